/*
 * Gives typed access to the eleven child views of the item_user_recd_video layout under its
 * ConstraintLayout root, mixing the platform ConstraintLayout with the app's Base and Dn view
 * classes. inflate produces the tree and passes its root to bind. bind resolves each ID in a fixed
 * order and calls the private constructor only when every one is found, so each public field is
 * non-null and fixed for the binding's life. A missing ID ends the lookups and raises an exception
 * naming that ID.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnCardView;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUserRecdVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up among the views beneath the root, so it need not be a direct child of the root
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clBottomView;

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
  public final DnTextView tvVideoTime;

  /**
   * Reachable only through bind, which calls it after all eleven lookups succeed, so none of these
   * parameters is null in practice.
   */
  private ItemUserRecdVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomView, @NonNull DnCardView cvImage,
      @NonNull DnImageView ivActionOperate, @NonNull BaseImageView ivAvatar,
      @NonNull BaseImageView ivImage, @NonNull DnImageView ivVideoIcon,
      @NonNull BaseLinearLayout llBottomRightAll, @NonNull DnTextView tvActionNum,
      @NonNull DnTextView tvTitle, @NonNull DnTextView tvUserName,
      @NonNull DnTextView tvVideoTime) {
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserRecdVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserRecdVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root instead of parent, which is what
    // bind needs; the attach is done below and fails on a null parent.
    View root = inflater.inflate(R.layout.item_user_recd_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserRecdVideoBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Lookups run from cl_bottom_view down to tv_video_time. If, say, iv_avatar and tv_title are
    // both absent, the run stops at iv_avatar and only that ID is reported.
    missingId: {
      id = R.id.cl_bottom_view;
      // The found view is cast to the variable's type on assignment, so a view under this ID that
      // is not a ConstraintLayout throws ClassCastException instead of the missing-view error.
      ConstraintLayout clBottomView = ViewBindings.findChildViewById(rootView, id);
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

      // Here iv_image must be a BaseImageView, while item_user_info_browser binds the same ID name
      // as a plain ImageView; each binding's type follows its own layout.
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
      DnTextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after every child was found.
      return new ItemUserRecdVideoBinding((ConstraintLayout) rootView, clBottomView, cvImage,
          ivActionOperate, ivAvatar, ivImage, ivVideoIcon, llBottomRightAll, tvActionNum, tvTitle,
          tvUserName, tvVideoTime);
    }
    // id holds whichever lookup broke out of the block, so the message names the first missing
    // view in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
