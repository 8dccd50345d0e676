/*
 * Wraps the calendar week page layout, whose root is a BaseRecyclerView that serves as both the
 * root and the grid. The two inflate overloads funnel into bind, which only checks for null and
 * casts the root.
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
public final class ListItemCalendarWeekPageBinding implements ViewBinding {

    @NonNull
    private final BaseRecyclerView rootView;

    /**
     * This field holds the same reference as rootView, since the grid is the root.
     */
    @NonNull
    public final BaseRecyclerView rvCalendarGrid;

    private ListItemCalendarWeekPageBinding(@NonNull BaseRecyclerView rootView, @NonNull BaseRecyclerView rvCalendarGrid) {
        this.rootView = rootView;
        this.rvCalendarGrid = rvCalendarGrid;
    }

    @Override
    @NonNull
    public BaseRecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemCalendarWeekPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemCalendarWeekPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only, and false defers attaching to the addView call that
        // follows. That call fails if parent is null.
        View root = inflater.inflate(R.layout.list_item_calendar_week_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemCalendarWeekPageBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the inflated root is not a BaseRecyclerView.
        BaseRecyclerView rvCalendarGrid = (BaseRecyclerView) rootView;
        return new ListItemCalendarWeekPageBinding((BaseRecyclerView) rootView, rvCalendarGrid);
    }
}
