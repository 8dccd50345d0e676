/*
 * Gives typed access to the six views of the activity_tourist_mode_main layout, whose root is a
 * BaseLinearLayout. The inflate methods build the tree and pass its root to bind, which finds each
 * view by id in a fixed order. An instance is made only when all six are found; otherwise a
 * NullPointerException names the first missing id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 游客模式 主页 布局
 */
public final class ActivityTouristModeMainBinding implements ViewBinding {
  @NonNull
  private final BaseLinearLayout rootView;

  @NonNull
  public final BaseTextView tvArticle;

  @NonNull
  public final BaseTextView tvExitTourist;

  @NonNull
  public final DnTextView tvGoDebugMode;

  @NonNull
  public final BaseTextView tvMoment;

  @NonNull
  public final BaseTextView tvTourist;

  /**
   * Unlike the other fields this one is the AndroidX ViewPager2, not a project widget, so the view
   * with id view_pager must be that class or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private ActivityTouristModeMainBinding(@NonNull BaseLinearLayout rootView,
      @NonNull BaseTextView tvArticle, @NonNull BaseTextView tvExitTourist,
      @NonNull DnTextView tvGoDebugMode, @NonNull BaseTextView tvMoment,
      @NonNull BaseTextView tvTourist, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tvArticle = tvArticle;
    this.tvExitTourist = tvExitTourist;
    this.tvGoDebugMode = tvGoDebugMode;
    this.tvMoment = tvMoment;
    this.tvTourist = tvTourist;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public BaseLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTouristModeMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no LayoutParams and the
    // returned view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTouristModeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tourist_mode_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTouristModeMainBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup skips the return; id then still holds that lookup's id, e.g.
    // R.id.tv_moment if tv_article, tv_exit_tourist and tv_go_debug_mode were found but tv_moment
    // was not.
    missingId: {
      id = R.id.tv_article;
      BaseTextView tvArticle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticle == null) {
        break missingId;
      }

      id = R.id.tv_exit_tourist;
      BaseTextView tvExitTourist = ViewBindings.findChildViewById(rootView, id);
      if (tvExitTourist == null) {
        break missingId;
      }

      id = R.id.tv_go_debug_mode;
      DnTextView tvGoDebugMode = ViewBindings.findChildViewById(rootView, id);
      if (tvGoDebugMode == null) {
        break missingId;
      }

      id = R.id.tv_moment;
      BaseTextView tvMoment = ViewBindings.findChildViewById(rootView, id);
      if (tvMoment == null) {
        break missingId;
      }

      id = R.id.tv_tourist;
      BaseTextView tvTourist = ViewBindings.findChildViewById(rootView, id);
      if (tvTourist == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityTouristModeMainBinding((BaseLinearLayout) rootView, tvArticle,
          tvExitTourist, tvGoDebugMode, tvMoment, tvTourist, viewPager);
    }
    // Reached only via break; the message carries the resource name of the missing id rather than
    // its number, and the exception propagates out of inflate as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
