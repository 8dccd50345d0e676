package com.galnera.widget;

import com.galnera.widget.loadmore.LoadMoreView;

/**
 * Load-more footer for comment lists: transparent, so it sits on whatever the list is drawn over,
 * and without the end row unless a list asks for it with setShowLoadEnd(true).
 */
public class LoadMoreFooter extends LoadMoreView {

    public LoadMoreFooter() {
        // The end row is hidden after the super call, so every instance starts without it.
        super(true);
        setShowLoadEnd(false);
    }
}
