/*
 * Binds the item_depth_item_shaorts layout, a BaseFrameLayout root with eight required children,
 * to a holder of typed final fields. Callers either inflate the layout through one of the two
 * inflate methods or pass an existing root to bind. Both paths end in bind, which looks up each
 * child in a fixed order, stops at the first missing one, and throws with its resource name. A
 * returned holder therefore always has every field set.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseCardView;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDepthItemShaortsBinding implements ViewBinding {
  @NonNull
  private final BaseFrameLayout rootView;

  @NonNull
  public final BaseCardView cvImage;

  @NonNull
  public final BaseImageView ivAvatar;

  @NonNull
  public final DnImageView ivHeart;

  @NonNull
  public final BaseImageView ivImage;

  @NonNull
  public final DnTextView tvHeartNum;

  @NonNull
  public final DnTextView tvName;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final BaseConstraintLayout videoLayout;

  /**
   * All arguments come from bind after their null checks; there is no other way to build an
   * instance.
   */
  private ItemDepthItemShaortsBinding(@NonNull BaseFrameLayout rootView,
      @NonNull BaseCardView cvImage, @NonNull BaseImageView ivAvatar,
      @NonNull DnImageView ivHeart, @NonNull BaseImageView ivImage,
      @NonNull DnTextView tvHeartNum, @NonNull DnTextView tvName, @NonNull DnTextView tvTitle,
      @NonNull BaseConstraintLayout videoLayout) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.ivAvatar = ivAvatar;
    this.ivHeart = ivHeart;
    this.ivImage = ivImage;
    this.tvHeartNum = tvHeartNum;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public BaseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepthItemShaortsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so no layout params are derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepthItemShaortsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating and attaching are kept apart so the returned binding always wraps the inflated
    // root rather than the parent. A true flag needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_depth_item_shaorts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepthItemShaortsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, reported below.
    int id;
    // The labeled block lets all eight checks share one error path, and id carries the failing id
    // out of it.
    missingId: {
      id = R.id.cv_image;
      BaseCardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // ivAvatar and ivImage share the type BaseImageView but use distinct ids, so swapping those
      // ids in the layout would bind each field to the other view without any error.
      BaseImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_heart;
      DnImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.iv_image;
      BaseImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_heart_num;
      DnTextView tvHeartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      DnTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_layout;
      BaseConstraintLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // The root cast happens only here, so a root that is not a BaseFrameLayout throws
      // ClassCastException after all the children were found.
      return new ItemDepthItemShaortsBinding((BaseFrameLayout) rootView, cvImage, ivAvatar, ivHeart,
          ivImage, tvHeartNum, tvName, tvTitle, videoLayout);
    }
    // For example, with only video_layout absent, the first seven checks pass, id is
    // R.id.video_layout, and its full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
