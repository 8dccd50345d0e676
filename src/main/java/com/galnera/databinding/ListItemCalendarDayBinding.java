/*
 * Binds the list_item_calendar_day layout, a day cell whose DnLinearLayout root is exposed twice:
 * as rootView and as calendarDayLayout. Both inflate overloads end in bind. bind casts the root
 * first, then looks up iv_hot and tv_date. It throws a NullPointerException naming whichever of
 * those two ids is found missing first.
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

public final class ListItemCalendarDayBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnLinearLayout calendarDayLayout;

  @NonNull
  public final DnImageView ivHot;

  @NonNull
  public final DnTextView tvDate;

  private ListItemCalendarDayBinding(@NonNull DnLinearLayout rootView,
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
  public static ListItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the cell root itself, which is what bind expects to
    // receive.
    View root = inflater.inflate(R.layout.list_item_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCalendarDayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a DnLinearLayout throws
      // ClassCastException before any id is checked.
      DnLinearLayout calendarDayLayout = (DnLinearLayout) rootView;

      // iv_hot is checked before tv_date. If both are missing, the message names iv_hot.
      id = R.id.iv_hot;
      DnImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.tv_date;
      DnTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The same root instance fills both rootView and calendarDayLayout.
      return new ListItemCalendarDayBinding((DnLinearLayout) rootView, calendarDayLayout, ivHot,
          tvDate);
    }
    // id holds iv_hot or tv_date here, depending on which lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
