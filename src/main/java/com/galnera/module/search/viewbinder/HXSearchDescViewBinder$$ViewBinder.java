/*
 * Fills HXSearchDescViewBinder's view fields: bind finds tv_newest, tv_related and ll_desc_all in
 * the source and stores them in the target, casting the two text views, and unbind sets the same
 * three fields back to null.
 */
package com.galnera.module.search.viewbinder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class HXSearchDescViewBinder$$ViewBinder<T extends com.galnera.module.search.viewbinder.HXSearchDescViewBinder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with the quoted field name when the id is absent, so a layout
        // lacking any of these ids cannot be bound.
        target.mNewestTv = finder.castView(finder.findRequiredView(source, R.id.tv_newest, "field 'mNewestTv'"), R.id.tv_newest, "field 'mNewestTv'");
        target.mRelatedTv = finder.castView(finder.findRequiredView(source, R.id.tv_related, "field 'mRelatedTv'"), R.id.tv_related, "field 'mRelatedTv'");
        target.mDescAll = finder.findRequiredView(source, R.id.ll_desc_all, "field 'mDescAll'");
    }

    @Override
    public void unbind(T target) {
        target.mNewestTv = null;
        target.mRelatedTv = null;
        target.mDescAll = null;
    }
}
