/*
 * Binds a video item whose VideoItemParentLayout root is also exposed as videoRootView and
 * contains a VideoPlayerAd and a DnView. inflate reads the layout without attaching it and passes
 * the root to bind. bind casts the root, finds video_view and then view_round_corner, and builds
 * the holder once both exist. A missing view ends the search, and a NullPointerException carries
 * its resource name.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.component.video.player.VideoItemParentLayout;
import com.galnera.widget.base.DnView;
import com.galnera.widget.player.VideoPlayerAd;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutDepthVideoBinding implements ViewBinding {
  @NonNull
  private final VideoItemParentLayout rootView;

  /**
   * Same object as rootView, taken from the cast root in bind rather than by id.
   */
  @NonNull
  public final VideoItemParentLayout videoRootView;

  @NonNull
  public final VideoPlayerAd videoView;

  @NonNull
  public final DnView viewRoundCorner;

  private LayoutDepthVideoBinding(@NonNull VideoItemParentLayout rootView,
      @NonNull VideoItemParentLayout videoRootView, @NonNull VideoPlayerAd videoView,
      @NonNull DnView viewRoundCorner) {
    this.rootView = rootView;
    this.videoRootView = videoRootView;
    this.videoView = videoView;
    this.viewRoundCorner = viewRoundCorner;
  }

  @Override
  @NonNull
  public VideoItemParentLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDepthVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDepthVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_depth_video, parent, false);
    // attachToParent set to true with a null parent throws at addView, because the inflater call
    // above never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDepthVideoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    VideoItemParentLayout videoRootView = (VideoItemParentLayout) rootView;

    int id;
    missingId: {
      id = R.id.video_view;
      VideoPlayerAd videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when video_view was found, so if this lookup fails the message names
      // view_round_corner.
      id = R.id.view_round_corner;
      DnView viewRoundCorner = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundCorner == null) {
        break missingId;
      }

      return new LayoutDepthVideoBinding((VideoItemParentLayout) rootView, videoRootView, videoView, viewRoundCorner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
