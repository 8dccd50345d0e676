/*
 * Binds the list_item_calendar_month_page layout, whose root is a single BaseRecyclerView exposed
 * both as rootView and as rvCalendarGrid. There are no child ids to resolve, so bind only checks
 * for null and casts the root, and it never raises the missing-view error.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnera.R;
import com.galnera.widget.base.BaseRecyclerView;

public final class ListItemCalendarMonthPageBinding implements ViewBinding {
  @NonNull
  private final BaseRecyclerView rootView;

  @NonNull
  public final BaseRecyclerView rvCalendarGrid;

  private ListItemCalendarMonthPageBinding(@NonNull BaseRecyclerView rootView,
                                           @NonNull BaseRecyclerView rvCalendarGrid) {
    this.rootView = rootView;
    this.rvCalendarGrid = rvCalendarGrid;
  }

  @Override
  @NonNull
  public BaseRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCalendarMonthPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCalendarMonthPageBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the BaseRecyclerView root itself is returned and then passed to bind.
    View root = inflater.inflate(R.layout.list_item_calendar_month_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCalendarMonthPageBinding bind(@NonNull View rootView) {
    // This explicit check is the only validation, since nothing is looked up by id. A null
    // argument fails with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The grid field is the root itself, so a root that is not a BaseRecyclerView throws
    // ClassCastException here.
    BaseRecyclerView rvCalendarGrid = (BaseRecyclerView) rootView;

    return new ListItemCalendarMonthPageBinding((BaseRecyclerView) rootView, rvCalendarGrid);
  }
}
