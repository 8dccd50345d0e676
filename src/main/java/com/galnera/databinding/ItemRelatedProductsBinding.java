/*
 * Binds the item_related_products layout, a DnFrameLayout holding an image, three text views and a
 * HXStaticStarScoreLinearLayout, to typed fields. The views come from inflate, which inflates the
 * layout and forwards the root to bind, or from a direct bind call on an existing tree. bind
 * checks all five children before it builds the object.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.module.evaluation.widget.HXStaticStarScoreLinearLayout;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnTextView;

public final class ItemRelatedProductsBinding implements ViewBinding {
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final DnTextView tvName;

  @NonNull
  public final DnTextView tvNoScore;

  @NonNull
  public final DnTextView tvScore;

  @NonNull
  public final HXStaticStarScoreLinearLayout viewStar;

  private ItemRelatedProductsBinding(@NonNull DnFrameLayout rootView, @NonNull ImageView ivImage,
      @NonNull DnTextView tvName, @NonNull DnTextView tvNoScore, @NonNull DnTextView tvScore,
      @NonNull HXStaticStarScoreLinearLayout viewStar) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvName = tvName;
    this.tvNoScore = tvNoScore;
    this.tvScore = tvScore;
    this.viewStar = viewStar;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after a detached inflate, so a null parent is allowed only
    // when it is false.
    View root = inflater.inflate(R.layout.item_related_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedProductsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first missing child. If both tv_name and
    // tv_score are absent, only tv_name is reported.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      DnTextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_score;
      DnTextView tvNoScore = ViewBindings.findChildViewById(rootView, R.id.tv_no_score);
      if (tvNoScore == null) {
        break missingId;
      }

      id = R.id.tv_score;
      DnTextView tvScore = ViewBindings.findChildViewById(rootView, R.id.tv_score);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.view_star;
      HXStaticStarScoreLinearLayout viewStar = ViewBindings.findChildViewById(rootView,
          R.id.view_star);
      if (viewStar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a DnFrameLayout.
      return new ItemRelatedProductsBinding((DnFrameLayout) rootView, ivImage, tvName, tvNoScore,
          tvScore, viewStar);
    }
    // Turns the numeric id saved before the failed lookup into its resource name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
