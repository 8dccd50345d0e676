/*
 * Fills the view fields of a SearchHoursHolderNew from a view hierarchy and clears them again.
 * bind looks up each required view by resource id on the source through the ButterKnife finder,
 * then casts it to the field's declared type. unbind sets the same twelve fields back to null. The
 * fields hold views only between a bind and the following unbind.
 */
package com.galnera.ui.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class SearchHoursHolderNew$$ViewBinder<T extends SearchHoursHolderNew> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails, rather than returning null, when the id is missing from the
        // source. The quoted field name is the description used in that error, and castView uses
        // it too when the view's type does not match the field.
        target.mContentLayout = finder.castView((View) finder.findRequiredView(source, R.id.layout_content, "field 'mContentLayout'"), R.id.layout_content, "field 'mContentLayout'");
        target.mLabelTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_label, "field 'mLabelTv'"), R.id.tv_label, "field 'mLabelTv'");
        target.mTitleTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'"), R.id.tv_title, "field 'mTitleTv'");
        target.mComeFrom = finder.castView((View) finder.findRequiredView(source, R.id.tv_come_from, "field 'mComeFrom'"), R.id.tv_come_from, "field 'mComeFrom'");
        target.mCardView = finder.castView((View) finder.findRequiredView(source, R.id.cv_image, "field 'mCardView'"), R.id.cv_image, "field 'mCardView'");
        target.mPicIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_pic, "field 'mPicIv'"), R.id.iv_pic, "field 'mPicIv'");
        target.mVideoIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_video_play, "field 'mVideoIv'"), R.id.iv_video_play, "field 'mVideoIv'");
        target.mPicNumTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_pic_num, "field 'mPicNumTv'"), R.id.tv_pic_num, "field 'mPicNumTv'");
        target.mTimeTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'mTimeTv'"), R.id.tv_time, "field 'mTimeTv'");
        target.mNumTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_num, "field 'mNumTv'"), R.id.tv_num, "field 'mNumTv'");
        target.mUserInfoLayout = finder.castView((View) finder.findRequiredView(source, R.id.user_info_layout, "field 'mUserInfoLayout'"), R.id.user_info_layout, "field 'mUserInfoLayout'");
        // mViewLine is declared as a plain View, so it only needs the direct cast and no castView
        // type check.
        target.mViewLine = (View) finder.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    }

    @Override
    public void unbind(T target) {
        // Every field assigned in bind is cleared here in the same order, so the holder stops
        // referencing the views.
        target.mContentLayout = null;
        target.mLabelTv = null;
        target.mTitleTv = null;
        target.mComeFrom = null;
        target.mCardView = null;
        target.mPicIv = null;
        target.mVideoIv = null;
        target.mPicNumTv = null;
        target.mTimeTv = null;
        target.mNumTv = null;
        target.mUserInfoLayout = null;
        target.mViewLine = null;
    }
}
