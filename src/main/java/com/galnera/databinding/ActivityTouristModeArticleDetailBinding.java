/*
 * Gives typed access to the five views of the activity_tourist_mode_article_detail layout, whose
 * root is a ConstraintLayout. Either inflate method builds the tree and passes the root to bind.
 * bind looks the views up by id in a fixed order and builds an instance only if all are found;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.module.tourist.BrowserView;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnProgressBar;
import com.galnera.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 游客模式文章详情布局
 */
public final class ActivityTouristModeArticleDetailBinding implements ViewBinding {
  /**
   * Kept as the concrete ConstraintLayout so getRoot needs no cast; bind casts the given view to
   * that type, throwing ClassCastException for any other root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrowserView browserView;

  @NonNull
  public final BaseFrameLayout flOpenTouristMode;

  @NonNull
  public final DnProgressBar pb;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final BaseTextView tvOpenTouristMode;

  private ActivityTouristModeArticleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrowserView browserView, @NonNull BaseFrameLayout flOpenTouristMode,
      @NonNull DnProgressBar pb, @NonNull TitleBar titleBar,
      @NonNull BaseTextView tvOpenTouristMode) {
    this.rootView = rootView;
    this.browserView = browserView;
    this.flOpenTouristMode = flOpenTouristMode;
    this.pb = pb;
    this.titleBar = titleBar;
    this.tvOpenTouristMode = tvOpenTouristMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTouristModeArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTouristModeArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams here; attaching happens in the next step and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tourist_mode_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTouristModeArticleDetailBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so that a break leaves it naming the missing view; e.g. if only
    // pb is absent, browser_view and fl_open_tourist_mode are found, the break happens at pb, and
    // title_bar and tv_open_tourist_mode are never looked up.
    missingId: {
      id = R.id.browser_view;
      BrowserView browserView = ViewBindings.findChildViewById(rootView, id);
      if (browserView == null) {
        break missingId;
      }

      id = R.id.fl_open_tourist_mode;
      BaseFrameLayout flOpenTouristMode = ViewBindings.findChildViewById(rootView, id);
      if (flOpenTouristMode == null) {
        break missingId;
      }

      id = R.id.pb;
      DnProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_open_tourist_mode;
      BaseTextView tvOpenTouristMode = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTouristMode == null) {
        break missingId;
      }

      return new ActivityTouristModeArticleDetailBinding((ConstraintLayout) rootView, browserView,
          flOpenTouristMode, pb, titleBar, tvOpenTouristMode);
    }
    // Only reached via break; getResourceName gives the full name of the missing id, such as one
    // ending in id/pb, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
