/*
 * Binds the list_item_video_recommend layout: a BaseConstraintLayout root holding an image inside
 * a card, a loading frame and two text views. The inflate overloads create the tree and pass it to
 * bind. bind finds five children by id and throws on the first missing one. rootLayout is the root
 * view itself, so rootLayout and getRoot() refer to one object.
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
import com.galnera.widget.base.BaseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemVideoRecommendBinding implements ViewBinding {
  @NonNull
  private final BaseConstraintLayout rootView;

  @NonNull
  public final BaseImageView ivRecommend;

  @NonNull
  public final BaseCardView recommendImageLayout;

  @NonNull
  public final BaseFrameLayout recommendLoadingLayout;

  /**
   * Not a separate child: bind fills it with the root view, the same instance that getRoot
   * returns.
   */
  @NonNull
  public final BaseConstraintLayout rootLayout;

  @NonNull
  public final BaseTextView tvVideoRecommendTime;

  @NonNull
  public final BaseTextView tvVideoRecommendTitle;

  /**
   * rootView and rootLayout receive the same object from bind.
   */
  private ListItemVideoRecommendBinding(@NonNull BaseConstraintLayout rootView,
      @NonNull BaseImageView ivRecommend, @NonNull BaseCardView recommendImageLayout,
      @NonNull BaseFrameLayout recommendLoadingLayout, @NonNull BaseConstraintLayout rootLayout,
      @NonNull BaseTextView tvVideoRecommendTime, @NonNull BaseTextView tvVideoRecommendTitle) {
    this.rootView = rootView;
    this.ivRecommend = ivRecommend;
    this.recommendImageLayout = recommendImageLayout;
    this.recommendLoadingLayout = recommendLoadingLayout;
    this.rootLayout = rootLayout;
    this.tvVideoRecommendTime = tvVideoRecommendTime;
    this.tvVideoRecommendTitle = tvVideoRecommendTitle;
  }

  @Override
  @NonNull
  public BaseConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVideoRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVideoRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred so bind gets the item root. When attachToParent is true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.list_item_video_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVideoRecommendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order matters for the error: a break keeps the failing id. For example, if
    // recommend_loading_layout is absent, the message names it and the title and time views are
    // never searched.
    missingId: {
      id = R.id.iv_recommend;
      BaseImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.recommend_image_layout;
      BaseCardView recommendImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendImageLayout == null) {
        break missingId;
      }

      id = R.id.recommend_loading_layout;
      BaseFrameLayout recommendLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendLoadingLayout == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps the previous value, but that is harmless because this
      // step never breaks out. A root of another type throws ClassCastException.
      BaseConstraintLayout rootLayout = (BaseConstraintLayout) rootView;

      id = R.id.tv_video_recommend_time;
      BaseTextView tvVideoRecommendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoRecommendTime == null) {
        break missingId;
      }

      id = R.id.tv_video_recommend_title;
      BaseTextView tvVideoRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoRecommendTitle == null) {
        break missingId;
      }

      // The second cast of rootView returns the same instance already held in rootLayout.
      return new ListItemVideoRecommendBinding((BaseConstraintLayout) rootView, ivRecommend,
          recommendImageLayout, recommendLoadingLayout, rootLayout, tvVideoRecommendTime,
          tvVideoRecommendTitle);
    }
    // Turns the failing numeric id into its resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
