/*
 * Binds the item_visual_video_collection_pic layout, keeping a typed reference to each of its 11
 * required child views. The view set matches the collection item binding above, except that no
 * line_view is looked up here. Either inflate overload inflates the layout and hands it to bind,
 * or callers can pass an already inflated view to bind themselves. bind checks each id in a fixed
 * order and throws on the first one that is missing.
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
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnCardView;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVisualVideoCollectionPicBinding implements ViewBinding {
  /**
   * Only getRoot exposes this field; it holds the view given to bind, cast to
   * BaseConstraintLayout.
   */
  @NonNull
  private final BaseConstraintLayout rootView;

  @NonNull
  public final BaseConstraintLayout clBottomView;

  @NonNull
  public final DnCardView cvImage;

  @NonNull
  public final DnImageView ivActionOperate;

  @NonNull
  public final BaseImageView ivAvatar;

  @NonNull
  public final BaseImageView ivImage;

  @NonNull
  public final DnImageView ivVideoIcon;

  @NonNull
  public final BaseLinearLayout llBottomRightAll;

  @NonNull
  public final DnTextView tvActionNum;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final DnTextView tvUserName;

  @NonNull
  public final BaseTextView tvVideoTime;

  /**
   * Private; bind calls it only after all 11 lookups have returned non-null views.
   */
  private ItemVisualVideoCollectionPicBinding(@NonNull BaseConstraintLayout rootView,
      @NonNull BaseConstraintLayout clBottomView, @NonNull DnCardView cvImage,
      @NonNull DnImageView ivActionOperate, @NonNull BaseImageView ivAvatar,
      @NonNull BaseImageView ivImage, @NonNull DnImageView ivVideoIcon,
      @NonNull BaseLinearLayout llBottomRightAll, @NonNull DnTextView tvActionNum,
      @NonNull DnTextView tvTitle, @NonNull DnTextView tvUserName,
      @NonNull BaseTextView tvVideoTime) {
    this.rootView = rootView;
    this.clBottomView = clBottomView;
    this.cvImage = cvImage;
    this.ivActionOperate = ivActionOperate;
    this.ivAvatar = ivAvatar;
    this.ivImage = ivImage;
    this.ivVideoIcon = ivVideoIcon;
    this.llBottomRightAll = llBottomRightAll;
    this.tvActionNum = tvActionNum;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public BaseConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisualVideoCollectionPicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so no parent layout params are applied and the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisualVideoCollectionPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root rather than the parent; a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_visual_video_collection_pic, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisualVideoCollectionPicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.cl_bottom_view;
      // Yields null when no view under rootView has this id, which leads to the break; a view with
      // this id but of another class throws ClassCastException instead.
      BaseConstraintLayout clBottomView = ViewBindings.findChildViewById(rootView, id);
      if (clBottomView == null) {
        break missingId;
      }

      id = R.id.cv_image;
      DnCardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.iv_action_operate;
      DnImageView ivActionOperate = ViewBindings.findChildViewById(rootView, id);
      if (ivActionOperate == null) {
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

      id = R.id.iv_video_icon;
      DnImageView ivVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      id = R.id.ll_bottom_right_all;
      BaseLinearLayout llBottomRightAll = ViewBindings.findChildViewById(rootView, id);
      if (llBottomRightAll == null) {
        break missingId;
      }

      id = R.id.tv_action_num;
      DnTextView tvActionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvActionNum == null) {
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

      id = R.id.tv_video_time;
      BaseTextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed, so a root of the wrong class surfaces
      // as ClassCastException, not as a missing-id error.
      return new ItemVisualVideoCollectionPicBinding((BaseConstraintLayout) rootView,
          clBottomView, cvImage, ivActionOperate, ivAvatar, ivImage, ivVideoIcon, llBottomRightAll,
          tvActionNum, tvTitle, tvUserName, tvVideoTime);
    }
    // id is the first id not found; for example, if tv_action_num is absent, the seven lookups
    // before it succeed and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The views already found are discarded and the caller receives a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
