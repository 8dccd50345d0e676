/*
 * Binds the fragment's web view, back, like, favorite and share icons, like-count label and bottom
 * menu by resource id. It stores each view in the matching field of the target fragment, and
 * unbind clears those fields again.
 */
package com.galnera.module.special;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.widget.base.DnX5WebView;

public class X5SpecialFragment$$ViewBinder<T extends X5SpecialFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each findRequiredView fails with the quoted field description when the id is absent from
        // source. castView then converts the view to the field's declared type.
        View view;
        view = finder.findRequiredView(source, R.id.webView, "field 'mWebView'");
        target.mWebView = finder.castView(view, R.id.webView, "field 'mWebView'");
        view = finder.findRequiredView(source, R.id.iv_back, "field 'mBackIv'");
        target.mBackIv = finder.castView(view, R.id.iv_back, "field 'mBackIv'");
        view = finder.findRequiredView(source, R.id.iv_like, "field 'mLikeIv'");
        target.mLikeIv = finder.castView(view, R.id.iv_like, "field 'mLikeIv'");
        view = finder.findRequiredView(source, R.id.iv_collect, "field 'mCollectIv'");
        target.mCollectIv = finder.castView(view, R.id.iv_collect, "field 'mCollectIv'");
        view = finder.findRequiredView(source, R.id.iv_share, "field 'mShareIv'");
        target.mShareIv = finder.castView(view, R.id.iv_share, "field 'mShareIv'");
        view = finder.findRequiredView(source, R.id.tv_like_count, "field 'mLikeCountTv'");
        target.mLikeCountTv = finder.castView(view, R.id.tv_like_count, "field 'mLikeCountTv'");
        // The bottom menu field is a plain View, so no cast is needed.
        view = finder.findRequiredView(source, R.id.rl_bottom_menu, "field 'mBottomMenuRl'");
        target.mBottomMenuRl = view;
    }

    @Override
    public void unbind(T target) {
        // Every field set in bind is nulled here, so a view that has been torn down is no longer
        // reachable through the fragment.
        target.mWebView = null;
        target.mBackIv = null;
        target.mLikeIv = null;
        target.mCollectIv = null;
        target.mShareIv = null;
        target.mLikeCountTv = null;
        target.mBottomMenuRl = null;
    }
}
