/*
 * Binds the inflated video_layout_common_list layout, a frame whose descendants include a
 * VideoPlayerList, a DragDismissView and several holder views, to typed fields. inflate builds the
 * tree and passes its root to bind. bind looks up each required descendant by ID in turn and, if
 * all are found, hands them to the private constructor; otherwise it throws, naming the first
 * missing ID.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.DragDismissView;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.DnView;
import com.galnera.widget.player.VideoPlayerList;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoLayoutCommonListBinding implements ViewBinding {
  @NonNull
  private final BaseFrameLayout rootView;

  @NonNull
  public final DragDismissView dragDisMissView;

  @NonNull
  public final ImageView ivVideoHolder;

  @NonNull
  public final FrameLayout videoAllLayout;

  @NonNull
  public final BaseFrameLayout videoItemLayout;

  @NonNull
  public final FrameLayout videoSizeLayout;

  @NonNull
  public final VideoPlayerList videoView;

  @NonNull
  public final BaseConstraintLayout videoViewHolder;

  @NonNull
  public final DnView viewMomentVideoBg;

  /**
   * Private, so bind is the only caller; videoItemLayout receives the same object as rootView.
   */
  private VideoLayoutCommonListBinding(@NonNull BaseFrameLayout rootView,
      @NonNull DragDismissView dragDisMissView, @NonNull ImageView ivVideoHolder,
      @NonNull FrameLayout videoAllLayout, @NonNull BaseFrameLayout videoItemLayout,
      @NonNull FrameLayout videoSizeLayout, @NonNull VideoPlayerList videoView,
      @NonNull BaseConstraintLayout videoViewHolder, @NonNull DnView viewMomentVideoBg) {
    this.rootView = rootView;
    this.dragDisMissView = dragDisMissView;
    this.ivVideoHolder = ivVideoHolder;
    this.videoAllLayout = videoAllLayout;
    this.videoItemLayout = videoItemLayout;
    this.videoSizeLayout = videoSizeLayout;
    this.videoView = videoView;
    this.videoViewHolder = videoViewHolder;
    this.viewMomentVideoBg = viewMomentVideoBg;
  }

  @Override
  @NonNull
  public BaseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLayoutCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout root that bind expects; parent must be
    // non-null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.video_layout_common_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLayoutCommonListBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.drag_dis_miss_view;
      DragDismissView dragDisMissView = (DragDismissView) ViewBindings.findChildViewById(rootView, R.id.drag_dis_miss_view);
      if (dragDisMissView == null) {
        break missingId;
      }

      id = R.id.iv_video_holder;
      ImageView ivVideoHolder = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_video_holder);
      if (ivVideoHolder == null) {
        break missingId;
      }

      id = R.id.video_all_layout;
      FrameLayout videoAllLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.video_all_layout);
      if (videoAllLayout == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a lookup, since findChildViewById only searches
      // below rootView; a root of another class throws ClassCastException here, after the first
      // three lookups have passed.
      BaseFrameLayout videoItemLayout = (BaseFrameLayout) rootView;

      // id is reassigned here because the cast above left it at R.id.video_all_layout, which would
      // otherwise be named if video_size_layout were missing.
      id = R.id.video_size_layout;
      FrameLayout videoSizeLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.video_size_layout);
      if (videoSizeLayout == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoPlayerList videoView = (VideoPlayerList) ViewBindings.findChildViewById(rootView, R.id.video_view);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.video_view_holder;
      BaseConstraintLayout videoViewHolder = (BaseConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.video_view_holder);
      if (videoViewHolder == null) {
        break missingId;
      }

      id = R.id.view_moment_video_bg;
      DnView viewMomentVideoBg = (DnView) ViewBindings.findChildViewById(rootView, R.id.view_moment_video_bg);
      if (viewMomentVideoBg == null) {
        break missingId;
      }

      return new VideoLayoutCommonListBinding((BaseFrameLayout) rootView, dragDisMissView,
          ivVideoHolder, videoAllLayout, videoItemLayout, videoSizeLayout, videoView,
          videoViewHolder, viewMomentVideoBg);
    }
    // Reached only through a break; for example, if video_view is missing, id holds
    // R.id.video_view and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
