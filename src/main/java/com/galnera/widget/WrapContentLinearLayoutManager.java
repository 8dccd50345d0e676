package com.galnera.widget;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid layout manager of the picture row of the post editor: like WrapLinearLayoutManager, a
 * layout pass that meets data changed under it is logged and skipped instead of crashing.
 */
public class WrapContentLinearLayoutManager extends GridLayoutManager {

    private static final String TAG = "WrapContentLayout";

    /**
     * spanCount is the column count of the vertical grid; 3 puts pictures three to a row.
     */
    public WrapContentLinearLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // Only IndexOutOfBoundsException is caught; any other exception from the pass still
            // propagates.
            Log.w(TAG, "layout skipped", e);
        }
    }
}
