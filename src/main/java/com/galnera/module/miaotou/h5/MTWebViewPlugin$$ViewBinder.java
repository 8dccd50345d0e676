/*
 * Binds a root view, an icon and a web view to an MTWebViewPlugin's fields by resource id. bind
 * requires each view to exist in source, and unbind clears all three fields.
 */
package com.galnera.module.miaotou.h5;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class MTWebViewPlugin$$ViewBinder<T extends MTWebViewPlugin> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.cl_mt_plugin_root, "field 'mRootView'");
        // No castView call here, since the field accepts a plain View as found.
        target.mRootView = view;
        view = finder.findRequiredView(source, R.id.iv_icon, "field 'mIconIv'");
        target.mIconIv = finder.castView(view, R.id.iv_icon, "field 'mIconIv'");
        view = finder.findRequiredView(source, R.id.webview, "field 'mWebView'");
        target.mWebView = finder.castView(view, R.id.webview, "field 'mWebView'");
    }

    @Override
    public void unbind(T target) {
        // Must mirror bind, clearing every field it set.
        target.mRootView = null;
        target.mIconIv = null;
        target.mWebView = null;
    }
}
