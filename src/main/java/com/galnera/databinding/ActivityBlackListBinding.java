/*
 * Wraps the activity_black_list layout so callers get typed references to its root
 * ConstraintLayout, a nested header binding, a DnMultiStateLayout, a RecyclerView and an
 * HXRefreshLayout instead of looking each up by ID. Both inflate overloads funnel into bind, which
 * finds every view beneath the given root and builds the binding only when all are present;
 * otherwise it throws naming the first missing ID.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.hxrefresh.HXRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBlackListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a view: bind hands the view found under R.id.header to
   * V4HeaderBinding.bind and stores what that returns.
   */
  @NonNull
  public final V4HeaderBinding header;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HXRefreshLayout refreshLayout;

  private ActivityBlackListBinding(@NonNull ConstraintLayout rootView, @NonNull V4HeaderBinding header,
      @NonNull DnMultiStateLayout multiStateLayout, @NonNull RecyclerView recyclerView,
      @NonNull HXRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.header = header;
    this.multiStateLayout = multiStateLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching; attaching is done by hand
    // just after, so attachToParent true needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlackListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // holding the view that was not found, which the lines after the block turn into the error
    // message.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      V4HeaderBinding binding_header = V4HeaderBinding.bind(header);

      id = R.id.multi_state_layout;
      DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      HXRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivityBlackListBinding((ConstraintLayout) rootView, binding_header,
          multiStateLayout, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
