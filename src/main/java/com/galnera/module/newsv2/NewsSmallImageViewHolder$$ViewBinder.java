/*
 * Binds four extra views onto the small-image news holder after the parent binder has bound the
 * inherited ones, and sets the same four fields back to null on unbind. Each lookup is required,
 * so a layout without one of these ids fails during bind instead of leaving a null field.
 */
package com.galnera.module.newsv2;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class NewsSmallImageViewHolder$$ViewBinder<T extends com.galnera.module.newsv2.NewsSmallImageViewHolder> extends BaseSmallImageViewHolder$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        // The quoted field name is only used in the error message when the view is missing or has
        // the wrong type.
        view = finder.findRequiredView(source, R.id.summary_rl, "field 'mSummaryRl'");
        target.mSummaryRl = finder.castView(view, R.id.summary_rl, "field 'mSummaryRl'");
        view = finder.findRequiredView(source, R.id.home_item_name, "field 'mItemNameTv'");
        target.mItemNameTv = finder.castView(view, R.id.home_item_name, "field 'mItemNameTv'");
        view = finder.findRequiredView(source, R.id.home_item_summary, "field 'mSummaryTv'");
        target.mSummaryTv = finder.castView(view, R.id.home_item_summary, "field 'mSummaryTv'");
        view = finder.findRequiredView(source, R.id.iv_fire, "field 'mFireIv'");
        target.mFireIv = finder.castView(view, R.id.iv_fire, "field 'mFireIv'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.mSummaryRl = null;
        target.mItemNameTv = null;
        target.mSummaryTv = null;
        target.mFireIv = null;
    }
}
