/*
 * Fills the view fields of an AudioListViewHolder from its row view and clears them again. bind
 * looks up ten views by resource id through the ButterKnife finder and casts each to its field's
 * type. unbind sets the same ten fields back to null. ButterKnife.bind(this, itemView) in the
 * holder's constructor is what reaches bind, so the fields are set before the constructor's next
 * line runs.
 */
package com.galnera.component.fmaudio.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.component.fmaudio.widget.HxAudioSeekBar;
import com.galnera.component.fmaudio.widget.SignalAnimationViewV2;
import com.galnera.widget.MarqueeTextView;

public class AudioListViewHolder$$ViewBinder<T extends AudioListViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mAudioContentTitleTv = (MarqueeTextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_audio_content_title, "field 'mAudioContentTitleTv'"), R.id.tv_audio_content_title, "field 'mAudioContentTitleTv'");
        target.mTotalTimeTv = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_total_time, "field 'mTotalTimeTv'"), R.id.tv_total_time, "field 'mTotalTimeTv'");
        target.mCurrentProgressTimeTv = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_current_progress_time, "field 'mCurrentProgressTimeTv'"), R.id.tv_current_progress_time, "field 'mCurrentProgressTimeTv'");
        target.mDefaultIconIv = (ImageView) finder.castView(
                (View) finder.findRequiredView(source, R.id.iv_default_icon, "field 'mDefaultIconIv'"), R.id.iv_default_icon, "field 'mDefaultIconIv'");
        target.mPlayingLlAll = (LinearLayout) finder.castView(
                (View) finder.findRequiredView(source, R.id.ll_playing_all, "field 'mPlayingLlAll'"), R.id.ll_playing_all, "field 'mPlayingLlAll'");
        target.mSignalViewV2 = (SignalAnimationViewV2) finder.castView(
                (View) finder.findRequiredView(source, R.id.live_loading_view, "field 'mSignalViewV2'"), R.id.live_loading_view, "field 'mSignalViewV2'");
        target.mBgFlAll = (FrameLayout) finder.castView(
                (View) finder.findRequiredView(source, R.id.fl_bg_all, "field 'mBgFlAll'"), R.id.fl_bg_all, "field 'mBgFlAll'");
        target.mContentLayout = (LinearLayout) finder.castView(
                (View) finder.findRequiredView(source, R.id.audio_content_layout, "field 'mContentLayout'"), R.id.audio_content_layout, "field 'mContentLayout'");
        target.mHxAudioSeekBar = (HxAudioSeekBar) finder.castView(
                (View) finder.findRequiredView(source, R.id.hx_audio_seekBar, "field 'mHxAudioSeekBar'"), R.id.hx_audio_seekBar, "field 'mHxAudioSeekBar'");
        // fl_root is only cast to ViewGroup, so any container class in the layout satisfies this
        // field.
        target.mRootAll = (ViewGroup) finder.castView(
                (View) finder.findRequiredView(source, R.id.fl_root, "field 'mRootAll'"), R.id.fl_root, "field 'mRootAll'");
    }

    @Override
    public void unbind(T target) {
        target.mAudioContentTitleTv = null;
        target.mTotalTimeTv = null;
        target.mCurrentProgressTimeTv = null;
        target.mDefaultIconIv = null;
        target.mPlayingLlAll = null;
        target.mSignalViewV2 = null;
        target.mBgFlAll = null;
        target.mContentLayout = null;
        target.mHxAudioSeekBar = null;
        target.mRootAll = null;
    }
}
