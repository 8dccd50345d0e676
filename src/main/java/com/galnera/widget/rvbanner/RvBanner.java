/*
 * Hosts a RecyclerView whose pages snap one at a time, plus a Runnable that reposts itself to
 * advance one page per interval while playing. Every settle goes through onPageSettled, whether it
 * comes from a scroll going idle or from the jump back to the first page. onPageSettled keeps
 * currentIndex and tells the change, select and play listeners once per new page. setBannerPlaying
 * starts or stops the timer and reports the state. Attach and detach cancel and repost the timer,
 * so no tick runs on a detached view.
 */
package com.galnera.widget.rvbanner;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Banner carousel on a RecyclerView: pages snap one at a time, and while playing it moves to the
 * next page every few seconds, back to the first after the last. Each settled page change is
 * reported with the page's adapter position.
 */
public class RvBanner extends FrameLayout {

    private static final long INTERVAL_MS = 4000;

    /**
     * Told the adapter position of each page the banner settles on.
     */
    public interface OnBannerChangeListener {
        void onBannerChanged(int index);
    }

    /**
     * Told when the pages start or stop turning, and of each page reached while they turn.
     */
    public interface OnBannerPlayListener {
        void onPlayStateChanged(boolean isPlaying, int position);
    }

    /**
     * Told the adapter position of each page the banner shows, also one set by {@link #setPosition}.
     */
    public interface OnBannerSelectListener {
        void onBannerSelected(int position);
    }

    private final RecyclerView recyclerView;
    private final BannerLayoutManager layoutManager;
    private OnBannerChangeListener bannerChangeListener;
    private OnBannerPlayListener bannerPlayListener;
    private OnBannerSelectListener bannerSelectListener;
    private long intervalMs = INTERVAL_MS;
    /**
     * Adapter position of the last settled page; onPageSettled compares against it to suppress
     * repeats.
     */
    private int currentIndex;
    /**
     * Whether the timer should run. It stays true across detach, so onAttachedToWindow can resume.
     */
    private boolean playing;
    private RecyclerView.ItemDecoration itemSpace;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
            // Returning without reposting ends the chain; only setBannerPlaying(true) or a
            // reattach posts it again.
            if (!playing || adapter == null || adapter.getItemCount() < 2) {
                return;
            }
            // Wraps past the last page: with 3 items and currentIndex 2, next is (2 + 1) % 3 = 0.
            int next = (currentIndex + 1) % adapter.getItemCount();
            if (next == 0) {
                // The jump back is instant, and scrollToPosition does not pass through the scroll
                // states, so the settle is reported here by hand.
                recyclerView.scrollToPosition(0);
                onPageSettled(0);
            } else {
                // A smooth scroll ends in SCROLL_STATE_IDLE, and the scroll listener reports the
                // settle then.
                recyclerView.smoothScrollToPosition(next);
            }
            // Reposts itself, giving one tick per interval while playing.
            postDelayed(this, intervalMs);
        }
    };

    public RvBanner(Context context) {
        this(context, null);
    }

    public RvBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RvBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        layoutManager = new BannerLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        // Keeps the edge glow from showing at either end.
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        // Makes each fling or drag end on a single page.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                // Only the idle state means a page has settled; the dragging and settling states
                // are ignored.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    onPageSettled();
                }
            }
        });
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void onPageSettled() {
        onPageSettled(layoutManager.getCurrentPosition());
    }

    private void onPageSettled(int position) {
        // Reports nothing when a scroll comes back to the same page or when there is no current
        // position.
        if (position == RecyclerView.NO_POSITION || position == currentIndex) {
            return;
        }
        currentIndex = position;
        if (bannerChangeListener != null) {
            bannerChangeListener.onBannerChanged(position);
        }
        if (bannerSelectListener != null) {
            bannerSelectListener.onBannerSelected(position);
        }
        // While playing, each new page is also passed to the play listener with true.
        if (playing && bannerPlayListener != null) {
            bannerPlayListener.onPlayStateChanged(true, position);
        }
    }

    /**
     * Shows the page at index at once; the pages turn on from there.
     */
    public void setPosition(int index) {
        recyclerView.scrollToPosition(index);
        // Setting currentIndex here means a settle that follows at the same index is ignored. The
        // change listener therefore never hears of this page; only the select listener does.
        currentIndex = index;
        if (bannerSelectListener != null) {
            bannerSelectListener.onBannerSelected(index);
        }
    }

    /**
     * Time each page stays before the next, in milliseconds.
     */
    public void setAutoPlayDuration(int ms) {
        // Read when the next tick is posted; a tick already queued keeps its old delay.
        intervalMs = ms;
    }

    public int getAutoPlayDuration() {
        // intervalMs is only ever set from an int, so this cast gives back the stored value.
        return (int) intervalMs;
    }

    /**
     * The gap, in px, between two pages.
     */
    public void setItemSpace(int px) {
        // The old gap is removed first, so repeated calls replace it instead of stacking offsets.
        if (itemSpace != null) {
            recyclerView.removeItemDecoration(itemSpace);
        }
        itemSpace = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                // Every page but the first gets the gap on its left. With px 8, pages 0, 1 and 2
                // sit 8 px apart and the first stays flush.
                if (parent.getChildAdapterPosition(view) > 0) {
                    outRect.left = px;
                }
            }
        };
        recyclerView.addItemDecoration(itemSpace);
    }

    public void setBannerPlayListener(OnBannerPlayListener listener) {
        this.bannerPlayListener = listener;
    }

    public void setBannerSelectListener(OnBannerSelectListener listener) {
        this.bannerSelectListener = listener;
    }

    /**
     * A new adapter starts again from its first page.
     */
    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        // Reset before the adapter is set, so the new first page counts as current: the next tick
        // goes to page 1, and a settle on page 0 reports nothing.
        currentIndex = 0;
        recyclerView.setAdapter(adapter);
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return recyclerView.getAdapter();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setBannerChangeListener(OnBannerChangeListener listener) {
        this.bannerChangeListener = listener;
    }

    /**
     * Whether there is more than one page to play through.
     */
    public boolean isAutoPlayEnabled() {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // Zero or one page gives false, which matches the tick's own stop at fewer than two items.
        return adapter != null && adapter.getItemCount() > 1;
    }

    /**
     * Whether the pages are turning.
     */
    public boolean isBannerPlaying() {
        return playing;
    }

    public boolean isAutoPlaying() {
        return playing;
    }

    /**
     * Starts (true) or stops (false) turning the pages, as {@link #setBannerPlaying}.
     */
    public void setAutoPlaying(boolean playing) {
        setBannerPlaying(playing);
    }

    /**
     * Starts (true) or stops (false) turning the pages.
     */
    public void setBannerPlaying(boolean playing) {
        this.playing = playing;
        // Any queued tick is dropped first, so at most one is ever pending. Calling with true
        // again restarts the full interval.
        removeCallbacks(nextPage);
        if (playing) {
            postDelayed(nextPage, intervalMs);
        }
        // The listener is told on every call, even when the state did not change.
        if (bannerPlayListener != null) {
            bannerPlayListener.onPlayStateChanged(playing, currentIndex);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playing) {
            // Detach removed the tick, so a banner still marked as playing resumes here with a
            // full interval.
            removeCallbacks(nextPage);
            postDelayed(nextPage, intervalMs);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops ticks from scrolling a view that is no longer attached; playing is left as it was.
        removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }
}
