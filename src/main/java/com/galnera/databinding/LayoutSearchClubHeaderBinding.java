package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import c.m0_2;
import c.o0_2;

import com.galnera.R;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import h0.c_2;
import h0.d_2;

/**
 * Holds the views of layout_search_club_header. The root must be a BaseLinearLayout, and every
 * child uses the Dn widget types the casts in bind expect.
 */
public final class LayoutSearchClubHeaderBinding implements c_2 {
  @m0_2
  private final BaseLinearLayout rootView;

  @m0_2
  public final DnConstraintLayout clSort;

  @m0_2
  public final DnRecyclerView recyclerView;

  @m0_2
  public final DnTextView tvNewest;

  @m0_2
  public final DnTextView tvRelated;

  @m0_2
  public final DnView viewLine;

  @m0_2
  public final DnView viewTopLine;

  private LayoutSearchClubHeaderBinding(@m0_2 BaseLinearLayout rootView,
      @m0_2 DnConstraintLayout clSort, @m0_2 DnRecyclerView recyclerView,
      @m0_2 DnTextView tvNewest, @m0_2 DnTextView tvRelated, @m0_2 DnView viewLine,
      @m0_2 DnView viewTopLine) {
    this.rootView = rootView;
    this.clSort = clSort;
    this.recyclerView = recyclerView;
    this.tvNewest = tvNewest;
    this.tvRelated = tvRelated;
    this.viewLine = viewLine;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @m0_2
  public BaseLinearLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static LayoutSearchClubHeaderBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static LayoutSearchClubHeaderBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done explicitly so the inflated root
    // is what gets bound.
    View root = inflater.inflate(R.layout.layout_search_club_header, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static LayoutSearchClubHeaderBinding bind(@m0_2 View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // Six required lookups run in field order, from cl_sort through view_top_line; the first
      // null ends the block and names that id.
      id = R.id.cl_sort;
      DnConstraintLayout clSort = (DnConstraintLayout) d_2.a(rootView, id);
      if (clSort == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      DnRecyclerView recyclerView = (DnRecyclerView) d_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_newest;
      DnTextView tvNewest = (DnTextView) d_2.a(rootView, id);
      if (tvNewest == null) {
        break missingId;
      }

      id = R.id.tv_related;
      DnTextView tvRelated = (DnTextView) d_2.a(rootView, id);
      if (tvRelated == null) {
        break missingId;
      }

      id = R.id.view_line;
      DnView viewLine = (DnView) d_2.a(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      DnView viewTopLine = (DnView) d_2.a(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      return new LayoutSearchClubHeaderBinding((BaseLinearLayout) rootView, clSort, recyclerView,
          tvNewest, tvRelated, viewLine, viewTopLine);
    }
    // getResourceName throws NotFoundException if the id is not in this view's resources, which
    // would replace the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
