/*
 * Wraps the item_review_hot_goods view tree in an object with final fields for its five required
 * children. Both inflate overloads inflate the layout and call bind, which finds the children one
 * by one by id. The instance is built only when all five are present; the first one missing
 * becomes a NullPointerException naming that id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseCardView;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemReviewHotGoodsBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final BaseCardView cvImage;

  @NonNull
  public final BaseImageView ivGoodsPic;

  @NonNull
  public final BaseLinearLayout starLayout;

  @NonNull
  public final DnTextView tvGoodsScore;

  @NonNull
  public final DnTextView tvGoodsTitle;

  private ItemReviewHotGoodsBinding(@NonNull DnConstraintLayout rootView,
      @NonNull BaseCardView cvImage, @NonNull BaseImageView ivGoodsPic,
      @NonNull BaseLinearLayout starLayout, @NonNull DnTextView tvGoodsScore,
      @NonNull DnTextView tvGoodsTitle) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.ivGoodsPic = ivGoodsPic;
    this.starLayout = starLayout;
    this.tvGoodsScore = tvGoodsScore;
    this.tvGoodsTitle = tvGoodsTitle;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewHotGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewHotGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params to the root; attaching is done by addView below, so
    // attachToParent true requires a non-null parent, and a bind failure afterwards leaves the
    // root already attached.
    View root = inflater.inflate(R.layout.item_review_hot_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewHotGoodsBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name
    int id;
    // A null result breaks out with id still set to that lookup. For example, if star_layout is
    // absent, cv_image and iv_goods_pic are found, id stays R.id.star_layout, and that name ends
    // the message.
    missingId: {
      id = R.id.cv_image;
      // The result takes the variable's type, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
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
      DnTextView tvGoodsScore = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsScore == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      DnTextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      // The root is only cast here, after all lookups, so a wrong root type is found last.
      return new ItemReviewHotGoodsBinding((DnConstraintLayout) rootView, cvImage, ivGoodsPic,
          starLayout, tvGoodsScore, tvGoodsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
