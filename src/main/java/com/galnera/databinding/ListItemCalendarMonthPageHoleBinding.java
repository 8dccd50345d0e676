/*
 * Wraps the calendar month page layout, whose root view is itself a BaseRecyclerView, so both
 * fields point at one view. Callers either inflate the layout through inflate, which then hands
 * the new view to bind, or pass an existing view straight to bind.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseRecyclerView;

import androidx.viewbinding.ViewBinding;

@SuppressWarnings("ALL")
public final class ListItemCalendarMonthPageHoleBinding implements ViewBinding {

    @NonNull
    private final BaseRecyclerView rootView;

    /**
     * This is the same object as rootView, because the layout's root is the grid itself.
     */
    @NonNull
    public final BaseRecyclerView rvCalendarGrid;

    private ListItemCalendarMonthPageHoleBinding(@NonNull BaseRecyclerView rootView, @NonNull BaseRecyclerView rvCalendarGrid) {
        this.rootView = rootView;
        this.rvCalendarGrid = rvCalendarGrid;
    }

    @Override
    @NonNull
    public BaseRecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemCalendarMonthPageHoleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemCalendarMonthPageHoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching happens below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.list_item_calendar_month_page_hole, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemCalendarMonthPageHoleBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type fails this cast with a ClassCastException.
        BaseRecyclerView rvCalendarGrid = (BaseRecyclerView) rootView;
        return new ListItemCalendarMonthPageHoleBinding((BaseRecyclerView) rootView, rvCalendarGrid);
    }
}
