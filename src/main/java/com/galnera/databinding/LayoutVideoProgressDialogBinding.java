/*
 * Binds the layout_video_progress_dialog views, a FrameLayout root holding content, tvCurrent and
 * tvDuration, to typed fields. inflate builds the tree and passes its root to bind, which finds
 * the three children by id in order, fails on the first one absent, and uses the root itself as
 * videoProgressLayout.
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

public final class LayoutVideoProgressDialogBinding implements ViewBinding {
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
   * Called only from bind, once all three lookups have succeeded.
   */
  private LayoutVideoProgressDialogBinding(@NonNull FrameLayout rootView,
                                           @NonNull LinearLayout content, @NonNull TextView tvCurrent,
                                           @NonNull TextView tvDuration, @NonNull FrameLayout videoProgressLayout) {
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
  public static LayoutVideoProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the inflater uses the parent only for layout params.
    View root = inflater.inflate(R.layout.layout_video_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoProgressDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if tv_duration is absent, content and tv_current are found, the third check
    // breaks out, and the message names the tv_duration resource.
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

      // Cast rather than looked up because the root is the FrameLayout itself; any other root type
      // throws ClassCastException here.
      FrameLayout videoProgressLayout = (FrameLayout) rootView;

      return new LayoutVideoProgressDialogBinding((FrameLayout) rootView, content, tvCurrent,
          tvDuration, videoProgressLayout);
    }
    // Only a break reaches this line, so id holds the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
