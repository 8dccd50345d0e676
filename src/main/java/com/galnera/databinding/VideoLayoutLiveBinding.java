/*
 * Binds the live video player layout to a set of typed view references. The inflate methods create
 * the tree from the layout resource and pass its root to bind. bind looks up twenty child ids in
 * order and casts each to its widget class. It returns a binding only when every lookup succeeds.
 * Otherwise it throws a NullPointerException naming the first missing id. Unlike the list layout
 * binding, the root is kept only as rootView here and is not exposed as a separate background
 * field.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All public fields are final and non-null once bind returns, so callers can use them without null
 * checks for the life of the view tree.
 */
public final class VideoLayoutLiveBinding implements ViewBinding {
  /**
   * Already cast to RelativeLayout in bind; a root of any other class never reaches this
   * constructor.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Typed as plain View, so bind accepts any widget class for this id without a cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ImageView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final FrameLayout videoMaskView;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewSpace;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private VideoLayoutLiveBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull View bottomLine, @NonNull ProgressBar bottomProgressbar, @NonNull TextView current,
      @NonNull ImageView ivFullScreen, @NonNull ImageView ivPause,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutTop,
      @NonNull ProgressBar loading, @NonNull SeekBar progress, @NonNull ImageView start,
      @NonNull FrameLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull ImageView thumbImage, @NonNull TextView title, @NonNull TextView total,
      @NonNull FrameLayout videoMaskView, @NonNull View viewBg, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.back = back;
    this.bottomLine = bottomLine;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
    this.ivFullScreen = ivFullScreen;
    this.ivPause = ivPause;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.progress = progress;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.title = title;
    this.total = total;
    this.videoMaskView = videoMaskView;
    this.viewBg = viewBg;
    this.viewSpace = viewSpace;
  }

  /**
   * Returns the same root view that bind received or that inflate created.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without parent-derived layout params; the caller must add
   * getRoot() somewhere to display it.
   */
  @NonNull
  public static VideoLayoutLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because parent.addView is called on
   * it directly.
   */
  @NonNull
  public static VideoLayoutLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the inflater can generate layout params for it; false
    // stops the inflater from attaching, which the addView call below does instead when asked.
    View root = inflater.inflate(R.layout.video_layout_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does not inflate anything; it only looks up views in the given tree, so the tree must already
   * contain every id checked below.
   */
  @NonNull
  public static VideoLayoutLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labelled block ends early at the first null lookup, and id is left holding that view's
    // id for the error message.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      // Looked up without a cast, so its widget class does not matter.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      ImageView ivFullScreen = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.video_mask_view;
      // Both this and surfaceContainer must be FrameLayouts; a different class under either id
      // throws ClassCastException rather than the missing-view exception.
      FrameLayout videoMaskView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoMaskView == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_space;
      // This is the last required lookup; reaching the return below means all twenty were found.
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // Casting the root here can throw ClassCastException when the root view is not a
      // RelativeLayout.
      return new VideoLayoutLiveBinding((RelativeLayout) rootView, back, bottomLine,
          bottomProgressbar, current, ivFullScreen, ivPause, layoutBottom, layoutTop, loading,
          progress, start, surfaceContainer, thumb, thumbImage, title, total, videoMaskView, viewBg,
          viewSpace);
    }
    // Reached only through a break, with id naming the failed lookup. For example, if only
    // iv_pause is absent, the lookups before it succeed and the message names iv_pause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
