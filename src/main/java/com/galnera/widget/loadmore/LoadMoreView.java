package com.galnera.widget.loadmore;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;

/**
 * The app's usual load-more footer (layout_hx_load_more): loading, retry and end rows as in
 * HXLoadMoreView, plus offsets that keep it clear of bars drawn over the list, a switch for the
 * end row, and a preload distance.
 */
public class LoadMoreView extends HXLoadMoreView {

    private int topOffset;
    private int bottomOffset;
    private boolean showLoadEnd = true;
    private int preloadDistance;

    public LoadMoreView() {
        super();
    }

    public LoadMoreView(String endString) {
        super(endString);
    }

    public LoadMoreView(boolean isTransparent) {
        super(isTransparent);
    }

    /**
     * Extra space above the footer's rows, in px.
     */
    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
    }

    /**
     * Extra space below the footer's rows, in px, e.g. for a tab bar drawn over the list.
     */
    public void setBottomOffset(int bottomOffset) {
        this.bottomOffset = bottomOffset;
    }

    /**
     * Whether the end row shows once there is nothing more to load (on by default).
     */
    public void setShowLoadEnd(boolean showLoadEnd) {
        this.showLoadEnd = showLoadEnd;
    }

    /**
     * Asks for the next page while the list end is still this many px away: on the first bind the
     * distance is turned into the adapter's preload item count, using the height of a list row.
     */
    public void setPreloadDistance(int preloadDistance) {
        this.preloadDistance = preloadDistance;
    }

    @Override
    public void convert(BaseViewHolder holder, int position, LoadMoreStatus loadMoreStatus) {
        super.convert(holder, position, loadMoreStatus);
        View root = holder.getView(R.id.fl_refresh_footer_root);
        // Padding is written only when an offset is set. Once either offset is positive, both
        // replace the layout's own top and bottom padding, so the unset one becomes 0.
        if (topOffset > 0 || bottomOffset > 0) {
            root.setPadding(root.getPaddingLeft(), topOffset, root.getPaddingRight(), bottomOffset);
        }
        // Runs after super.convert, so it overrides the visibility the base class gave the end
        // row.
        if (loadMoreStatus == LoadMoreStatus.End && !showLoadEnd) {
            getLoadEndView(holder).setVisibility(View.GONE);
        }
        // Called on every bind, but preloadDistance is cleared after the first attempt that
        // reaches the adapter, so the tuning happens once.
        applyPreloadDistance(holder.itemView.getParent());
    }

    private void applyPreloadDistance(ViewParent parent) {
        if (preloadDistance <= 0 || !(parent instanceof RecyclerView)) {
            return;
        }
        RecyclerView recyclerView = (RecyclerView) parent;
        // The first attached row stands in for a row height. For example, 600px of distance with
        // 250px rows gives ceil(2.4) = 3 items.
        View firstRow = recyclerView.getChildCount() > 0 ? recyclerView.getChildAt(0) : null;
        // With no rows or no measured height yet, preloadDistance stays set and a later bind tries
        // again.
        if (!(recyclerView.getAdapter() instanceof BaseQuickAdapter) || firstRow == null || firstRow.getHeight() <= 0) {
            return;
        }
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) recyclerView.getAdapter();
        try {
            int rows = (int) Math.ceil(preloadDistance / (double) firstRow.getHeight());
            adapter.getLoadMoreModule().setPreLoadNumber(Math.max(1, rows));
            preloadDistance = 0;
        } catch (IllegalStateException e) {
            // The adapter has no load-more module; nothing to tune.
            preloadDistance = 0;
        }
    }
}
