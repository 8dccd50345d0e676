/*
 * Keeps a running vertical scroll total for a RecyclerView and two remembered offsets, one for the
 * header row at position 0 and one for the content below it. setRecyclerView must be called first.
 * It adds a scroll listener that adds each dy to y and notifies the listener when rows past the
 * first appear or disappear. record and onPageFinished update the saved offsets, and getRecordY
 * and getOffsetY read them back.
 */
package com.galnera.component.scrollrecorder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnera.utils.LogUtil;

public class PandoraBox {
    private int headerViewRecordY;
    private int contentViewRecordY;
    private boolean contentViewVisible;
    private int y;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private OnScrollChangedListener onScrollChangedListener;

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // y is only the sum of scroll deltas since the last setY, not a value read from
                // the view.
                y += dy;
                LogUtil.i("contentViewVisible", "currentY: " + getY());
                calculate();
            }
        });
        calculate();
    }

    private void calculate() {
        boolean contentViewVisible;
        // Content counts as visible once any row after position 0 is laid out on screen.
        if (layoutManager.findLastVisibleItemPosition() > 0) {
            contentViewVisible = true;
        } else {
            contentViewVisible = false;
        }

        if (this.contentViewVisible != contentViewVisible) {
            this.contentViewVisible = contentViewVisible;
            if (onScrollChangedListener != null) {
                onScrollChangedListener.onChange(contentViewVisible);
            }
        }
    }

    public void record() {
        this.headerViewRecordY = contentViewVisible ? headerViewRecordY : getY();
        // Outside the content, the content offset is at least the header height; with a 600 px
        // header and a saved 0, it becomes 600.
        this.contentViewRecordY = contentViewVisible ? getY() : ((contentViewRecordY > getFirstItemHeight()) ? contentViewRecordY : getFirstItemHeight());
    }

    public void onPageFinished() {
        this.contentViewRecordY = getFirstItemHeight();
    }

    public int getRecordY() {
        // Returns the offset of the area not currently shown, which is the target for switching
        // between header and content.
        return contentViewVisible ? headerViewRecordY : contentViewRecordY;
    }

    public int getOffsetY() {
        // With a header offset of 0 and a content offset of 900, this gives -900 while the content
        // is visible and 900 otherwise.
        return contentViewVisible ? headerViewRecordY - contentViewRecordY : contentViewRecordY - headerViewRecordY;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getY() {
        return y;
    }

    public int getFirstItemHeight() {
        // Returns 0 when there is no layout manager, the list is empty or row 0 is not laid out.
        return layoutManager == null || layoutManager.getItemCount() == 0 || layoutManager.findViewByPosition(0) == null ? 0 : layoutManager.findViewByPosition(0).getHeight();
    }

    public void setOnScrollChangedListener(OnScrollChangedListener onScrollChangedListener) {
        this.onScrollChangedListener = onScrollChangedListener;
    }

    public interface OnScrollChangedListener {
        void onChange(boolean contentViewVisible);
    }
}
