/*
 * Binds the layout_video_bright tree: a BaseLinearLayout root holding an icon image and a
 * ProgressBar, both exposed as fields. inflate creates the tree and hands it to bind, which
 * resolves both children by id and returns the binding or throws naming the missing id.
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

public final class LayoutVideoBrightBinding implements ViewBinding {
  @NonNull
  private final BaseLinearLayout rootView;

  @NonNull
  public final BaseImageView ivIcon;

  @NonNull
  public final ProgressBar videoBrightProgressbar;

  private LayoutVideoBrightBinding(@NonNull BaseLinearLayout rootView,
      @NonNull BaseImageView ivIcon, @NonNull ProgressBar videoBrightProgressbar) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.videoBrightProgressbar = videoBrightProgressbar;
  }

  @Override
  @NonNull
  public BaseLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoBrightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoBrightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attachment happens through the addView
    // below, which runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_video_bright, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoBrightBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_icon;
      BaseImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Checked after the icon, so when both views are missing the error names iv_icon and this
      // lookup never runs.
      id = R.id.video_bright_progressbar;
      ProgressBar videoBrightProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (videoBrightProgressbar == null) {
        break missingId;
      }

      return new LayoutVideoBrightBinding((BaseLinearLayout) rootView, ivIcon,
          videoBrightProgressbar);
    }
    // The name reads as package:id/entry, so when only the progress bar is absent the message ends
    // in id/video_bright_progressbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
