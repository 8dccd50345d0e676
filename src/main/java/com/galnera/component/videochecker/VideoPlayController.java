package com.galnera.component.videochecker;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * Pauses and resumes the auto-played videos of a feed list as a whole (tab switch, page hidden,
 * network change). Like the checker, it works through the items' try-playing flag: the holders
 * start or stop their player when the changed rows are bound again.
 */
public class VideoPlayController {

    private final LinearLayoutManager mLayoutManager;
    private final BaseQuickAdapter<?, ?> mAdapter;
    private final AbstractVideoChecker<?> mVideoChecker;

    public VideoPlayController(LinearLayoutManager layoutManager, BaseQuickAdapter<?, ?> adapter, AbstractVideoChecker<?> videoChecker) {
        mLayoutManager = layoutManager;
        mAdapter = adapter;
        mVideoChecker = videoChecker;
    }

    /**
     * Stops every item of the list that is trying to play.
     */
    public void pauseAll() {
        if (mAdapter == null) {
            return;
        }
        List<?> data = mAdapter.getData();
        // Adapter positions count the header rows before the data, so data index i is row i +
        // headerCount; with one header, item 0 is row 1.
        int headerCount = mAdapter.getHeaderLayoutCount();
        for (int i = 0; i < data.size(); i++) {
            Object item = data.get(i);
            // Only rows that were trying change, so rows already stopped are not bound again.
            if (item instanceof VideoPlayable && ((VideoPlayable) item).isTryPlaying()) {
                ((VideoPlayable) item).setTryPlaying(false);
                mAdapter.notifyItemChanged(i + headerCount);
            }
        }
    }

    /**
     * Lets the checker pick the visible video to play again, after delayMillis (0: now).
     */
    public void resumeAll(long delayMillis) {
        if (mVideoChecker == null || mLayoutManager == null) {
            return;
        }
        // Zero or less checks at once, on the calling thread.
        if (delayMillis <= 0) {
            mVideoChecker.check(true);
            return;
        }
        // The delayed check is posted on the first shown row; with no row shown, nothing is
        // checked at all.
        View anchor = mLayoutManager.getChildAt(0);
        if (anchor != null) {
            anchor.postDelayed(() -> mVideoChecker.check(true), delayMillis);
        }
    }
}
