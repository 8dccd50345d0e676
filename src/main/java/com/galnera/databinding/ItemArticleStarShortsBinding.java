/*
 * Binds one item_article_star_shorts view tree. The inflate overloads build the tree from that
 * layout and pass it to bind. bind resolves twelve child views by id and gives them, together with
 * the root, to the private constructor. Callers then read the root through getRoot and each child
 * through a final typed field, without searching again. bind either returns a complete binding or
 * throws, naming the first required id it could not find, so no partly filled binding is ever
 * built.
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

public final class ItemArticleStarShortsBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; every child field refers to a view found
   * beneath it.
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
  public final BaseImageView ivImageBg;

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
   * Private so that instances come only from bind, once all twelve lookups have succeeded.
   */
  private ItemArticleStarShortsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomView, @NonNull DnCardView cvImage,
      @NonNull DnImageView ivActionOperate, @NonNull BaseImageView ivAvatar,
      @NonNull BaseImageView ivImage, @NonNull BaseImageView ivImageBg,
      @NonNull DnImageView ivVideoIcon, @NonNull BaseLinearLayout llBottomRightAll,
      @NonNull DnTextView tvActionNum, @NonNull DnTextView tvTitle,
      @NonNull DnTextView tvUserName, @NonNull DnTextView tvVideoTime) {
    this.rootView = rootView;
    this.clBottomView = clBottomView;
    this.cvImage = cvImage;
    this.ivActionOperate = ivActionOperate;
    this.ivAvatar = ivAvatar;
    this.ivImage = ivImage;
    this.ivImageBg = ivImageBg;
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
   * Passes a null parent, so the root view gets no LayoutParams from a container until some code
   * adds it to one.
   */
  @NonNull
  public static ItemArticleStarShortsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lets the inflater build matching LayoutParams, because the inflater is always
   * told not to attach. addView does the attaching here, so a null parent with attachToParent true
   * cannot work.
   */
  @NonNull
  public static ItemArticleStarShortsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_article_star_shorts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast only when the binding is constructed, so a root of the wrong type still runs
   * all twelve lookups and only then fails with ClassCastException.
   */
  @NonNull
  public static ItemArticleStarShortsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id of the view that was
    // missing.
    int id;
    // Any null lookup breaks out of this labeled block to the error path below. Success returns
    // from inside, so the code after the block runs only on a miss.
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

      // No view in this layout is optional: a missing background image view aborts bind just like
      // any other id.
      id = R.id.iv_image_bg;
      BaseImageView ivImageBg = ViewBindings.findChildViewById(rootView, id);
      if (ivImageBg == null) {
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

      // Reached only when every lookup succeeded. Arguments must stay in the constructor's
      // parameter order, because several parameters share a type and a swap would still compile.
      return new ItemArticleStarShortsBinding((ConstraintLayout) rootView, clBottomView, cvImage,
          ivActionOperate, ivAvatar, ivImage, ivImageBg, ivVideoIcon, llBottomRightAll, tvActionNum,
          tvTitle, tvUserName, tvVideoTime);
    }
    // getResourceName gives the package:type/name form of the missing id, so the exception names
    // the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
