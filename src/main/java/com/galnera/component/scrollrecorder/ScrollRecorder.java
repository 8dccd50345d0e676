package com.galnera.component.scrollrecorder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Records which way a RecyclerView is scrolled and tells its listener when the direction turns
 * (up meaning toward the top of the list).
 */
public class ScrollRecorder {

    public interface OnScrollDirectionListener {
        void onScroll(boolean scrollUp);
    }

    private OnScrollDirectionListener listener;
    private int scrollState = RecyclerView.SCROLL_STATE_IDLE;
    /** The last direction reported; null before the first report and after reset. */
    private Boolean lastScrollUp;

    public void attach(@NonNull RecyclerView recyclerView, OnScrollDirectionListener listener) {
        // Each call replaces the listener but adds another scroll listener to the list.
        this.listener = listener;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // A zero dy carries no direction and is skipped.
                if (dy == 0) {
                    return;
                }
                // Negative dy moves the content toward the top, which is reported as scrollUp
                // true.
                record(dy < 0);
            }
        });
    }

    /**
     * The list's scroll state as its owner sees it (RecyclerView.SCROLL_STATE_*).
     */
    public void setScrollState(int scrollState) {
        this.scrollState = scrollState;
    }

    /**
     * Forgets the last direction, so the next scroll is reported whichever way it goes.
     */
    public void reset() {
        lastScrollUp = null;
    }

    private void record(boolean scrollUp) {
        // Only a change of direction is reported, so a long scroll one way calls the listener
        // once.
        if (lastScrollUp != null && lastScrollUp == scrollUp) {
            return;
        }
        lastScrollUp = scrollUp;
        if (listener != null) {
            listener.onScroll(scrollUp);
        }
    }
}
