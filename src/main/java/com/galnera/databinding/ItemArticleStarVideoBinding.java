/*
 * Binds one item_article_star_video view tree. Both inflate overloads create the tree from that
 * layout and pass it to bind. bind finds eleven children by id in a fixed order and passes them
 * with the root to the private constructor. The result exposes the root through getRoot and each
 * child as a final typed field. A missing id makes bind throw instead of returning a partial
 * binding.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnCardView;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

public final class ItemArticleStarVideoBinding implements ViewBinding {
  /**
   * The layout's top view; getRoot returns it, and all child fields were found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
   * Private so that instances come only from bind after every lookup has returned a view.
   */
  private ItemArticleStarVideoBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * With a null parent, the root's XML layout attributes get no container-built LayoutParams.
   */
  @NonNull
  public static ItemArticleStarVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the inflater build fitting LayoutParams without attaching. addView
   * attaches afterwards, so parent must be non-null if attachToParent is true.
   */
  @NonNull
  public static ItemArticleStarVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_article_star_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast only at construction, so a non-ConstraintLayout root passes all eleven
   * lookups and then throws ClassCastException.
   */
  @NonNull
  public static ItemArticleStarVideoBinding bind(@NonNull View rootView) {
    // Always the last id requested, so after a break it identifies the missing view for the
    // message.
    int id;
    // Every null lookup breaks out of this labeled block, and a complete set returns from inside
    // it. Falling past the block therefore always means some view was not found, and the fixed
    // order decides which id is reported first.
    missingId: {
      id = R.id.cl_bottom_view;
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

      // Reached only after all lookups succeeded. Keep the argument order in step with the
      // constructor, since same-typed parameters would accept a swap silently.
      return new ItemArticleStarVideoBinding((ConstraintLayout) rootView, clBottomView, cvImage,
          ivActionOperate, ivAvatar, ivImage, ivVideoIcon, llBottomRightAll, tvActionNum, tvTitle,
          tvUserName, tvVideoTime);
    }
    // Converts the int id into its package:type/name resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
