/*
 * Connects the view holder's five widget fields to views in its item layout. bind looks each id up
 * in source, failing if the view is missing, and then casts it to the field's type. unbind clears
 * the same fields so the holder keeps no views after release.
 */
package com.galnera.component.audio.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.component.fmaudio.widget.SignalAnimationViewV2;
import com.galnera.widget.MarqueeTextView;

public class HXAudioColumnDetailAudioListViewHolder$$ViewBinder<T extends HXAudioColumnDetailAudioListViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The string names the field in the error raised when the view is absent or has the wrong
    // type.
    view = finder.findRequiredView(source, R.id.fl_bg_all, "field 'mBgAllFl'");
    target.mBgAllFl = (FrameLayout) finder.castView(view, R.id.fl_bg_all, "field 'mBgAllFl'");
    view = finder.findRequiredView(source, R.id.iv_default_icon, "field 'mDefaultIv'");
    target.mDefaultIv = (ImageView) finder.castView(view, R.id.iv_default_icon, "field 'mDefaultIv'");
    view = finder.findRequiredView(source, R.id.live_loading_view, "field 'mLoadingView'");
    target.mLoadingView = (SignalAnimationViewV2) finder.castView(view, R.id.live_loading_view, "field 'mLoadingView'");
    view = finder.findRequiredView(source, R.id.tv_audio_content_title, "field 'mTitleTv'");
    target.mTitleTv = (MarqueeTextView) finder.castView(view, R.id.tv_audio_content_title, "field 'mTitleTv'");
    view = finder.findRequiredView(source, R.id.tv_total_time, "field 'mTotalTimeTv'");
    target.mTotalTimeTv = (TextView) finder.castView(view, R.id.tv_total_time, "field 'mTotalTimeTv'");
  }

  @Override
  public void unbind(T target) {
    // Must null every field that bind sets, in step with it.
    target.mBgAllFl = null;
    target.mDefaultIv = null;
    target.mLoadingView = null;
    target.mTitleTv = null;
    target.mTotalTimeTv = null;
  }
}
