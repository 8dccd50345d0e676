/*
 * Binds the views of the activity_visual_video_detail layout into one object holding final, typed
 * references, so callers avoid repeated findViewById calls. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or pass an already inflated root
 * straight to bind. bind looks up nine required children in a fixed order. It builds the object
 * only if every child is present, and otherwise throws naming the first absent id. The root must
 * be a HandleSeekBarTouchLinearLayout, because bind casts it to that type.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.module.audiovisual.widget.HandleSeekBarTouchLinearLayout;
import com.galnera.module.audiovisual.widget.VideoLiftFrameLayout;
import com.galnera.module.audiovisual.widget.VideoLiftLinearLayout;
import com.galnera.widget.base.BaseRecyclerView;
import com.galnera.widget.base.BaseView;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.player.VideoPlayerVisualNew;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVisualVideoDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete layout type.
   */
  @NonNull
  private final HandleSeekBarTouchLinearLayout rootView;

  @NonNull
  public final VideoLiftFrameLayout container;

  @NonNull
  public final VideoLiftLinearLayout contentLayout;

  @NonNull
  public final DnFrameLayout flBottom;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final BaseRecyclerView recyclerView;

  @NonNull
  public final BaseView statusBarView;

  @NonNull
  public final VideoPlayerVisualNew videoPlayer;

  @NonNull
  public final BaseView viewMask;

  /**
   * Holds the ViewStub itself, not the view it inflates into. After ViewStub.inflate runs, the
   * stub is removed from its parent, so this reference then points at a detached view, and calling
   * inflate on it again throws.
   */
  @NonNull
  public final ViewStub viewStubNonWifi;

  /**
   * Private, so instances come only from bind, which checks every argument for null before calling
   * it.
   */
  private ActivityVisualVideoDetailBinding(@NonNull HandleSeekBarTouchLinearLayout rootView,
      @NonNull VideoLiftFrameLayout container, @NonNull VideoLiftLinearLayout contentLayout,
      @NonNull DnFrameLayout flBottom, @NonNull DnMultiStateLayout multiStateLayout,
      @NonNull BaseRecyclerView recyclerView, @NonNull BaseView statusBarView,
      @NonNull VideoPlayerVisualNew videoPlayer, @NonNull BaseView viewMask,
      @NonNull ViewStub viewStubNonWifi) {
    this.rootView = rootView;
    this.container = container;
    this.contentLayout = contentLayout;
    this.flBottom = flBottom;
    this.multiStateLayout = multiStateLayout;
    this.recyclerView = recyclerView;
    this.statusBarView = statusBarView;
    this.videoPlayer = videoPlayer;
    this.viewMask = viewMask;
    this.viewStubNonWifi = viewStubNonWifi;
  }

  /**
   * Narrows ViewBinding's View return type to the real root class, so callers can use that class's
   * methods without a cast.
   */
  @Override
  @NonNull
  public HandleSeekBarTouchLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere until the caller adds it.
   */
  @NonNull
  public static ActivityVisualVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisualVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false. The inflater can still build layout params
    // suited to that parent, and the returned view stays the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_visual_video_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisualVideoDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Lookups stop at the first absent view. With container and content_layout present but
    // fl_bottom absent, id is left as R.id.fl_bottom, the break leaves the block, and later
    // lookups such as view_mask never run.
    missingId: {
      id = R.id.container;
      VideoLiftFrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content_layout;
      VideoLiftLinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      DnFrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.multi_state_layout;
      DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      BaseRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      BaseView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoPlayerVisualNew videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.view_mask;
      BaseView viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.view_stub_non_wifi;
      ViewStub viewStubNonWifi = ViewBindings.findChildViewById(rootView, id);
      if (viewStubNonWifi == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a HandleSeekBarTouchLinearLayout.
      // Each typed local above fails the same way if the view found under its id is of another
      // class.
      return new ActivityVisualVideoDetailBinding((HandleSeekBarTouchLinearLayout) rootView,
          container, contentLayout, flBottom, multiStateLayout, recyclerView, statusBarView,
          videoPlayer, viewMask, viewStubNonWifi);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing video player
    // yields a message ending in :id/video_player.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
