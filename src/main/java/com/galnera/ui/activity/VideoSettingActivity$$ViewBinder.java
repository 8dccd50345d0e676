/*
 * Generated ButterKnife binder that, when VideoSettingActivity is bound, looks up its title bar
 * and three settings switches in the inflated views and stores them in the activity's fields, then
 * clears those fields again on unbind.
 */
package com.galnera.ui.activity;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.widget.titlebar.TitleBar;

public class VideoSettingActivity$$ViewBinder<T extends VideoSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is absent, so all four of
    // these views must exist in the layout.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.video_auto_player_sw, "field 'mVideoAutoPlayerSw'");
    target.mVideoAutoPlayerSw = finder.castView(view, R.id.video_auto_player_sw, "field 'mVideoAutoPlayerSw'");
    view = finder.findRequiredView(source, R.id.sc_float_video, "field 'mFloatVideoSc'");
    target.mFloatVideoSc = finder.castView(view, R.id.sc_float_video, "field 'mFloatVideoSc'");
    view = finder.findRequiredView(source, R.id.sc_video_back_play, "field 'mVideoBackPlaySc'");
    target.mVideoBackPlaySc = finder.castView(view, R.id.sc_video_back_play, "field 'mVideoBackPlaySc'");
  }

  @Override public void unbind(T target) {
    // Only the field references are dropped; the views themselves are left as they are.
    target.mTitleBar = null;
    target.mVideoAutoPlayerSw = null;
    target.mFloatVideoSc = null;
    target.mVideoBackPlaySc = null;
  }
}
