/*
 * Connects each view field of a SearchHolderNew to the view with the matching id inside the given
 * source, and clears those fields again. The bind step looks up each id in turn through the finder
 * and casts the view to the field's declared type. The unbind step sets the same ten fields back
 * to null, so the holder no longer references its views.
 */
package com.galnera.ui.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class SearchHolderNew$$ViewBinder<T extends SearchHolderNew> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.layout_content, "field 'mContentLayout'");
        target.mContentLayout = finder.castView(view, R.id.layout_content, "field 'mContentLayout'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'");
        target.mTitleTv = finder.castView(view, R.id.tv_title, "field 'mTitleTv'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'mContentTv'");
        target.mContentTv = finder.castView(view, R.id.tv_content, "field 'mContentTv'");
        view = finder.findRequiredView(source, R.id.tv_come_from, "field 'mComeFrom'");
        target.mComeFrom = finder.castView(view, R.id.tv_come_from, "field 'mComeFrom'");
        view = finder.findRequiredView(source, R.id.cv_image, "field 'mCardView'");
        target.mCardView = finder.castView(view, R.id.cv_image, "field 'mCardView'");
        view = finder.findRequiredView(source, R.id.iv_pic, "field 'mPicIv'");
        target.mPicIv = finder.castView(view, R.id.iv_pic, "field 'mPicIv'");
        view = finder.findRequiredView(source, R.id.iv_video_play, "field 'mVideoIv'");
        target.mVideoIv = finder.castView(view, R.id.iv_video_play, "field 'mVideoIv'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'mTimeTv'");
        target.mTimeTv = finder.castView(view, R.id.tv_time, "field 'mTimeTv'");
        view = finder.findRequiredView(source, R.id.user_info_layout, "field 'mUserInfoLayout'");
        target.mUserInfoLayout = finder.castView(view, R.id.user_info_layout, "field 'mUserInfoLayout'");
        // The divider field is declared as a plain View, so it is assigned directly without a cast
        // step.
        view = finder.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
        target.mViewLine = view;
    }

    @Override
    public void unbind(T target) {
        target.mContentLayout = null;
        target.mTitleTv = null;
        target.mContentTv = null;
        target.mComeFrom = null;
        target.mCardView = null;
        target.mPicIv = null;
        target.mVideoIv = null;
        target.mTimeTv = null;
        target.mUserInfoLayout = null;
        target.mViewLine = null;
    }
}
