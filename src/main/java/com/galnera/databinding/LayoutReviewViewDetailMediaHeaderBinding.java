package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import c.m0_2;
import c.o0_2;

import com.galnera.R;
import com.galnera.widget.base.DnTextView;

import h0.c_2;
import h0.d_2;

/**
 * Holds the views of layout_review_view_detail_media_header; bind casts its root to
 * ConstraintLayout, so any other root type fails with a ClassCastException.
 */
public final class LayoutReviewViewDetailMediaHeaderBinding implements c_2 {
  @m0_2
  private final ConstraintLayout rootView;

  @m0_2
  public final RecyclerView recyclerView;

  @m0_2
  public final DnTextView tvNumber;

  private LayoutReviewViewDetailMediaHeaderBinding(@m0_2 ConstraintLayout rootView,
      @m0_2 RecyclerView recyclerView, @m0_2 DnTextView tvNumber) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvNumber = tvNumber;
  }

  @Override
  @m0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static LayoutReviewViewDetailMediaHeaderBinding inflate(
      @m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static LayoutReviewViewDetailMediaHeaderBinding inflate(
      @m0_2 LayoutInflater inflater, @o0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately so the inflated
    // root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.layout_review_view_detail_media_header, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static LayoutReviewViewDetailMediaHeaderBinding bind(@m0_2 View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field order, so if several views are missing only the first, recyclerView
      // before tv_number, is named in the error.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) d_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_number;
      DnTextView tvNumber = (DnTextView) d_2.a(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new LayoutReviewViewDetailMediaHeaderBinding((ConstraintLayout) rootView, recyclerView,
          tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
