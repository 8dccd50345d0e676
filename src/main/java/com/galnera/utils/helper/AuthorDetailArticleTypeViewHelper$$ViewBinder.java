/*
 * Binds the four views of an AuthorDetailArticleTypeViewHelper by resource id and sends taps on
 * ll_sort to the target's onClick; unbind sets those four fields back to null. The target is
 * declared final because the anonymous listener keeps it after bind returns.
 */
package com.galnera.utils.helper;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class AuthorDetailArticleTypeViewHelper$$ViewBinder<T extends com.galnera.utils.helper.AuthorDetailArticleTypeViewHelper> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_arrow, "field 'iv_arrow'");
        target.iv_arrow = finder.castView(view, R.id.iv_arrow, "field 'iv_arrow'");
        view = finder.findRequiredView(source, R.id.ll_sort, "field 'll_sort' and method 'onClick'");
        target.ll_sort = finder.castView(view, R.id.ll_sort, "field 'll_sort'");
        // DebouncingOnClickListener handles the first tap and ignores further taps until a
        // re-enable posted to the main thread runs, so a quick double tap on ll_sort toggles the
        // popup only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_current_type, "field 'tv_current_type'");
        target.tv_current_type = finder.castView(view, R.id.tv_current_type, "field 'tv_current_type'");
        view = finder.findRequiredView(source, R.id.tv_sort, "field 'tv_sort'");
        target.tv_sort = finder.castView(view, R.id.tv_sort, "field 'tv_sort'");
    }

    @Override
    public void unbind(T target) {
        target.iv_arrow = null;
        target.ll_sort = null;
        target.tv_current_type = null;
        target.tv_sort = null;
    }
}
