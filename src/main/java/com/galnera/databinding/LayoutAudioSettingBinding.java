/*
 * Binds the layout_audio_setting resource, rooted in a LinearLayout, to typed fields for its close
 * controls, indicator seek bar, timer list, speed and time sections, and title. The inflate
 * overloads inflate the layout and pass the root to bind. bind looks up each child by ID in a
 * fixed order, returns a binding only when every lookup succeeds, and otherwise throws with the
 * missing ID's name. The root is also exposed as llBgAll, so that field and getRoot return the
 * same LinearLayout.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.component.fmaudio.widget.seekbar.AudioIndicatorSeekBar;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAudioSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final AudioIndicatorSeekBar indicatorSb;

  @NonNull
  public final DnImageView ivClose;

  @NonNull
  public final LinearLayout llBgAll;

  @NonNull
  public final LinearLayout llContentAll;

  @NonNull
  public final RecyclerView rvTimerList;

  @NonNull
  public final BaseLinearLayout speedSetLayout;

  @NonNull
  public final BaseLinearLayout timeSetLayout;

  @NonNull
  public final DnTextView tvColumnTile;

  /**
   * Private so instances come only from bind, where every argument has already been checked for
   * null.
   */
  private LayoutAudioSettingBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flClose,
      @NonNull AudioIndicatorSeekBar indicatorSb, @NonNull DnImageView ivClose,
      @NonNull LinearLayout llBgAll, @NonNull LinearLayout llContentAll,
      @NonNull RecyclerView rvTimerList, @NonNull BaseLinearLayout speedSetLayout,
      @NonNull BaseLinearLayout timeSetLayout, @NonNull DnTextView tvColumnTile) {
    this.rootView = rootView;
    this.flClose = flClose;
    this.indicatorSb = indicatorSb;
    this.ivClose = ivClose;
    this.llBgAll = llBgAll;
    this.llContentAll = llContentAll;
    this.rvTimerList = rvTimerList;
    this.speedSetLayout = speedSetLayout;
    this.timeSetLayout = timeSetLayout;
    this.tvColumnTile = tvColumnTile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the parent's layout params
    // while leaving attachment to the caller. This means a non-null parent is required whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_audio_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioSettingBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run inside this labelled block. Any null result breaks to the throw after it,
    // with id still holding the ID that failed.
    missingId: {
      id = R.id.fl_close;
      FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.indicator_sb;
      AudioIndicatorSeekBar indicatorSb = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSb == null) {
        break missingId;
      }

      id = R.id.iv_close;
      DnImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // llBgAll is the root view itself, so no search is made and id keeps the value from the
      // iv_close lookup. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llBgAll = (LinearLayout) rootView;

      id = R.id.ll_content_all;
      LinearLayout llContentAll = ViewBindings.findChildViewById(rootView, id);
      if (llContentAll == null) {
        break missingId;
      }

      id = R.id.rv_timer_list;
      RecyclerView rvTimerList = ViewBindings.findChildViewById(rootView, id);
      if (rvTimerList == null) {
        break missingId;
      }

      id = R.id.speed_set_layout;
      BaseLinearLayout speedSetLayout = ViewBindings.findChildViewById(rootView, id);
      if (speedSetLayout == null) {
        break missingId;
      }

      id = R.id.time_set_layout;
      BaseLinearLayout timeSetLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeSetLayout == null) {
        break missingId;
      }

      id = R.id.tv_column_tile;
      DnTextView tvColumnTile = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnTile == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and llBgAll end up holding the same object.
      return new LayoutAudioSettingBinding((LinearLayout) rootView, flClose, indicatorSb, ivClose,
          llBgAll, llContentAll, rvTimerList, speedSetLayout, timeSetLayout, tvColumnTile);
    }
    // For example, if speed_set_layout is absent, the lookups before it succeed, id stays at that
    // ID, and its resource name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
