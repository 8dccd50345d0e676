/*
 * Binds five child views of the item_review_product_similar_goods layout to typed fields under a
 * BaseConstraintLayout root. Either inflate overload inflates the layout and calls bind. bind
 * looks up each child by id in field order and constructs the binding only when all are found;
 * otherwise it throws a NullPointerException naming the first missing id.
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

public final class ItemReviewProductSimilarGoodsBinding implements ViewBinding {

  @NonNull
  private final BaseConstraintLayout rootView;

  @NonNull
  public final BaseCardView cvImage;

  @NonNull
  public final BaseImageView ivGoodsPic;

  @NonNull
  public final BaseLinearLayout starLayout;

  @NonNull
  public final BaseTextView tvGoodsScore;

  @NonNull
  public final BaseTextView tvGoodsTitle;

  private ItemReviewProductSimilarGoodsBinding(@NonNull BaseConstraintLayout rootView,
      @NonNull BaseCardView cvImage, @NonNull BaseImageView ivGoodsPic,
      @NonNull BaseLinearLayout starLayout, @NonNull BaseTextView tvGoodsScore,
      @NonNull BaseTextView tvGoodsTitle) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.ivGoodsPic = ivGoodsPic;
    this.starLayout = starLayout;
    this.tvGoodsScore = tvGoodsScore;
    this.tvGoodsTitle = tvGoodsTitle;
  }

  @Override
  @NonNull
  public BaseConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewProductSimilarGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewProductSimilarGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_review_product_similar_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewProductSimilarGoodsBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its resource name can be reported.
    int id;
    // id is set before every lookup, so if star_layout alone is missing, two lookups succeed, the
    // third breaks, and the message names star_layout.
    missingId: {
      id = R.id.cv_image;
      // Returns null when no descendant has the id; a view of another class throws
      // ClassCastException at this assignment.
      BaseCardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.iv_goods_pic;
      BaseImageView ivGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      id = R.id.star_layout;
      BaseLinearLayout starLayout = ViewBindings.findChildViewById(rootView, id);
      if (starLayout == null) {
        break missingId;
      }

      id = R.id.tv_goods_score;
      BaseTextView tvGoodsScore = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsScore == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      BaseTextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      // Only reached once all five lookups succeeded; the root cast throws ClassCastException for
      // a non-BaseConstraintLayout root.
      return new ItemReviewProductSimilarGoodsBinding((BaseConstraintLayout) rootView, cvImage,
          ivGoodsPic, starLayout, tvGoodsScore, tvGoodsTitle);
    }
    // Runs only after a break; getResourceName yields the package:id/entry form used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
