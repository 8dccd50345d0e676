/*
 * Binds the video banner layout, whose root is a BaseRelativeLayout. Seven child views are exposed
 * as typed, non-null fields, and the root is exposed again as rootLayout. inflate builds the tree
 * from the layout resource and hands it to bind. bind looks each child up by id, stops at the
 * first one missing and throws, so a binding exists only when all of them were found.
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
import com.galnera.widget.base.BaseRelativeLayout;
import com.galnera.widget.base.BaseView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoLayoutBannerBinding implements ViewBinding {
  @NonNull
  private final BaseRelativeLayout rootView;

  @NonNull
  public final BaseView bgMaskView;

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final ProgressBar loading;

  /**
   * The same object as rootView, assigned directly in bind rather than looked up.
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
   * Private, so bind is the only caller, and it calls this only once every lookup has succeeded.
   */
  private VideoLayoutBannerBinding(@NonNull BaseRelativeLayout rootView,
      @NonNull BaseView bgMaskView, @NonNull ProgressBar bottomProgressbar,
      @NonNull ProgressBar loading, @NonNull BaseRelativeLayout rootLayout,
      @NonNull BaseImageView start, @NonNull BaseFrameLayout surfaceContainer,
      @NonNull BaseRelativeLayout thumb, @NonNull BaseImageView thumbImage) {
    this.rootView = rootView;
    this.bgMaskView = bgMaskView;
    this.bottomProgressbar = bottomProgressbar;
    this.loading = loading;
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
  public static VideoLayoutBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; parent only determines the root's layout
    // params. If attachToParent is true, parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.video_layout_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLayoutBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup exits this labeled block. id then still holds the failing view's id, which
    // is used to build the exception message after the block.
    missingId: {
      id = R.id.bg_mask_view;
      // The cast fails with ClassCastException if the view with this id has another type; that
      // case does not go through the missing-view path.
      BaseView bgMaskView = (BaseView) ViewBindings.findChildViewById(rootView, id);
      if (bgMaskView == null) {
        break missingId;
      }

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // This is the root itself, so it needs no lookup and no null check. A root that is not a
      // BaseRelativeLayout fails here with ClassCastException before the remaining lookups run.
      BaseRelativeLayout rootLayout = (BaseRelativeLayout) rootView;

      id = R.id.start;
      BaseImageView start = (BaseImageView) ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      BaseFrameLayout surfaceContainer = (BaseFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      BaseRelativeLayout thumb = (BaseRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      BaseImageView thumbImage = (BaseImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      return new VideoLayoutBannerBinding((BaseRelativeLayout) rootView, bgMaskView,
          bottomProgressbar, loading, rootLayout, start, surfaceContainer, thumb, thumbImage);
    }
    // Example: if start is missing, id holds R.id.start, and surface_container, thumb and
    // thumbImage are never looked up. The message ends with start's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
