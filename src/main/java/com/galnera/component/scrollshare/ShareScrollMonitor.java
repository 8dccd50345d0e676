/*
 * Tracks how much of a web view's content a user has seen inside a scrolling RecyclerView and
 * reports it as a reading fraction. After setTotalHeight and attachView, each time the list
 * settles to idle (or the delayed manual check runs), the web view's on-screen top becomes a
 * visible pixel range. That range is mapped to percent buckets 0–99 and stored. The count of
 * distinct buckets drives onFractionUpdate, and onAchieve fires at most once per instance, either
 * from a fraction threshold or from a five-second timer for short content.
 */
package com.galnera.component.scrollshare;

import android.app.Activity;
import android.os.Handler;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnera.component.ha.bean.Range;
import com.galnera.utils.exposure.HaUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class ShareScrollMonitor {

    /**
     * Number of buckets the content is split into; the bucket math below also hardcodes 100, so
     * the two values go together.
     */
    private static final int DEFAULT_PART_NUM = 100;
    /**
     * A long article counts as read once 70 of the 100 buckets have been seen.
     */
    private static final float TRIGGER_FRACTION = 0.7f;

    /**
     * Distinct bucket indices seen so far; its size over DEFAULT_PART_NUM gives the fraction.
     */
    private final LinkedHashSet<Integer> mPartHashSet;
    /**
     * Every recorded range in arrival order, duplicates kept, as raw start and end bucket pairs.
     */
    private final List<Range> mRangeList;
    private ShareScrollChangedListener mListener;
    private WebView mWebView;
    private RecyclerView mRecyclerView;
    private int mScreenHeightWithoutBar;
    private int mWebViewTotalHeight;

    private boolean mShortTextArticle;
    /**
     * Set by whichever path calls onAchieve first, so the callback runs at most once per monitor.
     */
    private boolean mCalledTrigger;

    /**
     * Only the change to idle is handled, so progress is measured once per drag or fling rather
     * than on every scroll frame.
     */
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE: {
                    handleOnScrollStateChangedToIdle(recyclerView, mWebView);
                    break;
                }
            }
        }
    };

    /**
     * -1 means there is no cut point; otherwise getRangeList returns only the ranges from this
     * index on.
     */
    private int mPartStartIndex;

    public static ShareScrollMonitor newInstance() {
        return new ShareScrollMonitor();
    }

    public ShareScrollMonitor() {
        mPartHashSet = new LinkedHashSet<>();
        mRangeList = new ArrayList<>();
        mPartStartIndex = -1;
    }

    /**
     * Set this before attachView, which compares it with the list height to choose the
     * short-content path. It is also the divisor for bucket indices.
     */
    public void setTotalHeight(int totalHeight) {
        mWebViewTotalHeight = totalHeight;
    }

    public void setShareScrollChangedListener(ShareScrollChangedListener listener) {
        mListener = listener;
    }

    public void attachView(RecyclerView recyclerView, WebView webView) {
        if (recyclerView == null) {
            return;
        }
        if (webView == null) {
            return;
        }
        mWebView = webView;
        mRecyclerView = recyclerView;
        // Content shorter than two list heights, for example 1500 px in a 1000 px list, is short.
        // It skips the fraction trigger and achieves after five seconds, posted through the web
        // view.
        if (mWebViewTotalHeight < (recyclerView.getHeight() * 2)) {
            mShortTextArticle = true;
            // 5s 后直接触发完整阅读
            mWebView.postDelayed(() -> {
                if (mListener != null && !mCalledTrigger) {
                    mListener.onAchieve();
                    mCalledTrigger = true;
                }
            }, 5000);
        } else {
            mShortTextArticle = false;
        }
        // Removing before adding keeps a single registration if attachView is called again.
        recyclerView.removeOnScrollListener(mOnScrollListener);
        recyclerView.addOnScrollListener(mOnScrollListener);
    }

    /**
     * Recomputes progress 50 ms later without a scroll event, using the views stored by
     * attachView. The Handler is bound to the calling thread's looper, and the finishing check is
     * repeated when the delay ends.
     */
    public void handleOnScrollStateChangedToIdleDelay(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new Handler().postDelayed(() -> {
            if (activity.isFinishing()) {
                return;
            }
            if (mRecyclerView != null && mWebView != null) {
                handleOnScrollStateChangedToIdle(mRecyclerView, mWebView);
            }
        }, 50);
    }

    private void handleOnScrollStateChangedToIdle(RecyclerView recyclerView, WebView webView) {
        if (recyclerView != null && webView != null) {
            // The list height stands in for the visible screen height in the offset math.
            mScreenHeightWithoutBar = recyclerView.getHeight();
            int[] webViewLocation = new int[2];
            webView.getLocationOnScreen(webViewLocation);
            calcScrollOffset(webViewLocation[1]);
        }
    }

    /**
     * Turns the web view's top y into its visible pixel slice. For a positive top of 200, with
     * 5000 px of content and a 1000 px list, start is 0 and end is 1000-200=800. For a negative
     * top of -1500, start is 1500 and end is 1000+1500=2500. When top plus content height is below
     * the list height, end is the full content height instead. A top of exactly 0 matches neither
     * branch, so nothing is recorded.
     */
    private void calcScrollOffset(int webViewOffset) {
        int startOffset = -1;
        int endOffset = -1;
        boolean screenHasBlankArea;
        if (webViewOffset > 0) {
            screenHasBlankArea = webViewOffset + mWebViewTotalHeight >= mScreenHeightWithoutBar;
            startOffset = 0;
            endOffset = (screenHasBlankArea ? false : true) ? mWebViewTotalHeight : mScreenHeightWithoutBar - webViewOffset;
        } else if (webViewOffset < 0) {
            startOffset = Math.abs(webViewOffset);
            screenHasBlankArea = webViewOffset + mWebViewTotalHeight >= mScreenHeightWithoutBar;
            endOffset = (screenHasBlankArea ? false : true) ? mWebViewTotalHeight : mScreenHeightWithoutBar + Math.abs(startOffset);
        }
        if (startOffset >= 0 && endOffset >= 0) {
            if (startOffset <= endOffset) {
                calcScrollOffsetInternal(startOffset, endOffset);
            }
        }
    }

    private void calcScrollOffsetInternal(int start, int end) {
        // Pixels become percent buckets: 1500/5000*100 gives 30 and 2500/5000*100 gives 50, so
        // buckets 30–50 are marked.
        int startIndex = (int) Math.floor(start / (float) mWebViewTotalHeight * 100);
        int endIndex = (int) Math.floor(end / (float) mWebViewTotalHeight * 100);
        // An end equal to the full height gives 100, which is folded into the last bucket, 99.
        if (endIndex == 100) {
            --endIndex;
        }
        boolean startFlag = startIndex >= 0 && startIndex < 100;
        boolean endFlag = endIndex >= 0 && endIndex < 100;
        if ((startFlag && endFlag)) {
            System.out.println(startIndex);
            System.out.println(endIndex);
            saveRangeValue(startIndex, endIndex);
            // For example, 71 distinct buckets give 0.71, which passes the trigger for long
            // content.
            float fraction = mPartHashSet.size() / (float) DEFAULT_PART_NUM;
            if (mListener != null) {
                if (fraction >= TRIGGER_FRACTION && !mShortTextArticle && !mCalledTrigger) {
                    mListener.onAchieve();
                    mCalledTrigger = true;
                }
                // Sent for every accepted range, after any achieve call.
                mListener.onFractionUpdate(fraction);
            }
        }
    }

    private void saveRangeValue(int startIndex, int endIndex) {
        // Sorting the bounds lets the loop run even for reversed indices, while the stored Range
        // keeps the original order.
        int start = Math.min(startIndex, endIndex);
        int end = Math.max(startIndex, endIndex);
        for (int i = start; i <= end; ++i) {
            mPartHashSet.add(i);
        }
        mRangeList.add(new Range(startIndex, endIndex));
    }

    /**
     * With no cut point the live list itself is returned. Otherwise it returns a subList view of
     * it, or an empty list when the cut point lies past the end.
     */
    public List<Range> getRangeList() {
        try {
            if (mPartStartIndex < 0) {
                return mRangeList;
            }
            if (mPartStartIndex >= mRangeList.size()) {
                return new ArrayList<>();
            }
            return mRangeList.subList(mPartStartIndex, mRangeList.size());
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    // 增加切割数组的始末位置
    public void setRangePartStartIndexIncrement(int value) {
        mPartStartIndex = mPartStartIndex >= 0 ? (mPartStartIndex + value) : value;
    }

    /**
     * Merges a copy of all recorded ranges, ignoring the cut point, so the stored list itself is
     * not handed to the merge.
     */
    public List<Range> getCombineRangeList() {
        return HaUtils.merge(new ArrayList<>(mRangeList));
    }
}
