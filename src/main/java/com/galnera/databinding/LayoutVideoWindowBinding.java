/*
 * Binds a layout with a BaseFrameLayout root holding one VideoPlayerWindow found by ID. inflate
 * builds the tree and passes it to bind, which returns the binding or throws naming video_view if
 * that view is absent.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.player.VideoPlayerWindow;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutVideoWindowBinding implements ViewBinding {
  @NonNull
  private final BaseFrameLayout rootView;

  @NonNull
  public final VideoPlayerWindow videoView;

  private LayoutVideoWindowBinding(@NonNull BaseFrameLayout rootView,
      @NonNull VideoPlayerWindow videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public BaseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so layout params still come from parent; the root is added afterwards,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_video_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoWindowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.video_view;
      VideoPlayerWindow videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast straight to BaseFrameLayout with no second field kept for it, so
      // getRoot() is the only way to reach it; a root of another type throws ClassCastException.
      return new LayoutVideoWindowBinding((BaseFrameLayout) rootView, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
