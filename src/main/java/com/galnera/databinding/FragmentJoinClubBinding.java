/*
 * Binds the fragment_join_club layout, whose root is a BaseMultiStateLayout, to typed fields for
 * nine views. inflate builds the view tree and passes its root to bind. bind searches for eight
 * children by id in a fixed order and reuses the root itself as multiStateLayout, so getRoot() and
 * multiStateLayout return the same object. If any searched child is missing, bind throws before a
 * binding exists, and the message names the first id that was not found.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseMultiStateLayout;
import com.galnera.widget.base.BaseRecyclerView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.hxrefresh.ClubRefreshHeader;
import com.galnera.widget.hxrefresh.HXRefreshLayout;

public final class FragmentJoinClubBinding implements ViewBinding {
  /**
   * Holds the same instance as the public multiStateLayout field, because bind passes the root for
   * both.
   */
  @NonNull
  private final BaseMultiStateLayout rootView;

  @NonNull
  public final BaseFrameLayout holeBackgroundView;

  @NonNull
  public final BaseLinearLayout holeTextLayout;

  /**
   * Not searched for as a child. bind assigns the cast root view to this field.
   */
  @NonNull
  public final BaseMultiStateLayout multiStateLayout;

  @NonNull
  public final BaseFrameLayout newsRootView;

  @NonNull
  public final BaseRecyclerView recyclerView;

  @NonNull
  public final BaseLinearLayout recyclerViewWrapper;

  @NonNull
  public final ClubRefreshHeader refreshHeader;

  @NonNull
  public final HXRefreshLayout refreshLayout;

  @NonNull
  public final DnTextView tvHoleRefreshStatus;

  private FragmentJoinClubBinding(@NonNull BaseMultiStateLayout rootView,
      @NonNull BaseFrameLayout holeBackgroundView, @NonNull BaseLinearLayout holeTextLayout,
      @NonNull BaseMultiStateLayout multiStateLayout, @NonNull BaseFrameLayout newsRootView,
      @NonNull BaseRecyclerView recyclerView, @NonNull BaseLinearLayout recyclerViewWrapper,
      @NonNull ClubRefreshHeader refreshHeader, @NonNull HXRefreshLayout refreshLayout,
      @NonNull DnTextView tvHoleRefreshStatus) {
    this.rootView = rootView;
    this.holeBackgroundView = holeBackgroundView;
    this.holeTextLayout = holeTextLayout;
    this.multiStateLayout = multiStateLayout;
    this.newsRootView = newsRootView;
    this.recyclerView = recyclerView;
    this.recyclerViewWrapper = recyclerViewWrapper;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.tvHoleRefreshStatus = tvHoleRefreshStatus;
  }

  @Override
  @NonNull
  public BaseMultiStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJoinClubBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root gets no container-derived layout params and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent never reaches the inflater. Attaching happens only through addView below,
    // which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_join_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoinClubBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // For example, if hole_background_view and hole_text_layout are found but news_root_view is
    // not, the break leaves id at news_root_view and the remaining five lookups are skipped.
    missingId: {
      id = R.id.hole_background_view;
      // The result type is inferred from the assignment, so a view with this id but another class
      // throws ClassCastException rather than reaching the missing-id report.
      BaseFrameLayout holeBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (holeBackgroundView == null) {
        break missingId;
      }

      id = R.id.hole_text_layout;
      BaseLinearLayout holeTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (holeTextLayout == null) {
        break missingId;
      }

      // The root itself serves as multiStateLayout with no id search, so this step can never break
      // out of the block. The cast throws ClassCastException if the root is of another type.
      BaseMultiStateLayout multiStateLayout = (BaseMultiStateLayout) rootView;

      id = R.id.news_root_view;
      BaseFrameLayout newsRootView = ViewBindings.findChildViewById(rootView, id);
      if (newsRootView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      BaseRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_wrapper;
      BaseLinearLayout recyclerViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewWrapper == null) {
        break missingId;
      }

      id = R.id.refreshHeader;
      ClubRefreshHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      HXRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_hole_refresh_status;
      DnTextView tvHoleRefreshStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHoleRefreshStatus == null) {
        break missingId;
      }

      // The first two view arguments after the root are the root cast again and the
      // multiStateLayout local, so both refer to one object.
      return new FragmentJoinClubBinding((BaseMultiStateLayout) rootView, holeBackgroundView,
          holeTextLayout, multiStateLayout, newsRootView, recyclerView, recyclerViewWrapper,
          refreshHeader, refreshLayout, tvHoleRefreshStatus);
    }
    // Resolves the failed id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
