/*
 * Connects the nine views of a PushHistoryArticleViewHolder to its fields. bind finds each
 * required view by id in the source, casts it to the field's declared type and assigns it, and
 * unbind sets each field back to null. No click listeners are attached here, because the holder
 * subscribes to its own clicks.
 */
package com.galnera.module.messagebox.holder;

import butterknife.ButterKnife;

import com.galnera.R;

public class PushHistoryArticleViewHolder$$ViewBinder<T extends PushHistoryArticleViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup throws if its id is missing from the inflated layout, naming the field in
        // the message, so the layout must declare every one of these ids.
        target.mEndIv = finder.castView(finder.findRequiredView(source, R.id.iv_end, "field 'mEndIv'"), R.id.iv_end, "field 'mEndIv'");
        target.mTitleTv = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'"), R.id.tv_title, "field 'mTitleTv'");
        target.mTimeTv = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'mTimeTv'"), R.id.tv_time, "field 'mTimeTv'");
        target.mVideoIv = finder.castView(finder.findRequiredView(source, R.id.iv_video, "field 'mVideoIv'"), R.id.iv_video, "field 'mVideoIv'");
        target.mLabelOriginTv = finder.castView(finder.findRequiredView(source, R.id.tv_label_origin, "field 'mLabelOriginTv'"), R.id.tv_label_origin, "field 'mLabelOriginTv'");
        target.mLabelChoiceTv = finder.castView(finder.findRequiredView(source, R.id.tv_label_choice, "field 'mLabelChoiceTv'"), R.id.tv_label_choice, "field 'mLabelChoiceTv'");
        target.mLabelSponsorTv = finder.castView(finder.findRequiredView(source, R.id.tv_label_sponsor, "field 'mLabelSponsorTv'"), R.id.tv_label_sponsor, "field 'mLabelSponsorTv'");
        target.mCountTv = finder.castView(finder.findRequiredView(source, R.id.iv_count, "field 'mCountTv'"), R.id.iv_count, "field 'mCountTv'");
        target.mPlayFmLayout = finder.castView(finder.findRequiredView(source, R.id.play_fm_layout, "field 'mPlayFmLayout'"), R.id.play_fm_layout, "field 'mPlayFmLayout'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the holder's references to its views, so the holder needs
        // binding again before setData touches them.
        target.mEndIv = null;
        target.mTitleTv = null;
        target.mTimeTv = null;
        target.mVideoIv = null;
        target.mLabelOriginTv = null;
        target.mLabelChoiceTv = null;
        target.mLabelSponsorTv = null;
        target.mCountTv = null;
        target.mPlayFmLayout = null;
    }
}
