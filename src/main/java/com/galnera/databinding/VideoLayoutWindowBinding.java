/*
 * Holds typed references to the views of the video_layout_window layout, so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each required child by id in a fixed order and builds the binding only when all
 * nine are found. Otherwise it throws, naming the first id it could not find. The root must itself
 * be a BaseRelativeLayout, and it is exposed twice: through getRoot and through rootLayout.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseRelativeLayout;
import com.galnera.widget.base.BaseView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoLayoutWindowBinding implements ViewBinding {
  @NonNull
  private final BaseRelativeLayout rootView;

  @NonNull
  public final BaseView bgMaskView;

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final BaseImageView ivClose;

  @NonNull
  public final BaseImageView ivGoApp;

  @NonNull
  public final BaseLinearLayout layoutBottom;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for a child,
   * so no missing-id check applies to this field.
   */
  @NonNull
  public final BaseRelativeLayout rootLayout;

  @NonNull
  public final BaseImageView start;

  @NonNull
  public final BaseFrameLayout surfaceContainer;

  @NonNull
  public final BaseRelativeLayout thumb;

  @NonNull
  public final BaseImageView thumbImage;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private VideoLayoutWindowBinding(@NonNull BaseRelativeLayout rootView,
      @NonNull BaseView bgMaskView, @NonNull ProgressBar bottomProgressbar,
      @NonNull BaseImageView ivClose, @NonNull BaseImageView ivGoApp,
      @NonNull BaseLinearLayout layoutBottom, @NonNull BaseRelativeLayout rootLayout,
      @NonNull BaseImageView start, @NonNull BaseFrameLayout surfaceContainer,
      @NonNull BaseRelativeLayout thumb, @NonNull BaseImageView thumbImage) {
    this.rootView = rootView;
    this.bgMaskView = bgMaskView;
    this.bottomProgressbar = bottomProgressbar;
    this.ivClose = ivClose;
    this.ivGoApp = ivGoApp;
    this.layoutBottom = layoutBottom;
    this.rootLayout = rootLayout;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
  }

  @Override
  @NonNull
  public BaseRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLayoutWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent without adding it, and bind still receives the layout's own root rather than
    // parent.
    View root = inflater.inflate(R.layout.video_layout_window, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLayoutWindowBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    missingId: {
      id = R.id.bg_mask_view;
      // Returns null when no view with this id exists under rootView. The generic result is cast
      // on assignment, so a view of another class with this id raises ClassCastException instead
      // of reaching the missing-id path.
      BaseView bgMaskView = ViewBindings.findChildViewById(rootView, id);
      if (bgMaskView == null) {
        break missingId;
      }

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      BaseImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_go_app;
      BaseImageView ivGoApp = ViewBindings.findChildViewById(rootView, id);
      if (ivGoApp == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      BaseLinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // The root itself is this entry, so it is cast rather than searched for. A root that is not
      // a BaseRelativeLayout fails here with ClassCastException, before the remaining lookups run.
      BaseRelativeLayout rootLayout = (BaseRelativeLayout) rootView;

      id = R.id.start;
      BaseImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      BaseFrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      BaseRelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      BaseImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      return new VideoLayoutWindowBinding((BaseRelativeLayout) rootView, bgMaskView,
          bottomProgressbar, ivClose, ivGoApp, layoutBottom, rootLayout, start, surfaceContainer,
          thumb, thumbImage);
    }
    // Example: if the first three views are found but iv_go_app is absent, id was last set to
    // R.id.iv_go_app. The message therefore names that entry, and the views found earlier are
    // dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
