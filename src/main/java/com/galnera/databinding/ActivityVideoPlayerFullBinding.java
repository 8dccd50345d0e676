/*
 * Binds the activity_video_player_full layout to typed fields: a FrameLayout root, plus a
 * DragDismissView and a VideoPlayerNormal found among the root's children. inflate builds the view
 * tree and hands it to bind. bind looks each child up by id and returns a binding with every field
 * filled, or throws naming the first id it could not find. getRoot and the public rootView field
 * both give the inflated root.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.DragDismissView;
import com.galnera.widget.player.VideoPlayerNormal;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVideoPlayerFullBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final DragDismissView dragDisMissView;

  /**
   * This is the same object as the private root field. bind casts the root view again rather than
   * searching for it, because the child lookup never matches the root itself.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final VideoPlayerNormal videoView;

  private ActivityVideoPlayerFullBinding(@NonNull FrameLayout rootLayout,
      @NonNull DragDismissView dragDisMissView, @NonNull FrameLayout rootView,
      @NonNull VideoPlayerNormal videoView) {
    this.rootLayout = rootLayout;
    this.dragDisMissView = dragDisMissView;
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityVideoPlayerFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation runs with attach false, so the parent only supplies layout params. Attaching is
    // done by the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_player_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerFullBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.drag_dis_miss_view;
      DragDismissView dragDisMissView =
          (DragDismissView) ViewBindings.findChildViewById(rootView, id);
      if (dragDisMissView == null) {
        break missingId;
      }

      FrameLayout rootView2 = (FrameLayout) rootView;

      id = R.id.video_view;
      VideoPlayerNormal videoView = (VideoPlayerNormal) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityVideoPlayerFullBinding((FrameLayout) rootView, dragDisMissView,
          rootView2, videoView);
    }
    // id still holds the last id tried, so the message names the first view not found. For
    // example, it names drag_dis_miss_view when that view is absent, even if video_view is missing
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
