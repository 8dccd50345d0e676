/*
 * Binds the timeline_detail_progress_content_video layout to typed fields: the FrameLayout root, a
 * DnView, a RelativeLayout and two ImageViews found by ID beneath it. Every inflate call ends in
 * bind, which checks bgCorner, relVideo, start and viewBg in that order and throws on the first
 * one absent. videoAll is never looked up; it is the root cast to FrameLayout, so videoAll and
 * getRoot() return the same object.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.base.DnView;

public final class TimelineDetailProgressContentVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DnView bgCorner;

  @NonNull
  public final RelativeLayout relVideo;

  @NonNull
  public final ImageView start;

  @NonNull
  public final FrameLayout videoAll;

  @NonNull
  public final ImageView viewBg;

  private TimelineDetailProgressContentVideoBinding(@NonNull FrameLayout rootView,
      @NonNull DnView bgCorner, @NonNull RelativeLayout relVideo, @NonNull ImageView start,
      @NonNull FrameLayout videoAll, @NonNull ImageView viewBg) {
    this.rootView = rootView;
    this.bgCorner = bgCorner;
    this.relVideo = relVideo;
    this.start = start;
    this.videoAll = videoAll;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineDetailProgressContentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from any container, and
    // the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineDetailProgressContentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; the view is attached below, and only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.timeline_detail_progress_content_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineDetailProgressContentVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it holds exactly the ID that
      // was not found.
      id = R.id.bg_corner;
      DnView bgCorner = ViewBindings.findChildViewById(rootView, id);
      if (bgCorner == null) {
        break missingId;
      }

      id = R.id.rel_video_;
      RelativeLayout relVideo = ViewBindings.findChildViewById(rootView, id);
      if (relVideo == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root view is taken directly for
      // videoAll. If the root is not a FrameLayout, this throws ClassCastException before viewBg
      // is checked.
      FrameLayout videoAll = (FrameLayout) rootView;

      id = R.id.view_bg;
      ImageView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new TimelineDetailProgressContentVideoBinding((FrameLayout) rootView, bgCorner, relVideo, start, videoAll, viewBg);
    }
    // Reached only through a break: for example, if start is absent, id still equals R.id.start
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
