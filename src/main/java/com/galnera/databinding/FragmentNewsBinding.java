/*
 * Binds the fragment_news layout, whose FrameLayout root holds nine required children: a loading
 * view with its text and text container, a refresh header and refresh layout, a multi-state view,
 * a RecyclerView, and two plain View placeholders. inflate loads the layout and passes the root to
 * bind. bind looks the children up one by one and constructs the binding only if all nine exist;
 * the first absent one stops the search and is reported in a NullPointerException. The fields are
 * final and set once, so the binding stays tied to the tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.galnera.widget.hxrefresh.HXRefreshNewsHeader;
import com.galnera.widget.triangleloading.TriangleLoadingView;

public final class FragmentNewsBinding implements ViewBinding {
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
  public final RecyclerView recyclerView;

  @NonNull
  public final HXRefreshLayout refreshLayout;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View topCornersView;

  @NonNull
  public final View viewStatusBarHolder;

  /**
   * Private; bind is the only caller, and it passes only non-null views, so every field is safe to
   * dereference.
   */
  private FragmentNewsBinding(@NonNull FrameLayout rootView,
      @NonNull TriangleLoadingView holeLoadingView, @NonNull TextView holeText,
      @NonNull LinearLayout holeTextLayout, @NonNull HXRefreshNewsHeader hxRefreshHeader,
      @NonNull MultiStateLayout multiStateLayout, @NonNull RecyclerView recyclerView,
      @NonNull HXRefreshLayout refreshLayout, @NonNull View topCornersView,
      @NonNull View viewStatusBarHolder) {
    this.rootView = rootView;
    this.holeLoadingView = holeLoadingView;
    this.holeText = holeText;
    this.holeTextLayout = holeTextLayout;
    this.hxRefreshHeader = hxRefreshHeader;
    this.multiStateLayout = multiStateLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topCornersView = topCornersView;
    this.viewStatusBarHolder = viewStatusBarHolder;
  }

  /**
   * Returns the same FrameLayout that bind received, which a caller would normally hand back as
   * the content view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent: the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater only uses parent for layout params. The
    // manual addView below does the attaching, and it throws NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The checks run in the order written and stop at the first null. With nine children, a layout
    // lacking both recycler_view and top_corners_view reports only recycler_view.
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.view_status_bar_holder;
      View viewStatusBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBarHolder == null) {
        break missingId;
      }

      // Cast after every lookup; a non-FrameLayout root gives ClassCastException, not the
      // missing-view error.
      return new FragmentNewsBinding((FrameLayout) rootView, holeLoadingView, holeText,
          holeTextLayout, hxRefreshHeader, multiStateLayout, recyclerView, refreshLayout,
          topCornersView, viewStatusBarHolder);
    }
    // getResourceName turns the failing int ID into its full resource name for the message. This
    // call itself throws if the ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
