/*
 * Finds the first and last visible article rows of a nested list by comparing screen coordinates
 * with the parent list's on-screen bounds. Only rows of a CorpusDetailArticleAdapter whose view
 * type is 6002 count. Data indices are shifted by the adapter's header count to get adapter
 * positions. Both lookups return -1 in several cases: no parent, a parent not yet laid out, a
 * different adapter or layout manager, or no matching row on screen.
 */
package com.galnera.component.ha.extension;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnera.module.article.adapter.CorpusDetailArticleAdapter;

public abstract class AnthologyArticleOnExposureListener extends AbstractOnExposureListener {
    /**
     * Outer list whose screen top and bottom bound the area where inner rows count as visible.
     */
    private RecyclerView mParentRecyclerView;

    /**
     * Private, so subclasses must use the two-list constructor and supply the parent.
     */
    private AnthologyArticleOnExposureListener(RecyclerView recyclerView) {
        super(recyclerView);
    }

    public AnthologyArticleOnExposureListener(RecyclerView parentView, RecyclerView recyclerView) {
        super(recyclerView);
        this.mParentRecyclerView = parentView;
    }

    @Override
    protected int getFirstVisiblePosition(RecyclerView recyclerView) {
        if ((mParentRecyclerView == null) || (mParentRecyclerView.getHeight() == 0)) {
            return -1;
        }
        int[] borderDy = getViewY(mParentRecyclerView);
        int topBorderDy = borderDy[0];
        int bottomBorderDy = borderDy[1];
        int firstVisiblePosition = -1;
        if (!(recyclerView.getAdapter() instanceof CorpusDetailArticleAdapter)) {
            return firstVisiblePosition;
        }
        if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return firstVisiblePosition;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        CorpusDetailArticleAdapter corpusInfotabAdapter = (CorpusDetailArticleAdapter) recyclerView.getAdapter();
        // Walks the data items from the first one. Adapter position = header count + data index,
        // so with one header, data item 0 is position 1.
        for (int i = 0; i < corpusInfotabAdapter.getData().size(); i++) {
            int index = corpusInfotabAdapter.getHeaderLayoutCount() + i;
            View itemView = linearLayoutManager.findViewByPosition(index);
            if (itemView != null && corpusInfotabAdapter.getItemViewType(index) == 6002) {
                int[] dy = getViewY(itemView);
                int topDy = dy[0];
                int bottomDy = dy[1];
                // A row matches if its top or its bottom lies strictly inside the parent's screen
                // range. Example: with the parent spanning 200 to 1000, a row spanning 150 to 400
                // matches on its bottom edge. A row whose two edges both lie outside the range is
                // not matched.
                if (topDy > topBorderDy && topDy < bottomBorderDy) {
                    return index;
                }
                if (bottomDy > topBorderDy && bottomDy < bottomBorderDy) {
                    return index;
                }
            }
        }
        return firstVisiblePosition;
    }

    @Override
    protected int getLastVisiblePosition(RecyclerView recyclerView) {
        if ((mParentRecyclerView == null) || (mParentRecyclerView.getHeight() == 0)) {
            return -1;
        }
        int[] borderDy = getViewY(mParentRecyclerView);
        int topBorderDy = borderDy[0];
        int bottomBorderDy = borderDy[1];
        int lastVisiblePosition = -1;
        if (!(recyclerView.getAdapter() instanceof CorpusDetailArticleAdapter)) {
            return lastVisiblePosition;
        }
        if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return lastVisiblePosition;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        CorpusDetailArticleAdapter corpusInfotabAdapter = (CorpusDetailArticleAdapter) recyclerView.getAdapter();
        // Same test run from the last data item backward, so the result is the highest visible
        // 6002 position.
        for (int i = corpusInfotabAdapter.getData().size() - 1; i >= 0; i--) {
            int index = corpusInfotabAdapter.getHeaderLayoutCount() + i;
            View itemView = linearLayoutManager.findViewByPosition(index);
            if (itemView != null && corpusInfotabAdapter.getItemViewType(index) == 6002) {
                int[] dy = getViewY(itemView);
                int topDy = dy[0];
                int bottomDy = dy[1];
                if (topDy > topBorderDy && topDy < bottomBorderDy) {
                    return index;
                }
                if (bottomDy > topBorderDy && bottomDy < bottomBorderDy) {
                    return index;
                }
            }
        }
        return lastVisiblePosition;
    }

    /**
     * Returns {top, bottom} in screen pixels: top comes from getLocationOnScreen and bottom is top
     * plus the view height.
     */
    private int[] getViewY(View view) {
        int[] pos = new int[2];
        view.getLocationOnScreen(pos);
        int[] dy = new int[2];
        dy[0] = pos[1];
        dy[1] = dy[0] + view.getHeight();
        return dy;
    }

}
