/*
 * Wires the five views of one audio list row into AudioListViewHolder. bind resolves each required
 * view by resource id from the row's source and casts it into its field, including the
 * SignalAnimationViewV2 playing indicator, and unbind nulls the same five fields.
 */
package com.galnera.component.audio.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.component.fmaudio.widget.SignalAnimationViewV2;

/**
 * Binder for {@link HXAudioPlayAudioListViewBinder.AudioListViewHolder} class.
 */
@SuppressWarnings("unchecked")
public class HXAudioPlayAudioListViewBinder$AudioListViewHolder$$ViewBinder<T extends HXAudioPlayAudioListViewBinder.AudioListViewHolder> implements ButterKnife.ViewBinder<T> {

    /**
     * Every lookup is required, so a row layout missing any of these ids makes bind fail instead
     * of leaving a field null for setData to use.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mDefaultIv=(ImageView)finder.castView((View) finder.findRequiredView(source, R.id.iv_default_icon, "field 'mDefaultIv'"), R.id.iv_default_icon, "field 'mDefaultIv'");
        target.mLoadingView=(SignalAnimationViewV2)finder.castView((View) finder.findRequiredView(source, R.id.live_loading_view, "field 'mLoadingView'"), R.id.live_loading_view, "field 'mLoadingView'");
        target.mTitleTv=(TextView)finder.castView((View) finder.findRequiredView(source, R.id.tv_audio_content_title, "field 'mTitleTv'"), R.id.tv_audio_content_title, "field 'mTitleTv'");
        target.mLabelTv=(TextView)finder.castView((View) finder.findRequiredView(source, R.id.tv_label, "field 'mLabelTv'"), R.id.tv_label, "field 'mLabelTv'");
        target.mTotalTimeTv=(TextView)finder.castView((View) finder.findRequiredView(source, R.id.tv_total_time, "field 'mTotalTimeTv'"), R.id.tv_total_time, "field 'mTotalTimeTv'");
    }

    /**
     * Clears exactly the fields set in bind, so the holder drops its view references.
     */
    @Override
    public void unbind(T target) {
        target.mDefaultIv=null;
        target.mLoadingView=null;
        target.mTitleTv=null;
        target.mLabelTv=null;
        target.mTotalTimeTv=null;
    }

}
