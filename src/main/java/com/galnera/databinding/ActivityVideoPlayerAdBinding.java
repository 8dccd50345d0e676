/*
 * Binds the activity_video_player_ad layout, a FrameLayout root with a single required
 * VideoPlayerAdFull child. inflate builds the tree and calls bind, which returns a binding only
 * when the video_view ID resolves and otherwise throws a NullPointerException carrying that ID's
 * resource name.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.player.VideoPlayerAdFull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVideoPlayerAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VideoPlayerAdFull videoView;

  private ActivityVideoPlayerAdBinding(@NonNull FrameLayout rootView,
      @NonNull VideoPlayerAdFull videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind gets the FrameLayout root; a true attachToParent then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_player_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerAdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.video_view;
      // With only one lookup, every failure here reports R.id.video_view.
      VideoPlayerAdFull videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires the given view to be a FrameLayout, else ClassCastException.
      return new ActivityVideoPlayerAdBinding((FrameLayout) rootView, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
