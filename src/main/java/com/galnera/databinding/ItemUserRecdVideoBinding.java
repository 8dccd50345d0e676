package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import annotation.NotNullable;
import annotation.Nullable2;

import com.galnera.R;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnCardView;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import binding.LayoutBinding;
import binding.ViewFinder;

/**
 * Holds the eleven child views of item_user_recd_video plus the ConstraintLayout root. The fields
 * are final and non-null, so a holder can keep the binding and reuse the views without looking
 * them up again.
 */
public final class ItemUserRecdVideoBinding implements LayoutBinding {
  @NotNullable
  private final ConstraintLayout rootView;

  @NotNullable
  public final ConstraintLayout clBottomView;

  @NotNullable
  public final DnCardView cvImage;

  @NotNullable
  public final DnImageView ivActionOperate;

  @NotNullable
  public final BaseImageView ivAvatar;

  @NotNullable
  public final BaseImageView ivImage;

  @NotNullable
  public final DnImageView ivVideoIcon;

  @NotNullable
  public final BaseLinearLayout llBottomRightAll;

  @NotNullable
  public final DnTextView tvActionNum;

  @NotNullable
  public final DnTextView tvTitle;

  @NotNullable
  public final DnTextView tvUserName;

  @NotNullable
  public final DnTextView tvVideoTime;

  /**
   * Only reached from bind, after every lookup succeeded.
   */
  private ItemUserRecdVideoBinding(@NotNullable ConstraintLayout rootView,
      @NotNullable ConstraintLayout clBottomView, @NotNullable DnCardView cvImage,
      @NotNullable DnImageView ivActionOperate, @NotNullable BaseImageView ivAvatar,
      @NotNullable BaseImageView ivImage, @NotNullable DnImageView ivVideoIcon,
      @NotNullable BaseLinearLayout llBottomRightAll, @NotNullable DnTextView tvActionNum,
      @NotNullable DnTextView tvTitle, @NotNullable DnTextView tvUserName,
      @NotNullable DnTextView tvVideoTime) {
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
  @NotNullable
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NotNullable
  public static ItemUserRecdVideoBinding inflate(@NotNullable LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNullable
  public static ItemUserRecdVideoBinding inflate(@NotNullable LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so a parent only provides layout params. The manual addView
    // below is what attaches the view.
    View root = inflater.inflate(R.layout.item_user_recd_video, parent, false);
    // Requires a non-null parent. inflate(inflater) passes false, so a null parent works only with
    // attachToParent false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNullable
  public static ItemUserRecdVideoBinding bind(@NotNullable View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // Lookups run in this fixed order. When several views are absent, only the earliest one here
      // is reported.
      id = R.id.cl_bottom_view;
      ConstraintLayout clBottomView = ViewFinder.findChild(rootView, id);
      if (clBottomView == null) {
        break missingId;
      }

      id = R.id.cv_image;
      DnCardView cvImage = ViewFinder.findChild(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.iv_action_operate;
      DnImageView ivActionOperate = ViewFinder.findChild(rootView, id);
      if (ivActionOperate == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      BaseImageView ivAvatar = ViewFinder.findChild(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_image;
      BaseImageView ivImage = ViewFinder.findChild(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_video_icon;
      DnImageView ivVideoIcon = ViewFinder.findChild(rootView, id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      id = R.id.ll_bottom_right_all;
      BaseLinearLayout llBottomRightAll = ViewFinder.findChild(rootView, id);
      if (llBottomRightAll == null) {
        break missingId;
      }

      id = R.id.tv_action_num;
      DnTextView tvActionNum = ViewFinder.findChild(rootView, id);
      if (tvActionNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewFinder.findChild(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      DnTextView tvUserName = ViewFinder.findChild(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      DnTextView tvVideoTime = ViewFinder.findChild(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      // clBottomView is a separate child, not the root.
      return new ItemUserRecdVideoBinding((ConstraintLayout) rootView, clBottomView, cvImage,
          ivActionOperate, ivAvatar, ivImage, ivVideoIcon, llBottomRightAll, tvActionNum, tvTitle,
          tvUserName, tvVideoTime);
    }
    // Reached only through a break, so id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
