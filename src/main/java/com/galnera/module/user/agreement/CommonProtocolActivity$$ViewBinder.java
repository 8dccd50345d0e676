/*
 * Fills CommonProtocolActivity's bound title-bar and web-view fields from its layout on bind, and
 * clears them again on unbind. Each lookup uses findRequiredView, so the layout must contain both
 * webView and title_bar or binding fails.
 */
package com.galnera.module.user.agreement;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.widget.base.DnWebView;
import com.galnera.widget.titlebar.TitleBar;

public class CommonProtocolActivity$$ViewBinder<T extends CommonProtocolActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mWebView = (DnWebView) finder.castView((View) finder.findRequiredView(source, R.id.webView, "field 'mWebView'"), R.id.webView, "field 'mWebView'");
        target.mTitleBar = (TitleBar) finder.castView((View) finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'"), R.id.title_bar, "field 'mTitleBar'");
    }

    @Override
    public void unbind(T target) {
        // Nulling both fields drops the view references; CommonProtocolActivity triggers this from
        // onDestroy through ButterKnife.unbind.
        target.mWebView = null;
        target.mTitleBar = null;
    }
}
