/*
 * Wraps an inflated short-video player layout and holds direct references to its twenty-one
 * required child views plus the root. Callers either call inflate, which inflates the layout and
 * then passes the result to bind, or call bind on a view tree they already have. bind looks up
 * every child by ID in a fixed order and builds the instance only when all are found. If one is
 * absent, it throws with that view's resource name, so a half-filled binding is never returned.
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
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseSeekBar;
import com.galnera.widget.base.BaseView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoLayoutClubShortsBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the root view to RelativeLayout, so a
   * root of any other type fails with a ClassCastException before any field is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final BaseView bottomMask;

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final TextView current;

  @NonNull
  public final RelativeLayout doubleProgressLayout;

  @NonNull
  public final BaseImageView icVideoPlaySmall;

  @NonNull
  public final BaseImageView ivFullScreen;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final FrameLayout playerBottomProgressLayout;

  @NonNull
  public final BaseSeekBar progress;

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
  public final BaseView topMask;

  @NonNull
  public final TextView total;

  @NonNull
  public final ConstraintLayout videoAll;

  /**
   * Holds the same object as rootView, since bind passes the cast root for both arguments. Code
   * can reach the root through this public field as well as through getRoot.
   */
  @NonNull
  public final RelativeLayout videoRootView;

  /**
   * Private so that bind is the only way to build an instance, which means every field has passed
   * bind's null check first. Arguments are stored exactly as given, in the order bind passes them.
   */
  private VideoLayoutClubShortsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull BaseView bottomMask, @NonNull ProgressBar bottomProgressbar,
      @NonNull TextView current, @NonNull RelativeLayout doubleProgressLayout,
      @NonNull BaseImageView icVideoPlaySmall, @NonNull BaseImageView ivFullScreen,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutTop,
      @NonNull ProgressBar loading, @NonNull FrameLayout playerBottomProgressLayout,
      @NonNull BaseSeekBar progress, @NonNull ImageView start,
      @NonNull FrameLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull ImageView thumbImage, @NonNull TextView title, @NonNull BaseView topMask,
      @NonNull TextView total, @NonNull ConstraintLayout videoAll,
      @NonNull RelativeLayout videoRootView) {
    this.rootView = rootView;
    this.back = back;
    this.bottomMask = bottomMask;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
    this.doubleProgressLayout = doubleProgressLayout;
    this.icVideoPlaySmall = icVideoPlaySmall;
    this.ivFullScreen = ivFullScreen;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.playerBottomProgressLayout = playerBottomProgressLayout;
    this.progress = progress;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.title = title;
    this.topMask = topMask;
    this.total = total;
    this.videoAll = videoAll;
    this.videoRootView = videoRootView;
  }

  /**
   * Returns the stored root without another lookup, narrowed to RelativeLayout rather than the
   * plain View the interface declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   * The caller must add it to a container itself.
   */
  @NonNull
  public static VideoLayoutClubShortsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added by calling
   * parent.addView directly.
   */
  @NonNull
  public static VideoLayoutClubShortsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from the
    // parent without adding it yet. The next step then attaches it by hand when asked.
    View root = inflater.inflate(R.layout.video_layout_club_shorts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each ID is searched for in the descendants of rootView, so the caller must pass the layout's
   * root rather than one of its children. Every lookup is cast to its expected type. A view with
   * the right ID but a different class therefore fails with a ClassCastException, not the
   * missing-view exception.
   */
  @NonNull
  public static VideoLayoutClubShortsBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the ID of the view that was
    // not found.
    int id;
    // Any failed lookup jumps straight past the constructor call to the error code below. Views
    // are checked in declaration order, so only the first missing one is reported. For example, if
    // back is found but bottom_mask is not, the loop stops there and reports bottom_mask, even if
    // later views are missing too.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_mask;
      BaseView bottomMask = (BaseView) ViewBindings.findChildViewById(rootView, id);
      if (bottomMask == null) {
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

      id = R.id.double_progress_layout;
      RelativeLayout doubleProgressLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (doubleProgressLayout == null) {
        break missingId;
      }

      id = R.id.ic_video_play_small;
      BaseImageView icVideoPlaySmall = (BaseImageView) ViewBindings.findChildViewById(rootView, id);
      if (icVideoPlaySmall == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      BaseImageView ivFullScreen = (BaseImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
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

      id = R.id.player_bottom_progress_layout;
      FrameLayout playerBottomProgressLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (playerBottomProgressLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      BaseSeekBar progress = (BaseSeekBar) ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.top_mask;
      BaseView topMask = (BaseView) ViewBindings.findChildViewById(rootView, id);
      if (topMask == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // Last child lookup. Once it succeeds, all twenty-one child references are known to be
      // non-null.
      id = R.id.video_all;
      ConstraintLayout videoAll = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoAll == null) {
        break missingId;
      }

      // No lookup is needed here, because this field is the root itself. A cast failure surfaces
      // here rather than as a missing-ID error.
      RelativeLayout videoRootView = (RelativeLayout) rootView;

      return new VideoLayoutClubShortsBinding((RelativeLayout) rootView, back, bottomMask,
          bottomProgressbar, current, doubleProgressLayout, icVideoPlaySmall, ivFullScreen,
          layoutBottom, layoutTop, loading, playerBottomProgressLayout, progress, start,
          surfaceContainer, thumb, thumbImage, title, topMask, total, videoAll, videoRootView);
    }
    // Turns the numeric ID into its full resource name in package:type/entry form, so the error
    // names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException that carries the missing view's resource name, so the
    // failure shows up where the layout is bound rather than later at the first use of a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
