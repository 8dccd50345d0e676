/*
 * Binds the activity_ip_detail layout, whose top view is a DnFrameLayout, to seven typed fields.
 * Both inflate overloads build the tree and give its top view to bind. bind resolves each child by
 * ID in a fixed order and reports only the first missing one through a NullPointerException.
 * Otherwise it calls the private constructor, so a returned binding holds no null field.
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
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;
import com.galnera.widget.hxrefresh.HXRefreshLayout;

public final class ActivityIpDetailBinding implements ViewBinding {
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final BaseImageView ivBack;

  @NonNull
  public final BaseImageView ivShare;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final DnRecyclerView recyclerView;

  @NonNull
  public final HXRefreshLayout refreshLayout;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final DnView viewTop;

  /**
   * Only bind reaches this, after every lookup returned a view.
   */
  private ActivityIpDetailBinding(@NonNull DnFrameLayout rootView, @NonNull BaseImageView ivBack,
      @NonNull BaseImageView ivShare, @NonNull DnMultiStateLayout multiStateLayout,
      @NonNull DnRecyclerView recyclerView, @NonNull HXRefreshLayout refreshLayout,
      @NonNull DnTextView tvTitle, @NonNull DnView viewTop) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.multiStateLayout = multiStateLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the top view is attached to nothing, and any root layout params in the
    // layout are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater. This makes the result the layout's own top view,
    // which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.activity_ip_detail, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIpDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be reported below.
    int id;
    // Each break jumps to the throw with id set to the view that was not found. For example, if
    // iv_back, iv_share and multi_state_layout are found but recycler_view is not, id is
    // R.id.recycler_view.
    missingId: {
      id = R.id.iv_back;
      BaseImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      BaseImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.multi_state_layout;
      DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      DnRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The type comes from the generic return of findChildViewById. A view with this ID of any
      // class other than HXRefreshLayout throws ClassCastException here rather than reaching the
      // null check.
      HXRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_top;
      DnView viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root cast comes last, so it can fail only when all seven children were found.
      return new ActivityIpDetailBinding((DnFrameLayout) rootView, ivBack, ivShare,
          multiStateLayout, recyclerView, refreshLayout, tvTitle, viewTop);
    }
    // getResourceName gives the full package:type/entry name, which the exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
