/*
 * Binds the list_item_calendar_day_hole layout, a day cell shaped like the regular day cell, with
 * a DnLinearLayout root and the children iv_hot and tv_date. The inflate overloads delegate to
 * bind. bind reuses the root as calendarDayLayout and requires both children. If either child is
 * missing, the NullPointerException names the first one not found.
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
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

public final class ListItemCalendarDayHoleBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnLinearLayout calendarDayLayout;

  @NonNull
  public final DnImageView ivHot;

  @NonNull
  public final DnTextView tvDate;

  private ListItemCalendarDayHoleBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnLinearLayout calendarDayLayout, @NonNull DnImageView ivHot,
      @NonNull DnTextView tvDate) {
    this.rootView = rootView;
    this.calendarDayLayout = calendarDayLayout;
    this.ivHot = ivHot;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCalendarDayHoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCalendarDayHoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the root. The manual addView below attaches it only on
    // request.
    View root = inflater.inflate(R.layout.list_item_calendar_day_hole, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCalendarDayHoleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // calendarDayLayout is not found by id; it is the root itself. The cast fails with
      // ClassCastException before any child is checked if the root is not a DnLinearLayout.
      DnLinearLayout calendarDayLayout = (DnLinearLayout) rootView;

      id = R.id.iv_hot;
      DnImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      // This lookup is reached only after iv_hot was found, so a break here always reports
      // tv_date.
      id = R.id.tv_date;
      DnTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // rootView and calendarDayLayout receive the same object, so either reference reaches the
      // cell container.
      return new ListItemCalendarDayHoleBinding((DnLinearLayout) rootView, calendarDayLayout,
          ivHot, tvDate);
    }
    // The resource name is built from whichever id caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
