package com.galnera.widget;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Linear layout manager for lists whose data changes under a running layout: RecyclerView's
 * "Inconsistency detected" IndexOutOfBoundsException is logged and the pass skipped instead of
 * crashing the page; the next layout pass shows the data as it then is.
 */
public class WrapLinearLayoutManager extends LinearLayoutManager {

    private static final String TAG = "WrapLinearLayoutManager";

    public WrapLinearLayoutManager(Context context) {
        super(context);
    }

    /**
     * orientation is HORIZONTAL or VERTICAL; reverseLayout lays items out from the end.
     */
    public WrapLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // Only IndexOutOfBoundsException is caught; other exceptions from the layout pass
            // still propagate. Children may keep their old positions until the next pass.
            Log.w(TAG, "layout skipped", e);
        }
    }
}
