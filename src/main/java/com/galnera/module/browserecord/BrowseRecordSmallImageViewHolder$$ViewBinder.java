/*
 * Binds the summary container on top of the views the base small-image binder handles. Both bind
 * and unbind call super first, so inherited fields are handled before mSummaryRl.
 */
package com.galnera.module.browserecord;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.module.newsv2.BaseSmallImageViewHolder$$ViewBinder;

public class BrowseRecordSmallImageViewHolder$$ViewBinder<T extends BrowseRecordSmallImageViewHolder> extends BaseSmallImageViewHolder$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        target.mSummaryRl = finder.castView((View) finder.findRequiredView(source, R.id.summary_rl, "field 'mSummaryRl'"), R.id.summary_rl, "field 'mSummaryRl'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        // Cleared after the base fields, mirroring the order used in bind.
        target.mSummaryRl = null;
    }
}
