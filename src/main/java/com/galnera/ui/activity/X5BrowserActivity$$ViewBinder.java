/*
 * Binds the views of a browser screen to fields of its activity and sends clicks on four of them
 * to one handler. bind looks up each view by resource id in the given source, casts it to the
 * field's type and stores it on the target. unbind then clears those fields, so the two calls pair
 * up on the same target.
 */
package com.galnera.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;
import com.galnera.widget.base.DnProgressBar;
import com.tencent.smtt.sdk.WebView;

public class X5BrowserActivity$$ViewBinder<T extends X5BrowserActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted description if the id is absent from source, and
        // castView fails if the view is not a TextView, so layout changes must keep these ids and
        // types.
        target.mTitleView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'mTitleView'"), R.id.title, "field 'mTitleView'");
        target.mTvLeft = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_left, "field 'mTvLeft'"), R.id.tv_left, "field 'mTvLeft'");
        target.mProgressBar = (DnProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.pb, "field 'mProgressBar'"), R.id.pb, "field 'mProgressBar'");
        target.mWebView = (WebView) finder.castView((View) finder.findRequiredView(source, R.id.webview, "field 'mWebView'"), R.id.webview, "field 'mWebView'");
        // One local view is reused for views that both fill a field and take a click listener, so
        // each such id is looked up only once.
        View view;
        view = (View) finder.findRequiredView(source, R.id.img_browser_back, "field 'mIvBrowserBack' and method 'onClick'");
        target.mIvBrowserBack = (ImageView) finder.castView(view, R.id.img_browser_back, "field 'mIvBrowserBack'");
        // DebouncingOnClickListener drops a click that arrives right after another, so fast
        // repeated taps call onClick once. Every listener passes the tapped view, letting onClick
        // tell them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.img_browser_next, "field 'mBrowserNext' and method 'onClick'");
        target.mBrowserNext = (ImageView) finder.castView(view, R.id.img_browser_next, "field 'mBrowserNext'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.mBottomLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_bottom_root, "field 'mBottomLayout'"), R.id.ll_bottom_root, "field 'mBottomLayout'");
        // layout_back and layout_share only get listeners and no field holds them, so unbind has
        // nothing to clear for them.
        view = (View) finder.findRequiredView(source, R.id.layout_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.layout_share, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields set by bind are nulled; the click listeners stay attached to their
        // views.
        target.mTitleView = null;
        target.mTvLeft = null;
        target.mProgressBar = null;
        target.mWebView = null;
        target.mIvBrowserBack = null;
        target.mBrowserNext = null;
        target.mBottomLayout = null;
    }
}
