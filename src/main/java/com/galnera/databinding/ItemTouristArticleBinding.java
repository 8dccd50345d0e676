/*
 * Gives typed access to the ten child views of the item_tourist_article layout, held together with
 * its constraint-layout root. Both inflate overloads create the tree from the layout resource and
 * route it through bind, so bind is the only place where ids are resolved and checked. Bind looks
 * the views up in a fixed order and either returns a holder whose fields are all non-null or
 * throws before constructing anything. A caller that receives an instance can therefore use every
 * field without null checks.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.CircleImageView;
import com.galnera.widget.base.BaseCardView;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTouristArticleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to DnConstraintLayout
   * so callers need no cast.
   */
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final BaseCardView cvImage;

  @NonNull
  public final BaseFrameLayout flTitle;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final BaseImageView ivImage;

  @NonNull
  public final DnView lineView;

  @NonNull
  public final DnTextView tvSponsor;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final DnTextView tvTitleLabel;

  @NonNull
  public final DnTextView tvUserName;

  @NonNull
  public final BaseLinearLayout userInfoLayout;

  private ItemTouristArticleBinding(@NonNull DnConstraintLayout rootView,
      @NonNull BaseCardView cvImage, @NonNull BaseFrameLayout flTitle,
      @NonNull CircleImageView ivAvatar, @NonNull BaseImageView ivImage, @NonNull DnView lineView,
      @NonNull DnTextView tvSponsor, @NonNull DnTextView tvTitle, @NonNull DnTextView tvTitleLabel,
      @NonNull DnTextView tvUserName, @NonNull BaseLinearLayout userInfoLayout) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.flTitle = flTitle;
    this.ivAvatar = ivAvatar;
    this.ivImage = ivImage;
    this.lineView = lineView;
    this.tvSponsor = tvSponsor;
    this.tvTitle = tvTitle;
    this.tvTitleLabel = tvTitleLabel;
    this.tvUserName = tvUserName;
    this.userInfoLayout = userInfoLayout;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTouristArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout parameters from the XML are not resolved
    // against any container, and nothing is attached. The caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTouristArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters here, and attaching happens in the
    // explicit addView below. Passing attachToParent as true with a null parent fails at that
    // call.
    View root = inflater.inflate(R.layout.item_tourist_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but only a tree whose root is a DnConstraintLayout and that contains all ten
   * ids will bind.
   */
  @NonNull
  public static ItemTouristArticleBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookup order decides which error is reported. With both iv_avatar and tv_title absent, the
    // block is left at the iv_avatar check, so id still holds R.id.iv_avatar and tv_title is never
    // searched.
    missingId: {
      id = R.id.cv_image;
      BaseCardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.fl_title;
      BaseFrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_image;
      BaseImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.line_view;
      DnView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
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

      id = R.id.tv_title_label;
      DnTextView tvTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLabel == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      DnTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.user_info_layout;
      BaseLinearLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      // The cast is the last check: all ten children can be found and this still throws
      // ClassCastException if the root has a different type.
      return new ItemTouristArticleBinding((DnConstraintLayout) rootView, cvImage, flTitle,
          ivAvatar, ivImage, lineView, tvSponsor, tvTitle, tvTitleLabel, tvUserName, userInfoLayout);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/line_view
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
