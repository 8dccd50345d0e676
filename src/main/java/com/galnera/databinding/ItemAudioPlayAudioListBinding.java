/*
 * Holds the views of the item_audio_play_audio_list layout in typed final fields. Each inflate
 * overload ends in bind. bind looks up six child views in order, exposes the root itself as
 * flRoot, and stores everything in one immutable object. If a lookup fails, bind throws a
 * NullPointerException naming that id. The root view must be a DnConstraintLayout.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.component.fmaudio.widget.SignalAnimationViewV2;
import com.galnera.widget.MarqueeTextView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Fields are final and set only by the private constructor, so each binding is fixed to one item
 * view tree.
 */
public final class ItemAudioPlayAudioListBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final BaseLinearLayout audioContentLayout;

  /**
   * This is the root view under a second name, cast in bind instead of found by id, so it cannot
   * be missing.
   */
  @NonNull
  public final DnConstraintLayout flRoot;

  @NonNull
  public final DnImageView ivDefaultIcon;

  @NonNull
  public final SignalAnimationViewV2 liveLoadingView;

  @NonNull
  public final MarqueeTextView tvAudioContentTitle;

  @NonNull
  public final DnTextView tvLabel;

  @NonNull
  public final DnTextView tvTotalTime;

  /**
   * Only bind calls this, once every required view has been found.
   */
  private ItemAudioPlayAudioListBinding(@NonNull DnConstraintLayout rootView,
      @NonNull BaseLinearLayout audioContentLayout, @NonNull DnConstraintLayout flRoot,
      @NonNull DnImageView ivDefaultIcon, @NonNull SignalAnimationViewV2 liveLoadingView,
      @NonNull MarqueeTextView tvAudioContentTitle, @NonNull DnTextView tvLabel,
      @NonNull DnTextView tvTotalTime) {
    this.rootView = rootView;
    this.audioContentLayout = audioContentLayout;
    this.flRoot = flRoot;
    this.ivDefaultIcon = ivDefaultIcon;
    this.liveLoadingView = liveLoadingView;
    this.tvAudioContentTitle = tvAudioContentTitle;
    this.tvLabel = tvLabel;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioPlayAudioListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params from a container are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioPlayAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_audio_play_audio_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioPlayAudioListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup exits this block with id left on the failing view, so the throw after it
    // reports that one view and skips the rest.
    missingId: {
      id = R.id.audio_content_layout;
      BaseLinearLayout audioContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioContentLayout == null) {
        break missingId;
      }

      // Casting the root here means a root of another type throws ClassCastException before the
      // later lookups run.
      DnConstraintLayout flRoot = (DnConstraintLayout) rootView;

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

      id = R.id.tv_audio_content_title;
      MarqueeTextView tvAudioContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_label;
      DnTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      DnTextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // flRoot and the private root are the same object, cast twice from rootView.
      return new ItemAudioPlayAudioListBinding((DnConstraintLayout) rootView, audioContentLayout,
          flRoot, ivDefaultIcon, liveLoadingView, tvAudioContentTitle, tvLabel, tvTotalTime);
    }
    // Converts the numeric id to its resource name for the message, e.g. a missing tv_label is
    // reported by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
