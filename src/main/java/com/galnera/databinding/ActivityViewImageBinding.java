/*
 * Binds the activity_view_image layout: a RelativeLayout root holding a ViewPager called pager, a
 * RelativeLayout called cancel, a LinearLayout ll_guide_points and an ImageView iv_guide_redPoint.
 * inflate creates the tree and bind resolves those four children by id. bind returns a binding
 * only if all four exist; otherwise it throws naming the first one missing.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityViewImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cancel;

  @NonNull
  public final ImageView ivGuideRedPoint;

  @NonNull
  public final LinearLayout llGuidePoints;

  @NonNull
  public final ViewPager pager;

  private ActivityViewImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cancel, @NonNull ImageView ivGuideRedPoint,
      @NonNull LinearLayout llGuidePoints, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ivGuideRedPoint = ivGuideRedPoint;
    this.llGuidePoints = llGuidePoints;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, and attaching is left to the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_view_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      // cancel is looked up first, so if both it and pager are absent the message names cancel.
      RelativeLayout cancel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The id mixes case (redPoint). It must match the layout's id spelling exactly, or the
      // lookup returns null.
      id = R.id.iv_guide_redPoint;
      ImageView ivGuideRedPoint = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGuideRedPoint == null) {
        break missingId;
      }

      id = R.id.ll_guide_points;
      LinearLayout llGuidePoints = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGuidePoints == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups, so a root other than a RelativeLayout
      // throws ClassCastException.
      return new ActivityViewImageBinding((RelativeLayout) rootView, cancel, ivGuideRedPoint,
          llGuidePoints, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
