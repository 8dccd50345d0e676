/*
 * Fills HXSearchRecommendItemTitleViewBinder's two text views: bind finds tv_date and tv_more in
 * the source, casts them and stores them in mDateTv and mMoreTv, and unbind sets both to null.
 */
package com.galnera.module.search.viewbinder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class HXSearchRecommendItemTitleViewBinder$$ViewBinder<T extends com.galnera.module.search.viewbinder.HXSearchRecommendItemTitleViewBinder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The lookup fails with the quoted field name if tv_date or tv_more is absent.
        target.mDateTv = finder.castView(finder.findRequiredView(source, R.id.tv_date, "field 'mDateTv'"), R.id.tv_date, "field 'mDateTv'");
        target.mMoreTv = finder.castView(finder.findRequiredView(source, R.id.tv_more, "field 'mMoreTv'"), R.id.tv_more, "field 'mMoreTv'");
    }

    @Override
    public void unbind(T target) {
        target.mDateTv = null;
        target.mMoreTv = null;
    }
}
