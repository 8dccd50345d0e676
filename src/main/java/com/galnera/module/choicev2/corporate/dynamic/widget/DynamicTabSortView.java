/*
 * Builds a vertical drop-down of two text rows, one per sort choice, from string resources, and
 * starts hidden. A row tap first marks that row through setSelectedItem and then reports its index
 * to the single tab listener. show and dismiss switch visibility and notify every registered
 * visibility listener, but only when the state actually changes.
 */
package com.galnera.module.choicev2.corporate.dynamic.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnera.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Sort choice of the company dynamics list, dropped down over the list: all dynamics (0) or those
 * of the user's own list of companies (1). The chosen row is marked; picking one tells the page.
 */
public class DynamicTabSortView extends LinearLayout {

    /**
     * Receives the index of the tapped row, 0 or 1 in the order of the labels array. By the time
     * it is called, the row is already marked.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(int tabIndex);
    }

    /**
     * Called on each change from hidden to visible or back. Repeated show or dismiss calls don't
     * fire it again.
     */
    public interface VisibilityListener {
        void onShow();

        void onDismiss();
    }

    /**
     * Rows are kept in label order, so a position here equals the index reported to the listener
     * and the index taken by setSelectedItem.
     */
    private final List<TextView> rows = new ArrayList<>();
    private final List<VisibilityListener> visibilityListeners = new ArrayList<>();
    private OnTabSelectedListener onTabSelectedListener;

    public DynamicTabSortView(Context context) {
        this(context, null);
    }

    public DynamicTabSortView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DynamicTabSortView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        int[] labels = {R.string.widget_dynamic_sort_all, R.string.widget_dynamic_sort_optional};
        // 14dp is converted to pixels and rounded. For example, density 3.0 gives 42 px on each
        // side, and 1.5 gives 21 px.
        int padding = Math.round(14 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < labels.length; i++) {
            TextView row = new TextView(context);
            row.setText(labels[i]);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padding, padding, padding, padding);
            // Copied to an effectively final local so each click lambda keeps its own row's index
            // rather than the loop variable.
            final int index = i;
            row.setOnClickListener(v -> {
                setSelectedItem(index);
                if (onTabSelectedListener != null) {
                    onTabSelectedListener.onTabSelected(index);
                }
            });
            rows.add(row);
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        // Starts hidden, so the first show call passes its guard and notifies the listeners.
        setVisibility(GONE);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.onTabSelectedListener = listener;
    }

    public void addVisibilityListener(VisibilityListener listener) {
        if (listener != null && !visibilityListeners.contains(listener)) {
            visibilityListeners.add(listener);
        }
    }

    /**
     * Marks only the row at index. An index outside 0..1, such as -1, clears every row. It does
     * not call the tab listener, so a caller can restore a choice silently.
     */
    public void setSelectedItem(int index) {
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).setSelected(i == index);
        }
    }

    public void show() {
        // This guard makes show repeatable: listeners hear onShow once per change from hidden to
        // visible.
        if (getVisibility() == VISIBLE) {
            return;
        }
        setVisibility(VISIBLE);
        // Iterates over a copy, so a listener may add a listener during its callback without a
        // ConcurrentModificationException.
        for (VisibilityListener listener : new ArrayList<>(visibilityListeners)) {
            listener.onShow();
        }
    }

    public void dismiss() {
        // Returns when the view is GONE and also when it is INVISIBLE, so either state counts as
        // already dismissed.
        if (getVisibility() != VISIBLE) {
            return;
        }
        setVisibility(GONE);
        for (VisibilityListener listener : new ArrayList<>(visibilityListeners)) {
            listener.onDismiss();
        }
    }
}
