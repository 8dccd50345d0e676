/*
 * Connects a BrowserActivity's view fields to the views found by id in its layout, and sends
 * clicks from four of those views to the activity's onClick. bind looks up each required view
 * through the Finder, casts it to the field's type and assigns it. unbind sets the same ten fields
 * back to null. bind has to run before the activity uses these fields.
 */
package com.galnera.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class BrowserActivity$$ViewBinder<T extends BrowserActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the field when the id is absent from the
        // source, and castView reuses that description if the cast fails.
        target.mRootLayout = finder.castView(finder.findRequiredView(source, R.id.root_layout, "field 'mRootLayout'"), R.id.root_layout, "field 'mRootLayout'");
        target.mTitleLayout = finder.castView(finder.findRequiredView(source, R.id.title_layout, "field 'mTitleLayout'"), R.id.title_layout, "field 'mTitleLayout'");
        target.mTitleView = finder.castView(finder.findRequiredView(source, R.id.title, "field 'mTitleView'"), R.id.title, "field 'mTitleView'");
        target.mTvLeft = finder.castView(finder.findRequiredView(source, R.id.tv_left, "field 'mTvLeft'"), R.id.tv_left, "field 'mTvLeft'");
        target.mProgressBar = finder.castView(finder.findRequiredView(source, R.id.pb, "field 'mProgressBar'"), R.id.pb, "field 'mProgressBar'");
        target.mWebView = finder.castView(finder.findRequiredView(source, R.id.webview, "field 'mWebView'"), R.id.webview, "field 'mWebView'");
        // A single lookup feeds both the field and the click listener, so the description names
        // both.
        view = finder.findRequiredView(source, R.id.img_browser_back, "field 'mIvBrowserBack' and method 'onClick'");
        target.mIvBrowserBack = finder.castView(view, R.id.img_browser_back, "field 'mIvBrowserBack'");
        // The debouncing listener ignores a click that comes too soon after the previous one, so a
        // fast double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.img_browser_next, "field 'mBrowserNext' and method 'onClick'");
        target.mBrowserNext = finder.castView(view, R.id.img_browser_next, "field 'mBrowserNext'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mBottomLayout = finder.castView(finder.findRequiredView(source, R.id.ll_bottom_root, "field 'mBottomLayout'"), R.id.ll_bottom_root, "field 'mBottomLayout'");
        view = finder.findRequiredView(source, R.id.layout_share, "field 'mShareView' and method 'onClick'");
        // The view is assigned without castView, so this field takes the view as a plain View.
        target.mShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // layout_back gets only a click handler and no field, so unbind has nothing to clear for
        // it.
        view = finder.findRequiredView(source, R.id.layout_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared here, and the click listeners set in bind stay attached to
        // their views.
        target.mRootLayout = null;
        target.mTitleLayout = null;
        target.mTitleView = null;
        target.mTvLeft = null;
        target.mProgressBar = null;
        target.mWebView = null;
        target.mIvBrowserBack = null;
        target.mBrowserNext = null;
        target.mBottomLayout = null;
        target.mShareView = null;
    }
}
