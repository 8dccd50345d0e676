/*
 * Binds the layout_video_quality_set layout: a BaseLinearLayout root and three BaseTextView
 * children, tvQuality1 to tvQuality3. inflate creates the tree and calls bind, which looks up the
 * three children by id in numeric order and throws on the first one missing. The root is both
 * rootView and videoQualityLayout.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutVideoQualitySetBinding implements ViewBinding {
  @NonNull
  private final BaseLinearLayout rootView;

  @NonNull
  public final BaseTextView tvQuality1;

  @NonNull
  public final BaseTextView tvQuality2;

  @NonNull
  public final BaseTextView tvQuality3;

  @NonNull
  public final BaseLinearLayout videoQualityLayout;

  /**
   * Only bind calls this, and only with three non-null text views.
   */
  private LayoutVideoQualitySetBinding(@NonNull BaseLinearLayout rootView,
      @NonNull BaseTextView tvQuality1, @NonNull BaseTextView tvQuality2,
      @NonNull BaseTextView tvQuality3, @NonNull BaseLinearLayout videoQualityLayout) {
    this.rootView = rootView;
    this.tvQuality1 = tvQuality1;
    this.tvQuality2 = tvQuality2;
    this.tvQuality3 = tvQuality3;
    this.videoQualityLayout = videoQualityLayout;
  }

  @Override
  @NonNull
  public BaseLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoQualitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoQualitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching; addView below does the
    // attaching when asked.
    View root = inflater.inflate(R.layout.layout_video_quality_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoQualitySetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order decides which view is reported. If tv_quality_2 is absent, tv_quality_1 is found, the
    // second check breaks out, and tv_quality_3 is never looked up.
    missingId: {
      id = R.id.tv_quality_1;
      BaseTextView tvQuality1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuality1 == null) {
        break missingId;
      }

      id = R.id.tv_quality_2;
      BaseTextView tvQuality2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuality2 == null) {
        break missingId;
      }

      id = R.id.tv_quality_3;
      BaseTextView tvQuality3 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuality3 == null) {
        break missingId;
      }

      // The root is the layout's outer view, so it is cast; a root that is not a BaseLinearLayout
      // throws ClassCastException here.
      BaseLinearLayout videoQualityLayout = (BaseLinearLayout) rootView;

      return new LayoutVideoQualitySetBinding((BaseLinearLayout) rootView, tvQuality1, tvQuality2,
          tvQuality3, videoQualityLayout);
    }
    // Reached only through a break, so id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
