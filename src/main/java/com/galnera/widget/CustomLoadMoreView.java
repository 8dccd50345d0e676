package com.galnera.widget;

import com.galnera.widget.loadmore.LoadMoreView;

/**
 * Load-more footer of the video feed: the app's usual footer.
 */
public class CustomLoadMoreView extends LoadMoreView {
}
