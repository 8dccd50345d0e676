/*
 * Fills the view fields of a VideoFloatWindowViewBinder from its inflated layout and clears them
 * again. bind looks up each required view by resource id and casts it to the field's declared
 * type, and unbind nulls the same nine fields so the target stops holding those views.
 */
package com.galnera.component.floatwindow;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class VideoFloatWindowViewBinder$$ViewBinder<T extends VideoFloatWindowViewBinder> implements ButterKnife.ViewBinder<T> {

    /**
     * Each lookup passes the field name, so a missing or wrongly typed view is reported against
     * that field; if a lookup throws, the fields after it stay unassigned.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mCloseIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_close, "field 'mCloseIv'"), R.id.iv_close, "field 'mCloseIv'");
        target.mVoiceIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_voice, "field 'mVoiceIv'"), R.id.iv_voice, "field 'mVoiceIv'");
        target.mCardView = finder.castView((View) finder.findRequiredView(source, R.id.cv_view, "field 'mCardView'"), R.id.cv_view, "field 'mCardView'");
        target.mVoiceAll = finder.castView((View) finder.findRequiredView(source, R.id.fl_voice, "field 'mVoiceAll'"), R.id.fl_voice, "field 'mVoiceAll'");
        target.mCloseAll = finder.castView((View) finder.findRequiredView(source, R.id.fl_close, "field 'mCloseAll'"), R.id.fl_close, "field 'mCloseAll'");
        target.mRootViewAll = finder.castView((View) finder.findRequiredView(source, R.id.fl_root, "field 'mRootViewAll'"), R.id.fl_root, "field 'mRootViewAll'");
        target.mVideoView = finder.castView((View) finder.findRequiredView(source, R.id.video_view, "field 'mVideoView'"), R.id.video_view, "field 'mVideoView'");
        target.mHintTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_hint, "field 'mHintTv'"), R.id.tv_hint, "field 'mHintTv'");
        target.mHintAllFl = finder.castView((View) finder.findRequiredView(source, R.id.fl_hint_all, "field 'mHintAllFl'"), R.id.fl_hint_all, "field 'mHintAllFl'");
    }

    /**
     * Mirrors bind field for field, so target code that touches these views after unbind and
     * before the next bind sees null.
     */
    @Override
    public void unbind(T target) {
        target.mCloseIv = null;
        target.mVoiceIv = null;
        target.mCardView = null;
        target.mVoiceAll = null;
        target.mCloseAll = null;
        target.mRootViewAll = null;
        target.mVideoView = null;
        target.mHintTv = null;
        target.mHintAllFl = null;
    }

}
