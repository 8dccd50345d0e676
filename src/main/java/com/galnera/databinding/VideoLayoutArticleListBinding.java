/*
 * Binds the article list video layout, whose root is a BaseFrameLayout. Seven child views are
 * exposed as typed, non-null fields, and the root is exposed a second time as videoItemLayout.
 * inflate builds the tree from the layout resource and hands it to bind. bind looks up each child
 * by id in a fixed order and throws on the first one absent, so an instance is never partly
 * filled.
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
import com.galnera.widget.player.VideoPlayerNormal;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoLayoutArticleListBinding implements ViewBinding {
  @NonNull
  private final BaseFrameLayout rootView;

  @NonNull
  public final DragDismissView dragDisMissView;

  @NonNull
  public final ImageView ivVideoHolder;

  @NonNull
  public final FrameLayout videoAllLayout;

  /**
   * The same object as rootView. bind assigns the root here rather than searching for it.
   */
  @NonNull
  public final BaseFrameLayout videoItemLayout;

  @NonNull
  public final FrameLayout videoSizeLayout;

  @NonNull
  public final VideoPlayerNormal videoView;

  @NonNull
  public final BaseConstraintLayout videoViewHolder;

  @NonNull
  public final DnView viewMomentVideoBg;

  /**
   * Private, so an instance can come only from bind, after every child lookup has returned
   * non-null.
   */
  private VideoLayoutArticleListBinding(@NonNull BaseFrameLayout rootView,
      @NonNull DragDismissView dragDisMissView, @NonNull ImageView ivVideoHolder,
      @NonNull FrameLayout videoAllLayout, @NonNull BaseFrameLayout videoItemLayout,
      @NonNull FrameLayout videoSizeLayout, @NonNull VideoPlayerNormal videoView,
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
  public static VideoLayoutArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; passing parent only lets the root's layout params
    // match it. When attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.video_layout_article_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLayoutArticleListBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, skipping the constructor and reaching the exception
    // with id still set to the view that failed.
    missingId: {
      id = R.id.drag_dis_miss_view;
      // If the view with this id is not a DragDismissView, the cast throws ClassCastException;
      // only a view that is absent reaches the labeled break.
      DragDismissView dragDisMissView = (DragDismissView) ViewBindings.findChildViewById(rootView, id);
      if (dragDisMissView == null) {
        break missingId;
      }

      id = R.id.iv_video_holder;
      ImageView ivVideoHolder = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVideoHolder == null) {
        break missingId;
      }

      id = R.id.video_all_layout;
      FrameLayout videoAllLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoAllLayout == null) {
        break missingId;
      }

      // This is the root itself, so it needs no lookup and no null check. id is not updated here,
      // so this step never produces the missing-view exception.
      BaseFrameLayout videoItemLayout = (BaseFrameLayout) rootView;

      id = R.id.video_size_layout;
      FrameLayout videoSizeLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoSizeLayout == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoPlayerNormal videoView = (VideoPlayerNormal) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.video_view_holder;
      BaseConstraintLayout videoViewHolder = (BaseConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoViewHolder == null) {
        break missingId;
      }

      id = R.id.view_moment_video_bg;
      DnView viewMomentVideoBg = (DnView) ViewBindings.findChildViewById(rootView, id);
      if (viewMomentVideoBg == null) {
        break missingId;
      }

      return new VideoLayoutArticleListBinding((BaseFrameLayout) rootView, dragDisMissView,
          ivVideoHolder, videoAllLayout, videoItemLayout, videoSizeLayout, videoView,
          videoViewHolder, viewMomentVideoBg);
    }
    // Example: if video_size_layout is absent, the lookups for video_view and the views after it
    // never run, and the message names video_size_layout through its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
