/*
 * Binds a view tree built from the item_channel_max_image layout, keeping the root and nine
 * required child views in final fields. The inflate overloads create the tree and pass it to bind;
 * callers with an existing tree call bind themselves. bind fetches the children in declaration
 * order and stops at the first one that is absent. It then throws a NullPointerException carrying
 * that view's resource name, so a layout that matches only in part never yields a binding. getRoot
 * returns the very view bind received, cast to BaseConstraintLayout.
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
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChannelMaxImageBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the exact object passed to bind.
   */
  @NonNull
  private final BaseConstraintLayout rootView;

  @NonNull
  public final BaseConstraintLayout clContentAll;

  @NonNull
  public final DnCardView cvImage;

  @NonNull
  public final BaseImageView ivAvatar;

  @NonNull
  public final BaseImageView ivImage;

  @NonNull
  public final DnTextView tvDesc;

  @NonNull
  public final DnTextView tvSponsor;

  @NonNull
  public final DnTextView tvTime;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final DnTextView tvUserName;

  private ItemChannelMaxImageBinding(@NonNull BaseConstraintLayout rootView,
      @NonNull BaseConstraintLayout clContentAll, @NonNull DnCardView cvImage,
      @NonNull BaseImageView ivAvatar, @NonNull BaseImageView ivImage, @NonNull DnTextView tvDesc,
      @NonNull DnTextView tvSponsor, @NonNull DnTextView tvTime, @NonNull DnTextView tvTitle,
      @NonNull DnTextView tvUserName) {
    this.rootView = rootView;
    this.clContentAll = clContentAll;
    this.cvImage = cvImage;
    this.ivAvatar = ivAvatar;
    this.ivImage = ivImage;
    this.tvDesc = tvDesc;
    this.tvSponsor = tvSponsor;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public BaseConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelMaxImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent. The root therefore gets no layout params from a
    // parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelMaxImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies layout params. Attaching is left to
    // the explicit addView below, which throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_channel_max_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelMaxImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_content_all;
      // findChildViewById searches the root's descendants, never the root itself. So
      // cl_content_all must be a separate child view even though it has the same type as the root.
      // A root that is not a ViewGroup makes every lookup return null, and bind throws at this
      // first id.
      BaseConstraintLayout clContentAll = ViewBindings.findChildViewById(rootView, id);
      if (clContentAll == null) {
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

      id = R.id.tv_desc;
      DnTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      // The root is cast only after every lookup succeeds. A root of the wrong type therefore
      // raises ClassCastException instead of the missing-view exception, and only when all nine
      // children were found.
      return new ItemChannelMaxImageBinding((BaseConstraintLayout) rootView, clContentAll, cvImage,
          ivAvatar, ivImage, tvDesc, tvSponsor, tvTime, tvTitle, tvUserName);
    }
    // id still holds the value of the check that broke out. If both tv_time and tv_title are
    // absent, the message names only tv_time, because tv_time is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
