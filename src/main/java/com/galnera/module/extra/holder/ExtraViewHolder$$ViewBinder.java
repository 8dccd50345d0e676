/*
 * Copies the views of an inflated item layout into the fields of an ExtraViewHolder and clears
 * them again. bind looks up each view by resource id in source and casts it to the field's type.
 * unbind sets the same eight fields back to null so the holder no longer references those views.
 */
package com.galnera.module.extra.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class ExtraViewHolder$$ViewBinder<T extends ExtraViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override 
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup is required: the finder fails on an absent id, and castView fails on a view
        // of the wrong type, with the quoted field name in the message. A layout missing any of
        // these ids therefore stops binding at once.
        target.mImageView = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_image, "field 'mImageView'"), R.id.iv_image, "field 'mImageView'");
        target.mMaskIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.top_mask, "field 'mMaskIv'"), R.id.top_mask, "field 'mMaskIv'");
        target.mRootLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_root, "field 'mRootLayout'"), R.id.rl_root, "field 'mRootLayout'");
        target.mTitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'"), R.id.tv_title, "field 'mTitleTv'");
        target.mIntroduceTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_introduce, "field 'mIntroduceTv'"), R.id.tv_introduce, "field 'mIntroduceTv'");
        target.mLabelTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_label, "field 'mLabelTv'"), R.id.tv_label, "field 'mLabelTv'");
        target.mTimeTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'mTimeTv'"), R.id.tv_time, "field 'mTimeTv'");
        target.mJoinPersonNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_join_person_num, "field 'mJoinPersonNum'"), R.id.tv_join_person_num, "field 'mJoinPersonNum'");
    }

    @Override 
    public void unbind(T target) {
        // Every field assigned in bind must be cleared here; a field added to bind but not here
        // keeps its view referenced after unbinding.
        target.mImageView = null;
        target.mMaskIv = null;
        target.mRootLayout = null;
        target.mTitleTv = null;
        target.mIntroduceTv = null;
        target.mLabelTv = null;
        target.mTimeTv = null;
        target.mJoinPersonNum = null;
    }
}
