/*
 * Assigns the title, time and sponsor-label views of a PushHistoryBriefViewHolder by id in bind,
 * each required in the layout and cast to its field type, and nulls all three in unbind.
 */
package com.galnera.module.messagebox.holder;

import butterknife.ButterKnife;

import com.galnera.R;

public class PushHistoryBriefViewHolder$$ViewBinder<T extends PushHistoryBriefViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mLabelSponsorTv = finder.castView(finder.findRequiredView(source, R.id.tv_label_sponsor, "field 'mLabelSponsorTv'"), R.id.tv_label_sponsor, "field 'mLabelSponsorTv'");
        target.mTitleTv = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'"), R.id.tv_title, "field 'mTitleTv'");
        target.mTimeTv = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'mTimeTv'"), R.id.tv_time, "field 'mTimeTv'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields lets the holder drop its views.
        target.mLabelSponsorTv = null;
        target.mTitleTv = null;
        target.mTimeTv = null;
    }
}
