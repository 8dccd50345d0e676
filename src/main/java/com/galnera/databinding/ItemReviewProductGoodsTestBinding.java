/*
 * Binds the views of the item_review_product_goods_test layout, rooted in a BaseConstraintLayout,
 * to typed final fields. Both inflate overloads inflate that layout and call bind. bind looks up
 * eleven children by id in field order and stops at the first one absent, reporting its resource
 * name in a NullPointerException. The root itself fills rootLayout, so getRoot and rootLayout
 * refer to one object.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.base.BaseCardView;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseTextView;

public final class ItemReviewProductGoodsTestBinding implements ViewBinding {

  /**
   * Returned by getRoot; identical to rootLayout.
   */
  @NonNull
  private final BaseConstraintLayout rootView;

  @NonNull
  public final BaseLinearLayout collectLayout;

  @NonNull
  public final BaseCardView cvImage;

  @NonNull
  public final BaseImageView ivCollect;

  @NonNull
  public final BaseImageView ivPic;

  @NonNull
  public final BaseImageView ivVideoPlay;

  @NonNull
  public final BaseLinearLayout llUserAll;

  /**
   * Assigned the root view in bind rather than found by id.
   */
  @NonNull
  public final BaseConstraintLayout rootLayout;

  @NonNull
  public final BaseTextView tvCollect;

  @NonNull
  public final BaseTextView tvTime;

  @NonNull
  public final BaseTextView tvTitle;

  @NonNull
  public final BaseTextView tvUsername;

  @NonNull
  public final BaseTextView tvVideoTime;

  private ItemReviewProductGoodsTestBinding(@NonNull BaseConstraintLayout rootView,
      @NonNull BaseLinearLayout collectLayout, @NonNull BaseCardView cvImage,
      @NonNull BaseImageView ivCollect, @NonNull BaseImageView ivPic,
      @NonNull BaseImageView ivVideoPlay, @NonNull BaseLinearLayout llUserAll,
      @NonNull BaseConstraintLayout rootLayout, @NonNull BaseTextView tvCollect,
      @NonNull BaseTextView tvTime, @NonNull BaseTextView tvTitle, @NonNull BaseTextView tvUsername,
      @NonNull BaseTextView tvVideoTime) {
    this.rootView = rootView;
    this.collectLayout = collectLayout;
    this.cvImage = cvImage;
    this.ivCollect = ivCollect;
    this.ivPic = ivPic;
    this.ivVideoPlay = ivVideoPlay;
    this.llUserAll = llUserAll;
    this.rootLayout = rootLayout;
    this.tvCollect = tvCollect;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public BaseConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewProductGoodsTestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewProductGoodsTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView below; the parent only shapes layout params here. A
    // true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_review_product_goods_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewProductGoodsTestBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its resource name can be reported.
    int id;
    // id is updated before each lookup so the failure path after the block reads the id that just
    // failed. If tv_time were missing, the seven lookups before it would succeed and the exception
    // would name tv_time.
    missingId: {
      id = R.id.collect_layout;
      // A view found under this id but of another class throws ClassCastException at the
      // assignment rather than breaking out.
      BaseLinearLayout collectLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectLayout == null) {
        break missingId;
      }

      id = R.id.cv_image;
      BaseCardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      BaseImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      BaseImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      BaseImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.ll_user_all;
      BaseLinearLayout llUserAll = ViewBindings.findChildViewById(rootView, id);
      if (llUserAll == null) {
        break missingId;
      }

      // Cast, not looked up: this neither updates id nor can break out, and a root of another type
      // throws ClassCastException.
      BaseConstraintLayout rootLayout = (BaseConstraintLayout) rootView;

      id = R.id.tv_collect;
      BaseTextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_time;
      BaseTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_username;
      BaseTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      BaseTextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // Only reached when all eleven lookups returned views, so no field of the binding is null.
      return new ItemReviewProductGoodsTestBinding((BaseConstraintLayout) rootView, collectLayout,
          cvImage, ivCollect, ivPic, ivVideoPlay, llUserAll, rootLayout, tvCollect, tvTime, tvTitle,
          tvUsername, tvVideoTime);
    }
    // Runs only after a break; getResourceName turns the int id into a package:id/entry string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
