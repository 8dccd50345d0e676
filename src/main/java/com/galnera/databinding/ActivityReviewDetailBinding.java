/*
 * Binds a layout rooted in a DnRelativeLayout with three required children: a MultiStateLayout, a
 * RecyclerView and an HXRefreshLayout. The inflate overloads call bind, which throws for the first
 * child it cannot find. The root is stored both privately for getRoot and publicly as relRootView.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.hxrefresh.HXRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityReviewDetailBinding implements ViewBinding {
  @NonNull
  private final DnRelativeLayout rootView;

  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final HXRefreshLayout refreshLayout;

  /**
   * Filled in bind by casting the root itself rather than by ID lookup, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final DnRelativeLayout relRootView;

  private ActivityReviewDetailBinding(@NonNull DnRelativeLayout rootView,
      @NonNull MultiStateLayout multiStateLayout, @NonNull RecyclerView recyclerview,
      @NonNull HXRefreshLayout refreshLayout, @NonNull DnRelativeLayout relRootView) {
    this.rootView = rootView;
    this.multiStateLayout = multiStateLayout;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.relRootView = relRootView;
  }

  @Override
  @NonNull
  public DnRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; a true attachToParent adds it afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_review_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by resource name.
    int id;
    // The lookups run in the order multi_state_layout, recycler view, refresh layout, and only the
    // first missing one is reported.
    missingId: {
      id = R.id.multi_state_layout;
      MultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      HXRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // A root that is not a DnRelativeLayout throws ClassCastException here, but only after all
      // three children were found.
      DnRelativeLayout relRootView = (DnRelativeLayout) rootView;

      return new ActivityReviewDetailBinding((DnRelativeLayout) rootView, multiStateLayout,
          recyclerview, refreshLayout, relRootView);
    }
    // Reached only by a break; id then holds the failed ID, whose full resource name goes into the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
