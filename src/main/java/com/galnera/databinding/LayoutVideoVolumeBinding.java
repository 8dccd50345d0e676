/*
 * Gives typed access to a layout holding an icon and a ProgressBar under a BaseLinearLayout root.
 * inflate builds the tree and calls bind. bind finds the icon and then the progress bar by ID, and
 * if either is missing it throws, naming the first ID not found.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutVideoVolumeBinding implements ViewBinding {
  @NonNull
  private final BaseLinearLayout rootView;

  @NonNull
  public final BaseImageView ivIcon;

  @NonNull
  public final ProgressBar videoVolumeProgressbar;

  /**
   * Not looked up by ID: it is the root view itself, cast to BaseLinearLayout, so it is the same
   * object getRoot() returns.
   */
  @NonNull
  public final BaseLinearLayout viewVolumeLight;

  private LayoutVideoVolumeBinding(@NonNull BaseLinearLayout rootView, @NonNull BaseImageView ivIcon,
      @NonNull ProgressBar videoVolumeProgressbar, @NonNull BaseLinearLayout viewVolumeLight) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.videoVolumeProgressbar = videoVolumeProgressbar;
    this.viewVolumeLight = viewVolumeLight;
  }

  @Override
  @NonNull
  public BaseLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_video_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoVolumeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // Lookups run in a fixed order, so with both children missing the error names iv_icon only,
    // because the block is left before video_volume_progressbar is searched.
    missingId: {
      id = R.id.iv_icon;
      BaseImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.video_volume_progressbar;
      ProgressBar videoVolumeProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (videoVolumeProgressbar == null) {
        break missingId;
      }

      // The cast happens only after both children are found, so a root of the wrong type surfaces
      // as ClassCastException rather than as the missing-view error.
      BaseLinearLayout viewVolumeLight = (BaseLinearLayout) rootView;

      return new LayoutVideoVolumeBinding((BaseLinearLayout) rootView, ivIcon,
          videoVolumeProgressbar, viewVolumeLight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
