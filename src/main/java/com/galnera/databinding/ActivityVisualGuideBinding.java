/*
 * Binds the activity_visual_guide layout to typed fields, including three numbered BaseView fields
 * and a LottieAnimationView. inflate builds the tree and passes its root to bind. bind looks up
 * nine required children by id in a fixed order and hands them, with the root cast to
 * DnFrameLayout, to the private constructor. A binding therefore exists only with all fields set.
 * The first child that cannot be found stops the lookups and raises an exception naming its id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseView;
import com.galnera.widget.base.BaseViewPager;
import com.galnera.widget.base.DnFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVisualGuideBinding implements ViewBinding {
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final BaseView dot1;

  @NonNull
  public final BaseView dot2;

  @NonNull
  public final BaseView dot3;

  @NonNull
  public final BaseLinearLayout dotLayout;

  @NonNull
  public final BaseImageView ivDesc;

  @NonNull
  public final BaseImageView ivJumpGuide;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final BaseFrameLayout startLayout;

  @NonNull
  public final BaseViewPager viewPager;

  /**
   * Private, so instances come only from bind or inflate, and both check each child before calling
   * it.
   */
  private ActivityVisualGuideBinding(@NonNull DnFrameLayout rootView, @NonNull BaseView dot1,
      @NonNull BaseView dot2, @NonNull BaseView dot3, @NonNull BaseLinearLayout dotLayout,
      @NonNull BaseImageView ivDesc, @NonNull BaseImageView ivJumpGuide,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull BaseFrameLayout startLayout,
      @NonNull BaseViewPager viewPager) {
    this.rootView = rootView;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dotLayout = dotLayout;
    this.ivDesc = ivDesc;
    this.ivJumpGuide = ivJumpGuide;
    this.lottieAnimationView = lottieAnimationView;
    this.startLayout = startLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisualGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this for a tree that is not placed in any container; the root then gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisualGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand afterwards, so bind
    // receives the layout root rather than the parent. Calling with a null parent and
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_visual_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisualGuideBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // A failed lookup breaks out of this block with id left at that view's id. The order of the
    // checks below therefore decides which id is reported when several views are missing.
    missingId:
    {
      id = R.id.dot_1;
      BaseView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot_2;
      BaseView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot_3;
      BaseView dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.dot_layout;
      BaseLinearLayout dotLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotLayout == null) {
        break missingId;
      }

      id = R.id.iv_desc;
      BaseImageView ivDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivDesc == null) {
        break missingId;
      }

      id = R.id.iv_jump_guide;
      BaseImageView ivJumpGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivJumpGuide == null) {
        break missingId;
      }

      id = R.id.lottie_animation_view;
      // The lookup casts whatever view carries this id to the declared type. A view of any other
      // type under lottie_animation_view throws ClassCastException here, not the missing-view
      // exception.
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.start_layout;
      BaseFrameLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      BaseViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root cast fails with ClassCastException
      // if the given view is not a DnFrameLayout.
      return new ActivityVisualGuideBinding((DnFrameLayout) rootView, dot1, dot2, dot3, dotLayout,
          ivDesc, ivJumpGuide, lottieAnimationView, startLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName rather than the numeric id,
    // so a log shows which id was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
