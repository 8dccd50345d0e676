package com.galnera.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.galnera.widget.base.DnWebView;

/**
 * WebView that reports the raw scroll and also raises one event each time the vertical offset
 * crosses a third of the view height.
 */
public class ArticleWebView extends DnWebView {
    private ArticleWebViewListener webViewListener = null;
    private ArticleWebView.OnScrollChangedListener scrollChangedListener;
    /**
     * Tracks which side of the threshold was last reported, so each crossing notifies only once.
     */
    private boolean pastThreshold = false;

    public ArticleWebView(Context context) {
        super(context);
    }

    public ArticleWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArticleWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollChangedListener != null) {
            scrollChangedListener.onScrolled(this, l, t, oldl, oldt);
        }
        // Notify once when crossing a third of the view height, in either direction
        if (getHeight() > 0 && t > getHeight() / 3 && webViewListener != null && !pastThreshold) {
            pastThreshold = true;
            webViewListener.onScrolledPastThreshold();

        }
        // t equal to exactly a third triggers neither branch and keeps the previous state. Height
        // 0 before layout suppresses both.
        if (getHeight() > 0 && t < getHeight() / 3 && webViewListener != null && pastThreshold) {
            pastThreshold = false;
            webViewListener.onScrolledBackUnderThreshold();
        }
    }

    public interface ArticleWebViewListener {
        public void onScrolledPastThreshold();

        public void onScrolledBackUnderThreshold();
    }

    public void setArticleWebViewListener(ArticleWebViewListener listener) {
        webViewListener = listener;
    }

    public interface OnScrollChangedListener {
        /**
         * Called when the scroll position of this view changes.
         *
         * @param v The view whose scroll position has changed.
         * @param l Current horizontal scroll origin.
         * @param t Current vertical scroll origin.
         * @param oldl Previous horizontal scroll origin.
         * @param oldt Previous vertical scroll origin.
         */
        void onScrolled(ArticleWebView v, int l, int t, int oldl, int oldt);
    }

    public void setOnScrollChangedListener(ArticleWebView.OnScrollChangedListener listener) {
        scrollChangedListener = listener;
    }
}
