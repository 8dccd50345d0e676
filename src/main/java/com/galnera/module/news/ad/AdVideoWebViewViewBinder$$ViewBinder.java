/*
 * Looks up five required views in the source by id, casts each to its target field's type and
 * assigns them to the AdVideoWebViewViewBinder target; unbind clears the same five fields. The
 * target can only use these fields between bind and unbind, since they are null again afterwards.
 */
package com.galnera.module.news.ad;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.component.video.player.VideoItemParentLayout;

public class AdVideoWebViewViewBinder$$ViewBinder<T extends AdVideoWebViewViewBinder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView throws with the quoted field description when the id is absent, so a
        // layout lacking any of these five ids cannot be bound.
        view = finder.findRequiredView(source, R.id.webView, "field 'mWebView'");
        target.mWebView = finder.castView(view, R.id.webView, "field 'mWebView'");
        view = finder.findRequiredView(source, R.id.img_browser_back, "field 'mBack'");
        target.mBack = finder.castView(view, R.id.img_browser_back, "field 'mBack'");
        view = finder.findRequiredView(source, R.id.img_browser_next, "field 'mNext'");
        target.mNext = finder.castView(view, R.id.img_browser_next, "field 'mNext'");
        view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
        target.mProgressBar = finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
        view = finder.findRequiredView(source, R.id.video_root_view, "field 'mRootView'");
        target.mRootView = finder.castView(view, R.id.video_root_view, "field 'mRootView'");
    }

    @Override
    public void unbind(T target) {
        // Dropping every reference stops the target from holding on to the view tree after it is
        // torn down.
        target.mWebView = null;
        target.mBack = null;
        target.mNext = null;
        target.mProgressBar = null;
        target.mRootView = null;
    }
}
