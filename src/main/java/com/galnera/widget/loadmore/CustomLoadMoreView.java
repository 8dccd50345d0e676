package com.galnera.widget.loadmore;

/**
 * Load-more footer of the moments list: the app's usual footer.
 */
public class CustomLoadMoreView extends LoadMoreView {
}
