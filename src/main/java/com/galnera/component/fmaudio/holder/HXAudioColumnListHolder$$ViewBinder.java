/*
 * ButterKnife binder for HXAudioColumnListHolder. bind fills the holder's twelve view fields from
 * the item view, and unbind clears them again. Each lookup passes the field name as text, which
 * ButterKnife puts in its error message when a view is missing or has the wrong type.
 */
package com.galnera.component.fmaudio.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class HXAudioColumnListHolder$$ViewBinder<T extends HXAudioColumnListHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mImageIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_image, "field 'mImageIv'"), R.id.iv_image, "field 'mImageIv'");
        target.mTitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'"), R.id.tv_title, "field 'mTitleTv'");
        target.mDescTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_desc, "field 'mDescTv'"), R.id.tv_desc, "field 'mDescTv'");
        target.mUpdateTimeTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_update_time, "field 'mUpdateTimeTv'"), R.id.tv_update_time, "field 'mUpdateTimeTv'");
        target.mAudio1All = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_audio_1, "field 'mAudio1All'"), R.id.ll_audio_1, "field 'mAudio1All'");
        target.mAudio2All = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_audio_2, "field 'mAudio2All'"), R.id.ll_audio_2, "field 'mAudio2All'");
        target.mAudioHeadset1Iv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_audio_headset_1, "field 'mAudioHeadset1Iv'"), R.id.iv_audio_headset_1, "field 'mAudioHeadset1Iv'");
        target.mAudioHeadset2Iv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_audio_headset_2, "field 'mAudioHeadset2Iv'"), R.id.iv_audio_headset_2, "field 'mAudioHeadset2Iv'");
        target.mAudioTitle1Tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_audio_title_1, "field 'mAudioTitle1Tv'"), R.id.tv_audio_title_1, "field 'mAudioTitle1Tv'");
        target.mAudioTitle2Tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_audio_title_2, "field 'mAudioTitle2Tv'"), R.id.tv_audio_title_2, "field 'mAudioTitle2Tv'");
        target.mNewFlag1Tv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_new_flag_1, "field 'mNewFlag1Tv'"), R.id.iv_new_flag_1, "field 'mNewFlag1Tv'");
        target.mNewFlag2Tv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_new_flag_2, "field 'mNewFlag2Tv'"), R.id.iv_new_flag_2, "field 'mNewFlag2Tv'");
    }

    @Override
    public void unbind(T target) {
        // Setting every field to null drops the holder's references to the views; after unbind the
        // holder must not touch them, or it meets null fields.
        target.mImageIv = null;
        target.mTitleTv = null;
        target.mDescTv = null;
        target.mUpdateTimeTv = null;
        target.mAudio1All = null;
        target.mAudio2All = null;
        target.mAudioHeadset1Iv = null;
        target.mAudioHeadset2Iv = null;
        target.mAudioTitle1Tv = null;
        target.mAudioTitle2Tv = null;
        target.mNewFlag1Tv = null;
        target.mNewFlag2Tv = null;
    }
}
