package com.galnera.widget;

import android.content.Context;

import com.galnera.widget.loadmore.LoadMoreView;

/**
 * Load-more footer of the timeline detail comments: the app's usual footer.
 */
public class LoadingFooter extends LoadMoreView {

    public LoadingFooter(Context context) {
        // The context is not used; the footer keeps LoadMoreView's defaults.
        super();
    }
}
