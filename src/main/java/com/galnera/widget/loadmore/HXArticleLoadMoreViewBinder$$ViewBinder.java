/*
 * Binds the two group views of HXArticleLoadMoreViewBinder by id from source into the target's
 * package-private fields, and ButterKnife fails if either id is absent. unbind nulls both so the
 * target drops the view references.
 */
package com.galnera.widget.loadmore;

import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.galnera.R;

public class HXArticleLoadMoreViewBinder$$ViewBinder<T extends HXArticleLoadMoreViewBinder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mLoadingView = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.ll_loading, "field 'mLoadingView'"), R.id.ll_loading, "field 'mLoadingView'");
        target.mRetryView = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.ll_retry, "field 'mRetryView'"), R.id.ll_retry, "field 'mRetryView'");
    }

    @Override
    public void unbind(T target) {
        target.mLoadingView = null;
        target.mRetryView = null;
    }
}
