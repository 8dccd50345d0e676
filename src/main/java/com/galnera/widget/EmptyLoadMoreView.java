package com.galnera.widget;

import com.galnera.widget.loadmore.LoadMoreView;

/**
 * Load-more footer that shows nothing once the list has no more pages: loading and retry rows
 * only.
 */
public class EmptyLoadMoreView extends LoadMoreView {

    public EmptyLoadMoreView() {
        super();
        // With the end row off, a list that has loaded everything ends with no footer.
        setShowLoadEnd(false);
    }
}
