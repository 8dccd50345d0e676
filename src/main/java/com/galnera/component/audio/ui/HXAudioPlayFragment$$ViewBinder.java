/*
 * Connects HXAudioPlayFragment to its inflated layout. bind looks up each required view by
 * resource id in the source through the ButterKnife Finder, casts it to the type of the matching
 * field and stores it on the fragment. unbind sets the same 23 fields back to null. Both methods
 * cover one field set, so a view added to one must be added to the other, and the fragment can
 * only rely on these fields between the two calls.
 */
package com.galnera.component.audio.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

/**
 * The fields it writes are package-visible in the fragment, so making any of them private would
 * break these direct assignments; the type parameter lets the same binder serve subclasses of
 * HXAudioPlayFragment.
 */
public class HXAudioPlayFragment$$ViewBinder<T extends HXAudioPlayFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws when the id is absent from the source, and castView throws when the
     * found view is not of the field's declared type, for example an id bound to an ImageView
     * field that points at a TextView. Every one of these ids must therefore exist in the layout
     * passed in, with a matching view type.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The quoted description is passed to both the lookup and the cast, so either failure
        // names the same field in its message.
        target.mCloseFl = finder.castView((View) finder.findRequiredView(source, R.id.fl_close, "field 'mCloseFl'"), R.id.fl_close, "field 'mCloseFl'");
        target.mMultiStateLayout = finder.castView((View) finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'"), R.id.multi_state_layout, "field 'mMultiStateLayout'");
        target.mColumnImageIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_column_image, "field 'mColumnImageIv'"), R.id.iv_column_image, "field 'mColumnImageIv'");
        target.mColumnTitleTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_column_title, "field 'mColumnTitleTv'"), R.id.tv_column_title, "field 'mColumnTitleTv'");
        target.mSettingIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_setting, "field 'mSettingIv'"), R.id.iv_setting, "field 'mSettingIv'");
        target.mPreIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_pre, "field 'mPreIv'"), R.id.iv_pre, "field 'mPreIv'");
        target.mPlayIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_play, "field 'mPlayIv'"), R.id.iv_play, "field 'mPlayIv'");
        target.mNextIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_next, "field 'mNextIv'"), R.id.iv_next, "field 'mNextIv'");
        target.mAudioListIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_audio_list, "field 'mAudioListIv'"), R.id.iv_audio_list, "field 'mAudioListIv'");
        target.mCommentTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_comment, "field 'mCommentTv'"), R.id.tv_comment, "field 'mCommentTv'");
        target.mCommentIconIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_comment, "field 'mCommentIconIv'"), R.id.iv_comment, "field 'mCommentIconIv'");
        target.mAgreeIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_agree, "field 'mAgreeIv'"), R.id.iv_agree, "field 'mAgreeIv'");
        target.mShareIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_share, "field 'mShareIv'"), R.id.iv_share, "field 'mShareIv'");
        target.mAudioNameTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_audio_name, "field 'mAudioNameTv'"), R.id.tv_audio_name, "field 'mAudioNameTv'");
        target.mCurrentTimeTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_current_time, "field 'mCurrentTimeTv'"), R.id.tv_current_time, "field 'mCurrentTimeTv'");
        target.mTotalTimeTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_total_time, "field 'mTotalTimeTv'"), R.id.tv_total_time, "field 'mTotalTimeTv'");
        target.mSeekBar = finder.castView((View) finder.findRequiredView(source, R.id.sb_progress, "field 'mSeekBar'"), R.id.sb_progress, "field 'mSeekBar'");
        target.mCommentNumTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_comment_num, "field 'mCommentNumTv'"), R.id.tv_comment_num, "field 'mCommentNumTv'");
        target.mAgreeNumTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_agree_num, "field 'mAgreeNumTv'"), R.id.tv_agree_num, "field 'mAgreeNumTv'");
        target.mImageBgIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_image_bg, "field 'mImageBgIv'"), R.id.iv_image_bg, "field 'mImageBgIv'");
        target.mRelatedArticleLl = finder.castView((View) finder.findRequiredView(source, R.id.ll_related_article, "field 'mRelatedArticleLl'"), R.id.ll_related_article, "field 'mRelatedArticleLl'");
        target.mMoreIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_more, "field 'mMoreIv'"), R.id.iv_more, "field 'mMoreIv'");
        // mProgressTimeAll is bound to cl_progress_time; the fragment casts its layout params to
        // ConstraintLayout.LayoutParams to change a margin.
        target.mProgressTimeAll = finder.castView((View) finder.findRequiredView(source, R.id.cl_progress_time, "field 'mProgressTimeAll'"), R.id.cl_progress_time, "field 'mProgressTimeAll'");
    }

    /**
     * Clears each field that bind assigned and drops the fragment's references to the view tree.
     * After this, any dereference of these fields without a null check throws.
     */
    @Override
    public void unbind(T target) {
        target.mCloseFl = null;
        target.mMultiStateLayout = null;
        target.mColumnImageIv = null;
        target.mColumnTitleTv = null;
        target.mSettingIv = null;
        target.mPreIv = null;
        target.mPlayIv = null;
        target.mNextIv = null;
        target.mAudioListIv = null;
        target.mCommentTv = null;
        target.mCommentIconIv = null;
        target.mAgreeIv = null;
        target.mShareIv = null;
        target.mAudioNameTv = null;
        target.mCurrentTimeTv = null;
        target.mTotalTimeTv = null;
        target.mSeekBar = null;
        target.mCommentNumTv = null;
        target.mAgreeNumTv = null;
        target.mImageBgIv = null;
        target.mRelatedArticleLl = null;
        target.mMoreIv = null;
        target.mProgressTimeAll = null;
    }
}
