/*
 * Binds the fragment_news_container layout, whose FrameLayout root must contain nine children: a
 * loading view, its text and container, a refresh header, a multi-state view, a refresh layout, a
 * ViewPager and two plain View placeholders. Both inflate overloads end in bind. bind finds each
 * child by ID in a fixed sequence and builds the binding only when all are present; a missing
 * child aborts with a NullPointerException that names it. Every field is final and non-null once
 * the constructor runs.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.galnera.widget.hxrefresh.HXRefreshNewsHeader;
import com.galnera.widget.triangleloading.TriangleLoadingView;

public final class FragmentNewsContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TriangleLoadingView holeLoadingView;

  @NonNull
  public final TextView holeText;

  @NonNull
  public final LinearLayout holeTextLayout;

  @NonNull
  public final HXRefreshNewsHeader hxRefreshHeader;

  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final HXRefreshLayout refreshLayout;

  @NonNull
  public final View topCornersView;

  /**
   * A ViewPager here rather than a list, so pages are supplied through its adapter, not through
   * this binding.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Plain View, so no type-specific calls are possible without a cast.
   */
  @NonNull
  public final View viewStatusBarHolder;

  /**
   * Only bind calls this, after confirming all nine children, so no field can be null.
   */
  private FragmentNewsContainerBinding(@NonNull FrameLayout rootView,
      @NonNull TriangleLoadingView holeLoadingView, @NonNull TextView holeText,
      @NonNull LinearLayout holeTextLayout, @NonNull HXRefreshNewsHeader hxRefreshHeader,
      @NonNull MultiStateLayout multiStateLayout, @NonNull HXRefreshLayout refreshLayout,
      @NonNull View topCornersView, @NonNull ViewPager viewPager,
      @NonNull View viewStatusBarHolder) {
    this.rootView = rootView;
    this.holeLoadingView = holeLoadingView;
    this.holeText = holeText;
    this.holeTextLayout = holeTextLayout;
    this.hxRefreshHeader = hxRefreshHeader;
    this.multiStateLayout = multiStateLayout;
    this.refreshLayout = refreshLayout;
    this.topCornersView = topCornersView;
    this.viewPager = viewPager;
    this.viewStatusBarHolder = viewStatusBarHolder;
  }

  /**
   * Gives back the root bind was given, typed as FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root's layout params are not derived
   * from any container.
   */
  @NonNull
  public static FragmentNewsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only provides layout params. Attaching happens by hand,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_news_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsContainerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The lookups are sequential, so only the first missing ID is ever reported. If view_pager is
    // the only one missing, seven lookups succeed before the eighth breaks out.
    missingId: {
      id = R.id.hole_loading_view;
      TriangleLoadingView holeLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (holeLoadingView == null) {
        break missingId;
      }

      id = R.id.hole_text;
      TextView holeText = ViewBindings.findChildViewById(rootView, id);
      if (holeText == null) {
        break missingId;
      }

      id = R.id.hole_text_layout;
      LinearLayout holeTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (holeTextLayout == null) {
        break missingId;
      }

      id = R.id.hx_refresh_header;
      HXRefreshNewsHeader hxRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (hxRefreshHeader == null) {
        break missingId;
      }

      id = R.id.multi_state_layout;
      MultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      HXRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.top_corners_view;
      View topCornersView = ViewBindings.findChildViewById(rootView, id);
      if (topCornersView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_status_bar_holder;
      View viewStatusBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBarHolder == null) {
        break missingId;
      }

      // Cast deferred until all lookups pass; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new FragmentNewsContainerBinding((FrameLayout) rootView, holeLoadingView, holeText,
          holeTextLayout, hxRefreshHeader, multiStateLayout, refreshLayout, topCornersView,
          viewPager, viewStatusBarHolder);
    }
    // id remains the ID that failed, and getResourceName converts it into a readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
