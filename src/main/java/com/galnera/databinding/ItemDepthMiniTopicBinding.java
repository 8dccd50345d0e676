/*
 * Binds the mini-topic item layout: a DnLinearLayout root and thirteen required children, among
 * them nested constraint layouts, a card with images, a RecyclerView, text views and a divider.
 * Both inflate overloads build R.layout.item_depth_mini_topic and pass the root to bind. bind
 * looks up each child by id in a fixed order and constructs the binding only when all thirteen are
 * found. Otherwise it throws a NullPointerException naming the first absent id, so callers can
 * read any public field without a null check.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.DnCardView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDepthMiniTopicBinding implements ViewBinding {
  /**
   * This root is the view to hand to a list or container, since every child field below lives
   * inside it.
   */
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final BaseConstraintLayout clContentAll;

  @NonNull
  public final DnConstraintLayout clMaxImage;

  @NonNull
  public final DnConstraintLayout clTopImage;

  @NonNull
  public final DnCardView cvImage;

  @NonNull
  public final BaseImageView ivAvatar;

  @NonNull
  public final BaseImageView ivImage;

  @NonNull
  public final DnRecyclerView recyclerView;

  @NonNull
  public final DnTextView tvDesc;

  @NonNull
  public final DnTextView tvModuleName;

  @NonNull
  public final DnTextView tvSponsor;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final DnTextView tvUserName;

  @NonNull
  public final DnView viewListTopDivider;

  /**
   * Only bind calls this, so every argument has already been checked to be non-null by the time it
   * runs.
   */
  private ItemDepthMiniTopicBinding(@NonNull DnLinearLayout rootView,
      @NonNull BaseConstraintLayout clContentAll, @NonNull DnConstraintLayout clMaxImage,
      @NonNull DnConstraintLayout clTopImage, @NonNull DnCardView cvImage,
      @NonNull BaseImageView ivAvatar, @NonNull BaseImageView ivImage,
      @NonNull DnRecyclerView recyclerView, @NonNull DnTextView tvDesc,
      @NonNull DnTextView tvModuleName, @NonNull DnTextView tvSponsor, @NonNull DnTextView tvTitle,
      @NonNull DnTextView tvUserName, @NonNull DnView viewListTopDivider) {
    this.rootView = rootView;
    this.clContentAll = clContentAll;
    this.clMaxImage = clMaxImage;
    this.clTopImage = clTopImage;
    this.cvImage = cvImage;
    this.ivAvatar = ivAvatar;
    this.ivImage = ivImage;
    this.recyclerView = recyclerView;
    this.tvDesc = tvDesc;
    this.tvModuleName = tvModuleName;
    this.tvSponsor = tvSponsor;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.viewListTopDivider = viewListTopDivider;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepthMiniTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout_ attributes are not applied, so a container that
    // adds the view later sets its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepthMiniTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the item root whatever parent is
    // passed; parent serves only to shape the layout params.
    View root = inflater.inflate(R.layout.item_depth_mini_topic, parent, false);
    if (attachToParent) {
      // Adding by hand keeps bind's input as the inflated root. attachToParent true with a null
      // parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepthMiniTopicBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Order matters only for error reporting: the first null ends the search. For example, if
      // both cl_content_all and tv_desc were absent, only cl_content_all is named.
      id = R.id.cl_content_all;
      BaseConstraintLayout clContentAll = ViewBindings.findChildViewById(rootView, id);
      if (clContentAll == null) {
        break missingId;
      }

      id = R.id.cl_max_image;
      DnConstraintLayout clMaxImage = ViewBindings.findChildViewById(rootView, id);
      if (clMaxImage == null) {
        break missingId;
      }

      id = R.id.cl_top_image;
      DnConstraintLayout clTopImage = ViewBindings.findChildViewById(rootView, id);
      if (clTopImage == null) {
        break missingId;
      }

      // The lookup result is assigned to a DnCardView, so a view with this id of some other class
      // would throw a ClassCastException here instead of being reported as missing.
      id = R.id.cv_image;
      DnCardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      BaseImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_image;
      BaseImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      DnRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      DnTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_module_name;
      DnTextView tvModuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleName == null) {
        break missingId;
      }

      id = R.id.tv_sponsor;
      DnTextView tvSponsor = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsor == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      DnTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_list_top_divider;
      DnView viewListTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewListTopDivider == null) {
        break missingId;
      }

      // The root is cast to DnLinearLayout, so binding any other root type throws a
      // ClassCastException even when all children exist.
      return new ItemDepthMiniTopicBinding((DnLinearLayout) rootView, clContentAll, clMaxImage,
          clTopImage, cvImage, ivAvatar, ivImage, recyclerView, tvDesc, tvModuleName, tvSponsor,
          tvTitle, tvUserName, viewListTopDivider);
    }
    // Converts the numeric id of the missing view back into its resource name, for example
    // package:id/tv_user_name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
