/*
 * Binds the fragment_news_container_v1 layout, whose FrameLayout root must contain a loading view,
 * its text and container, a refresh header, a refresh layout, a DnViewPager and a status-bar
 * placeholder. inflate loads the layout and calls bind. bind checks the children in order, then
 * constructs the binding with the root stored twice: once privately for getRoot and once as the
 * public rootView field. Any absent child ends in a NullPointerException naming its ID.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnViewPager;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.galnera.widget.hxrefresh.HXRefreshNewsHeader;
import com.galnera.widget.triangleloading.TriangleLoadingView;

public final class FragmentNewsContainerV1Binding implements ViewBinding {
  /**
   * Backing field for getRoot. bind fills it with the same object as the public rootView, so the
   * two are interchangeable.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final TriangleLoadingView holeLoadingView;

  @NonNull
  public final DnTextView holeText;

  @NonNull
  public final LinearLayout holeTextLayout;

  @NonNull
  public final HXRefreshNewsHeader hxRefreshHeader;

  @NonNull
  public final HXRefreshLayout refreshLayout;

  /**
   * Not found by ID lookup: bind stores the cast root here, so this is identical to getRoot().
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final DnViewPager viewPager;

  @NonNull
  public final View viewStatusBarHolder;

  /**
   * Private; bind passes rootView_ for both root parameters, and only after every child lookup has
   * returned non-null.
   */
  private FragmentNewsContainerV1Binding(@NonNull FrameLayout rootView_,
      @NonNull TriangleLoadingView holeLoadingView, @NonNull DnTextView holeText,
      @NonNull LinearLayout holeTextLayout, @NonNull HXRefreshNewsHeader hxRefreshHeader,
      @NonNull HXRefreshLayout refreshLayout, @NonNull FrameLayout rootView,
      @NonNull DnViewPager viewPager, @NonNull View viewStatusBarHolder) {
    this.rootView_ = rootView_;
    this.holeLoadingView = holeLoadingView;
    this.holeText = holeText;
    this.holeTextLayout = holeTextLayout;
    this.hxRefreshHeader = hxRefreshHeader;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.viewStatusBarHolder = viewStatusBarHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  /**
   * Null parent, so the root is neither attached nor given a container's layout params.
   */
  @NonNull
  public static FragmentNewsContainerV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsContainerV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent, if given, only shapes the layout params. Requesting
    // attachment with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_news_container_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsContainerV1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.hole_loading_view;
      TriangleLoadingView holeLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (holeLoadingView == null) {
        break missingId;
      }

      id = R.id.hole_text;
      DnTextView holeText = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.refresh_layout;
      HXRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a FrameLayout throws ClassCastException
      // here, before view_pager and view_status_bar_holder are checked, while an earlier missing
      // child still fails first with the error below.
      FrameLayout rootView_ = (FrameLayout) rootView;

      id = R.id.view_pager;
      DnViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_status_bar_holder;
      View viewStatusBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBarHolder == null) {
        break missingId;
      }

      // rootView_ is passed twice, filling both the getRoot backing field and the public rootView
      // field.
      return new FragmentNewsContainerV1Binding(rootView_, holeLoadingView, holeText,
          holeTextLayout, hxRefreshHeader, refreshLayout, rootView_, viewPager, viewStatusBarHolder);
    }
    // id holds the ID that failed. For example, a missing view_status_bar_holder is reported only
    // after the six earlier lookups and the cast have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
