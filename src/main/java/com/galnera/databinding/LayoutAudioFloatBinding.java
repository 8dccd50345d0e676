/*
 * Holds typed references to the views of the layout_audio_float resource so callers can reach them
 * without repeated lookups. Both inflate overloads inflate that layout and pass its root to bind.
 * bind looks up each child by ID in a fixed order. If every lookup succeeds, it builds the binding
 * through the private constructor; otherwise it throws an exception naming the first ID it could
 * not find. The root view is also stored as llAudioFloatAll, so getRoot and that field return the
 * same DnLinearLayout.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.CircleImageView;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnSeekBar;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAudioFloatBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final CircleImageView ivAudioFloatPicture;

  @NonNull
  public final BaseImageView ivAudioPlayIcon;

  @NonNull
  public final DnLinearLayout llAudioFloatAll;

  @NonNull
  public final DnSeekBar sbAudioFloat;

  @NonNull
  public final BaseTextView tvAudioCurrentTime;

  @NonNull
  public final DnTextView tvAudioFloatTitle;

  @NonNull
  public final DnTextView tvAudioFloatTotalTime;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field really is
   * non-null as its annotation states.
   */
  private LayoutAudioFloatBinding(@NonNull DnLinearLayout rootView,
      @NonNull CircleImageView ivAudioFloatPicture, @NonNull BaseImageView ivAudioPlayIcon,
      @NonNull DnLinearLayout llAudioFloatAll, @NonNull DnSeekBar sbAudioFloat,
      @NonNull BaseTextView tvAudioCurrentTime, @NonNull DnTextView tvAudioFloatTitle,
      @NonNull DnTextView tvAudioFloatTotalTime) {
    this.rootView = rootView;
    this.ivAudioFloatPicture = ivAudioFloatPicture;
    this.ivAudioPlayIcon = ivAudioPlayIcon;
    this.llAudioFloatAll = llAudioFloatAll;
    this.sbAudioFloat = sbAudioFloat;
    this.tvAudioCurrentTime = tvAudioCurrentTime;
    this.tvAudioFloatTitle = tvAudioFloatTitle;
    this.tvAudioFloatTotalTime = tvAudioFloatTotalTime;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attaching is
    // done separately with addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_audio_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioFloatBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block to the throw below. id is set before each
    // lookup, so at the break it still holds the ID that was not found.
    missingId: {
      id = R.id.iv_audio_float_picture;
      CircleImageView ivAudioFloatPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioFloatPicture == null) {
        break missingId;
      }

      id = R.id.iv_audio_play_icon;
      BaseImageView ivAudioPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPlayIcon == null) {
        break missingId;
      }

      // No search is made here because the field is the root view itself, and id keeps its
      // previous value. The cast throws ClassCastException if the layout's root is not a
      // DnLinearLayout.
      DnLinearLayout llAudioFloatAll = (DnLinearLayout) rootView;

      id = R.id.sb_audio_float;
      DnSeekBar sbAudioFloat = ViewBindings.findChildViewById(rootView, id);
      if (sbAudioFloat == null) {
        break missingId;
      }

      id = R.id.tv_audio_current_time;
      BaseTextView tvAudioCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_audio_float_title;
      DnTextView tvAudioFloatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioFloatTitle == null) {
        break missingId;
      }

      id = R.id.tv_audio_float_total_time;
      DnTextView tvAudioFloatTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioFloatTotalTime == null) {
        break missingId;
      }

      return new LayoutAudioFloatBinding((DnLinearLayout) rootView, ivAudioFloatPicture,
          ivAudioPlayIcon, llAudioFloatAll, sbAudioFloat, tvAudioCurrentTime, tvAudioFloatTitle,
          tvAudioFloatTotalTime);
    }
    // getResourceName turns the integer ID into its full resource name. For example, a layout
    // lacking iv_audio_play_icon produces a message naming that entry instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
