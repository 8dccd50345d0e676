/*
 * Fills HXSearchRankVideoItemTitleViewBinder's two text views: bind finds tv_rank_id and
 * tv_rank_date in the source, casts them and assigns mRankIdTv and mRankDateTv, and unbind sets
 * both fields to null.
 */
package com.galnera.module.search.viewbinder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class HXSearchRankVideoItemTitleViewBinder$$ViewBinder<T extends com.galnera.module.search.viewbinder.HXSearchRankVideoItemTitleViewBinder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // A missing id makes the lookup fail with the quoted field name.
        target.mRankIdTv = finder.castView(finder.findRequiredView(source, R.id.tv_rank_id, "field 'mRankIdTv'"), R.id.tv_rank_id, "field 'mRankIdTv'");
        target.mRankDateTv = finder.castView(finder.findRequiredView(source, R.id.tv_rank_date, "field 'mRankDateTv'"), R.id.tv_rank_date, "field 'mRankDateTv'");
    }

    @Override
    public void unbind(T target) {
        target.mRankIdTv = null;
        target.mRankDateTv = null;
    }
}
