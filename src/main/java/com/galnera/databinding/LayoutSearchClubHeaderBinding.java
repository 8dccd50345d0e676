/*
 * Binds the layout_search_club_header layout: a BaseLinearLayout root with a DnConstraintLayout, a
 * DnRecyclerView, two DnTextViews and two DnViews. inflate builds the tree from the layout
 * resource and passes the root to bind. bind looks up the six children in a fixed order, stops at
 * the first one that is absent and reports it by resource name, and otherwise returns a binding
 * that holds every child in a final field.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field refers to a view inside the inflated tree, set once in the constructor; the binding
 * creates no views of its own.
 */
public final class LayoutSearchClubHeaderBinding implements ViewBinding {
  @NonNull
  private final BaseLinearLayout rootView;

  @NonNull
  public final DnConstraintLayout clSort;

  @NonNull
  public final DnRecyclerView recyclerView;

  @NonNull
  public final DnTextView tvNewest;

  @NonNull
  public final DnTextView tvRelated;

  @NonNull
  public final DnView viewLine;

  @NonNull
  public final DnView viewTopLine;

  private LayoutSearchClubHeaderBinding(@NonNull BaseLinearLayout rootView,
      @NonNull DnConstraintLayout clSort, @NonNull DnRecyclerView recyclerView,
      @NonNull DnTextView tvNewest, @NonNull DnTextView tvRelated, @NonNull DnView viewLine,
      @NonNull DnView viewTopLine) {
    this.rootView = rootView;
    this.clSort = clSort;
    this.recyclerView = recyclerView;
    this.tvNewest = tvNewest;
    this.tvRelated = tvRelated;
    this.viewLine = viewLine;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public BaseLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchClubHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchClubHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only provides layout params; attaching is done below, and attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_search_club_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchClubHeaderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // Six lookups run in order: cl_sort, recyclerView, tv_newest, tv_related, view_line,
      // view_top_line. Example: if tv_newest and view_line are both absent, the first two succeed,
      // the third fails, and only tv_newest is reported.
      id = R.id.cl_sort;
      DnConstraintLayout clSort = (DnConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSort == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      DnRecyclerView recyclerView = (DnRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_newest;
      DnTextView tvNewest = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewest == null) {
        break missingId;
      }

      id = R.id.tv_related;
      DnTextView tvRelated = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRelated == null) {
        break missingId;
      }

      id = R.id.view_line;
      // view_line and view_top_line are both required; either one missing throws even when every
      // other child is present.
      DnView viewLine = (DnView) ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      DnView viewTopLine = (DnView) ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // All six references are non-null here; the root must be a BaseLinearLayout or the cast
      // throws ClassCastException.
      return new LayoutSearchClubHeaderBinding((BaseLinearLayout) rootView, clSort, recyclerView,
          tvNewest, tvRelated, viewLine, viewTopLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
