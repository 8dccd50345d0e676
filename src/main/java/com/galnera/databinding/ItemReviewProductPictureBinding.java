/*
 * Gives typed access to four child views of the item_review_product_picture layout, whose root is
 * a BaseConstraintLayout. Inflation funnels into bind, which resolves the four children by id in
 * field order and then builds the binding. The first absent id aborts with a NullPointerException
 * naming it.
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
import com.galnera.widget.base.DnTextView;

public final class ItemReviewProductPictureBinding implements ViewBinding {

  @NonNull
  private final BaseConstraintLayout rootView;

  @NonNull
  public final BaseCardView cvImage;

  @NonNull
  public final BaseImageView ivImage;

  @NonNull
  public final BaseImageView ivVideoPlay;

  @NonNull
  public final DnTextView tvVideoFlag;

  private ItemReviewProductPictureBinding(@NonNull BaseConstraintLayout rootView,
      @NonNull BaseCardView cvImage, @NonNull BaseImageView ivImage,
      @NonNull BaseImageView ivVideoPlay, @NonNull DnTextView tvVideoFlag) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.ivImage = ivImage;
    this.ivVideoPlay = ivVideoPlay;
    this.tvVideoFlag = tvVideoFlag;
  }

  @Override
  @NonNull
  public BaseConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewProductPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewProductPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_review_product_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewProductPictureBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its resource name can be reported.
    int id;
    // Because id is recorded before each lookup, a missing iv_video_play, for example, leaves id
    // at that value after two successful lookups, and the message names it.
    missingId: {
      id = R.id.cv_image;
      // Returns null when no descendant has this id; a view of another class throws
      // ClassCastException instead.
      BaseCardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      BaseImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      BaseImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.tv_video_flag;
      DnTextView tvVideoFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoFlag == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a
      // BaseConstraintLayout.
      return new ItemReviewProductPictureBinding((BaseConstraintLayout) rootView, cvImage, ivImage,
          ivVideoPlay, tvVideoFlag);
    }
    // Reached only through a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
