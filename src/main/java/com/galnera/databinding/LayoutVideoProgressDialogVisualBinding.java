/*
 * Binds the layout_video_progress_dialog_visual layout. It looks up the same ids, content,
 * tv_current and tv_duration, with the same types as the plain progress dialog binding, so both
 * expose matching fields over a FrameLayout root. inflate builds the tree and passes the root to
 * bind, which checks each child in turn and builds the instance only when all are present.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutVideoProgressDialogVisualBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final FrameLayout videoProgressLayout;

  /**
   * Reached only from bind after every required view is found.
   */
  private LayoutVideoProgressDialogVisualBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout content, @NonNull TextView tvCurrent, @NonNull TextView tvDuration,
      @NonNull FrameLayout videoProgressLayout) {
    this.rootView = rootView;
    this.content = content;
    this.tvCurrent = tvCurrent;
    this.tvDuration = tvDuration;
    this.videoProgressLayout = videoProgressLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoProgressDialogVisualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoProgressDialogVisualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent, if any, only shapes layout params until addView
    // below.
    View root = inflater.inflate(R.layout.layout_video_progress_dialog_visual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoProgressDialogVisualBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks stop at the first missing view. If content is absent, neither text view is looked up
    // and the message names content.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // The outer FrameLayout is the root, so it is cast; a root of another type throws
      // ClassCastException here.
      FrameLayout videoProgressLayout = (FrameLayout) rootView;

      return new LayoutVideoProgressDialogVisualBinding((FrameLayout) rootView, content,
          tvCurrent, tvDuration, videoProgressLayout);
    }
    // Reached only by a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
