/*
 * Binds the item_depth_same_channel layout: it keeps typed references to fourteen child views and
 * the DnLinearLayout root, so callers use fields instead of repeated ID lookups. Both inflate
 * overloads build the tree from that layout and pass it to bind. bind can also be called on its
 * own with a tree inflated elsewhere. bind looks up each child and calls the private constructor
 * only when all are present, so every field of a returned instance refers to a non-null view.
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

public final class ItemDepthSameChannelBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final BaseConstraintLayout clContentAll;

  @NonNull
  public final DnConstraintLayout clMaxImage;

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
  public final DnTextView tvSeeAll;

  @NonNull
  public final DnTextView tvSponsor;

  @NonNull
  public final DnTextView tvTime;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final DnTextView tvUserName;

  @NonNull
  public final DnView viewLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ItemDepthSameChannelBinding(@NonNull DnLinearLayout rootView,
      @NonNull BaseConstraintLayout clContentAll, @NonNull DnConstraintLayout clMaxImage,
      @NonNull DnCardView cvImage, @NonNull BaseImageView ivAvatar,
      @NonNull BaseImageView ivImage, @NonNull DnRecyclerView recyclerView,
      @NonNull DnTextView tvDesc, @NonNull DnTextView tvModuleName, @NonNull DnTextView tvSeeAll,
      @NonNull DnTextView tvSponsor, @NonNull DnTextView tvTime, @NonNull DnTextView tvTitle,
      @NonNull DnTextView tvUserName, @NonNull DnView viewLine) {
    this.rootView = rootView;
    this.clContentAll = clContentAll;
    this.clMaxImage = clMaxImage;
    this.cvImage = cvImage;
    this.ivAvatar = ivAvatar;
    this.ivImage = ivImage;
    this.recyclerView = recyclerView;
    this.tvDesc = tvDesc;
    this.tvModuleName = tvModuleName;
    this.tvSeeAll = tvSeeAll;
    this.tvSponsor = tvSponsor;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepthSameChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and is attached
    // nowhere; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepthSameChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // params. Attaching is left to addView below, which keeps root as the inflated layout instead
    // of the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.item_depth_same_channel, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepthSameChannelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // id is assigned before each lookup, so it still names the failed one after a break. For
    // example, if cv_image is absent, the checks for cl_content_all and cl_max_image pass, id
    // holds R.id.cv_image, and the exception message carries its resource name.
    missingId: {
      id = R.id.cl_content_all;
      // findChildViewById searches the descendants of rootView and the result is cast to the
      // variable's type, so a view with this ID but another class throws ClassCastException
      // instead of reaching the null check.
      BaseConstraintLayout clContentAll = ViewBindings.findChildViewById(rootView, id);
      if (clContentAll == null) {
        break missingId;
      }

      id = R.id.cl_max_image;
      DnConstraintLayout clMaxImage = ViewBindings.findChildViewById(rootView, id);
      if (clMaxImage == null) {
        break missingId;
      }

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

      id = R.id.tv_see_all;
      DnTextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tv_sponsor;
      DnTextView tvSponsor = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsor == null) {
        break missingId;
      }

      id = R.id.tv_time;
      DnTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      id = R.id.view_line;
      DnView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a DnLinearLayout; any other root class throws
      // ClassCastException here, after all children were found.
      return new ItemDepthSameChannelBinding((DnLinearLayout) rootView, clContentAll, clMaxImage,
          cvImage, ivAvatar, ivImage, recyclerView, tvDesc, tvModuleName, tvSeeAll, tvSponsor,
          tvTime, tvTitle, tvUserName, viewLine);
    }
    // getResourceName turns the failing numeric ID into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
