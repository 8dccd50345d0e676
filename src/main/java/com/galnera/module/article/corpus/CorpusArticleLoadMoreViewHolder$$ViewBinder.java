/*
 * Binds the load-more text and progress bar of CorpusArticleLoadMoreViewHolder by resource id.
 * Clicks on the text are sent to the holder's onClick. unbind clears both fields.
 */
package com.galnera.module.article.corpus;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class CorpusArticleLoadMoreViewHolder$$ViewBinder<T extends CorpusArticleLoadMoreViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_load_more, "field 'mLoadMore' and method 'onClick'");
        target.mLoadMore = finder.castView(view, R.id.tv_load_more, "field 'mLoadMore'");
        // Debouncing drops a second click that arrives while the first is still being handled, so
        // a double tap fires onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mPb = finder.castView((View) finder.findRequiredView(source, R.id.pb, "field 'mPb'"), R.id.pb, "field 'mPb'");
    }

    @Override
    public void unbind(T target) {
        target.mLoadMore = null;
        target.mPb = null;
    }
}
