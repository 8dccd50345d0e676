/*
 * Copies view references from an inflated layout into the fields of a
 * NewsRecommendAudioViewBinder, and later clears them. bind looks up each of the nine views by
 * resource id in the source and casts it to the type of its field. unbind sets the same nine
 * fields back to null, so it only makes sense after bind and drops every view reference together
 * when the page is released.
 */
package com.galnera.module.news.viewbinder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.widget.SignalAnimationView;

/**
 * T may be any subclass of NewsRecommendAudioViewBinder. The target's fields are assigned
 * directly, so they must stay visible from this package and cannot be private.
 */
public class NewsRecommendAudioViewBinder$$ViewBinder<T extends NewsRecommendAudioViewBinder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Every lookup is required: ButterKnife's finder raises an error naming the quoted field when
    // the id is missing from source or the view has another type, so a layout without one of these
    // ids fails here instead of leaving a null field.
    View view;
    view = finder.findRequiredView(source, R.id.tv_audio_column_name, "field 'mColumnNameTv'");
    target.mColumnNameTv = (TextView) finder.castView(view, R.id.tv_audio_column_name, "field 'mColumnNameTv'");
    view = finder.findRequiredView(source, R.id.tv_audio_content, "field 'mContentTv'");
    target.mContentTv = (TextView) finder.castView(view, R.id.tv_audio_content, "field 'mContentTv'");
    view = finder.findRequiredView(source, R.id.iv_audio_image, "field 'mImageTv'");
    target.mImageTv = (ImageView) finder.castView(view, R.id.iv_audio_image, "field 'mImageTv'");
    view = finder.findRequiredView(source, R.id.fm_audio_loading_view, "field 'mSignalAnimationView'");
    target.mSignalAnimationView = (SignalAnimationView) finder.castView(view, R.id.fm_audio_loading_view, "field 'mSignalAnimationView'");
    view = finder.findRequiredView(source, R.id.iv_audio_head_phones, "field 'mHeadPhonesIv'");
    target.mHeadPhonesIv = (ImageView) finder.castView(view, R.id.iv_audio_head_phones, "field 'mHeadPhonesIv'");
    view = finder.findRequiredView(source, R.id.tv_audio_current_time, "field 'mCurrentTimeTv'");
    target.mCurrentTimeTv = (TextView) finder.castView(view, R.id.tv_audio_current_time, "field 'mCurrentTimeTv'");
    view = finder.findRequiredView(source, R.id.tv_audio_total_time, "field 'mTotalTimeTv'");
    target.mTotalTimeTv = (TextView) finder.castView(view, R.id.tv_audio_total_time, "field 'mTotalTimeTv'");
    view = finder.findRequiredView(source, R.id.sb_audio_fm, "field 'mSeekBar'");
    target.mSeekBar = (SeekBar) finder.castView(view, R.id.sb_audio_fm, "field 'mSeekBar'");
    view = finder.findRequiredView(source, R.id.play_audio_fm_layout, "field 'mPlayButtonFl'");
    target.mPlayButtonFl = (ViewGroup) finder.castView(view, R.id.play_audio_fm_layout, "field 'mPlayButtonFl'");
  }

  /**
   * Clears exactly the fields that bind sets; a new bound field needs both a lookup in bind and a
   * reset here.
   */
  @Override
  public void unbind(T target) {
    target.mColumnNameTv = null;
    target.mContentTv = null;
    target.mImageTv = null;
    target.mSignalAnimationView = null;
    target.mHeadPhonesIv = null;
    target.mCurrentTimeTv = null;
    target.mTotalTimeTv = null;
    target.mSeekBar = null;
    target.mPlayButtonFl = null;
  }
}
