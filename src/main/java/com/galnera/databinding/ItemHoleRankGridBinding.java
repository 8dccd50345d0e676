/*
 * Binds the item_hole_rank_grid layout: a DnFrameLayout root with four required children, a
 * DnLinearLayout and three DnTextViews. The inflate overloads build the tree and pass its root to
 * bind. bind resolves the children by id in field order and throws on the first absent one, so
 * each returned binding has all four fields set, all within one tree.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for {@code item_hole_rank_grid.xml}.
 */
public final class ItemHoleRankGridBinding implements ViewBinding {
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final DnLinearLayout periodLayout;

  @NonNull
  public final DnTextView tvDate;

  @NonNull
  public final DnTextView tvLabel;

  @NonNull
  public final DnTextView tvTitle;

  private ItemHoleRankGridBinding(@NonNull DnFrameLayout rootView,
      @NonNull DnLinearLayout periodLayout, @NonNull DnTextView tvDate,
      @NonNull DnTextView tvLabel, @NonNull DnTextView tvTitle) {
    this.rootView = rootView;
    this.periodLayout = periodLayout;
    this.tvDate = tvDate;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHoleRankGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHoleRankGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step because inflating with attach true returns the parent,
    // which bind could not use as this layout's root.
    View root = inflater.inflate(R.layout.item_hole_rank_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHoleRankGridBinding bind(@NonNull View rootView) {
    int id;
    // Search order is period_layout, tv_date, tv_label, tv_title. If both tv_date and tv_title are
    // absent, the break leaves id at tv_date and only that name appears in the message.
    missingId: {
      id = R.id.period_layout;
      DnLinearLayout periodLayout = ViewBindings.findChildViewById(rootView, id);
      if (periodLayout == null) {
        break missingId;
      }

      id = R.id.tv_date;
      DnTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_label;
      DnTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a DnFrameLayout throws ClassCastException here.
      return new ItemHoleRankGridBinding((DnFrameLayout) rootView, periodLayout, tvDate, tvLabel,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
