/*
 * Holds the views of the item_audio_list_v2 layout in typed final fields, so callers reach them
 * without looking ids up again. Either inflate overload builds the layout and passes its root to
 * bind. bind looks up nine child views in a fixed order and stores them, with the root, in one
 * immutable object. If any of those ids is absent, bind throws a NullPointerException that names
 * the first one missing. The root must be a DnConstraintLayout, or the casts in bind fail.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.component.fmaudio.widget.HxAudioSeekBar;
import com.galnera.component.fmaudio.widget.SignalAnimationViewV2;
import com.galnera.widget.MarqueeTextView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * One instance covers one inflated item; the constructor sets every field once, so a binding stays
 * tied to the view tree it was built from.
 */
public final class ItemAudioListV2Binding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final BaseLinearLayout audioContentLayout;

  @NonNull
  public final DnFrameLayout flBgAll;

  /**
   * This is the same object as the root view, cast in bind rather than looked up, so it is present
   * whenever the root is.
   */
  @NonNull
  public final DnConstraintLayout flRoot;

  @NonNull
  public final HxAudioSeekBar hxAudioSeekBar;

  @NonNull
  public final DnImageView ivDefaultIcon;

  @NonNull
  public final SignalAnimationViewV2 liveLoadingView;

  @NonNull
  public final DnLinearLayout llPlayingAll;

  @NonNull
  public final MarqueeTextView tvAudioContentTitle;

  @NonNull
  public final BaseTextView tvCurrentProgressTime;

  @NonNull
  public final BaseTextView tvTotalTime;

  /**
   * Private so that instances come only from bind, after every lookup has returned a view.
   */
  private ItemAudioListV2Binding(@NonNull DnConstraintLayout rootView,
      @NonNull BaseLinearLayout audioContentLayout, @NonNull DnFrameLayout flBgAll,
      @NonNull DnConstraintLayout flRoot, @NonNull HxAudioSeekBar hxAudioSeekBar,
      @NonNull DnImageView ivDefaultIcon, @NonNull SignalAnimationViewV2 liveLoadingView,
      @NonNull DnLinearLayout llPlayingAll, @NonNull MarqueeTextView tvAudioContentTitle,
      @NonNull BaseTextView tvCurrentProgressTime, @NonNull BaseTextView tvTotalTime) {
    this.rootView = rootView;
    this.audioContentLayout = audioContentLayout;
    this.flBgAll = flBgAll;
    this.flRoot = flRoot;
    this.hxAudioSeekBar = hxAudioSeekBar;
    this.ivDefaultIcon = ivDefaultIcon;
    this.liveLoadingView = liveLoadingView;
    this.llPlayingAll = llPlayingAll;
    this.tvAudioContentTitle = tvAudioContentTitle;
    this.tvCurrentProgressTime = tvCurrentProgressTime;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container until a caller adds
   * it to one.
   */
  @NonNull
  public static ItemAudioListV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, but passing parent still lets the inflater give
    // the root layout params of the parent's type; the addView below does the attaching, and bind
    // receives the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_audio_list_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioListV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the code after this block with id still set, so only the first
    // missing view in this order is reported and later lookups do not run.
    missingId: {
      id = R.id.audio_content_layout;
      BaseLinearLayout audioContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioContentLayout == null) {
        break missingId;
      }

      id = R.id.fl_bg_all;
      DnFrameLayout flBgAll = ViewBindings.findChildViewById(rootView, id);
      if (flBgAll == null) {
        break missingId;
      }

      // The root stands in for fl_root; if it is not a DnConstraintLayout this cast throws
      // ClassCastException before the remaining lookups run.
      DnConstraintLayout flRoot = (DnConstraintLayout) rootView;

      id = R.id.hx_audio_seekBar;
      HxAudioSeekBar hxAudioSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (hxAudioSeekBar == null) {
        break missingId;
      }

      id = R.id.iv_default_icon;
      DnImageView ivDefaultIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultIcon == null) {
        break missingId;
      }

      id = R.id.live_loading_view;
      SignalAnimationViewV2 liveLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (liveLoadingView == null) {
        break missingId;
      }

      id = R.id.ll_playing_all;
      DnLinearLayout llPlayingAll = ViewBindings.findChildViewById(rootView, id);
      if (llPlayingAll == null) {
        break missingId;
      }

      id = R.id.tv_audio_content_title;
      MarqueeTextView tvAudioContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_current_progress_time;
      BaseTextView tvCurrentProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentProgressTime == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      BaseTextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the same root is cast again for the
      // private field, so rootView and flRoot are one object.
      return new ItemAudioListV2Binding((DnConstraintLayout) rootView, audioContentLayout, flBgAll,
          flRoot, hxAudioSeekBar, ivDefaultIcon, liveLoadingView, llPlayingAll,
          tvAudioContentTitle, tvCurrentProgressTime, tvTotalTime);
    }
    // getResourceName turns the int id back into its full resource name, so a missing
    // tv_total_time is reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
