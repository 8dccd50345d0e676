/*
 * Binds the user_tracks_view layout: a ConstraintLayout root holding a status TextView, a
 * QNSurfaceView and the FrameLayout around it. bind looks up the three children in order and
 * throws on the first one absent. rtcVideoView is not looked up; it is the root itself. As a
 * result, rtcVideoView and getRoot() are the same object, and code using either touches the same
 * view.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.qiniu.droid.rtc.QNSurfaceView;

public final class UserTracksViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView qnStatusView;

  @NonNull
  public final QNSurfaceView qnSurfaceViewLarge;

  @NonNull
  public final FrameLayout qnSurfaceViewLargeParent;

  @NonNull
  public final ConstraintLayout rtcVideoView;

  private UserTracksViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView qnStatusView, @NonNull QNSurfaceView qnSurfaceViewLarge,
      @NonNull FrameLayout qnSurfaceViewLargeParent, @NonNull ConstraintLayout rtcVideoView) {
    this.rootView = rootView;
    this.qnStatusView = qnStatusView;
    this.qnSurfaceViewLarge = qnSurfaceViewLarge;
    this.qnSurfaceViewLargeParent = qnSurfaceViewLargeParent;
    this.rtcVideoView = rtcVideoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserTracksViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are applied and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserTracksViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching is done by addView below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_tracks_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserTracksViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so that a break leaves it pointing at the view that was
      // not found.
      id = R.id.qn_status_view;
      TextView qnStatusView = ViewBindings.findChildViewById(rootView, id);
      if (qnStatusView == null) {
        break missingId;
      }

      id = R.id.qn_surface_view_large;
      // The QNSurfaceView must sit below the root, because the search does not include the root
      // view itself.
      QNSurfaceView qnSurfaceViewLarge = ViewBindings.findChildViewById(rootView, id);
      if (qnSurfaceViewLarge == null) {
        break missingId;
      }

      id = R.id.qn_surface_view_large_parent;
      FrameLayout qnSurfaceViewLargeParent = ViewBindings.findChildViewById(rootView, id);
      if (qnSurfaceViewLargeParent == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks only among
      // descendants. A non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout rtcVideoView = (ConstraintLayout) rootView;

      return new UserTracksViewBinding((ConstraintLayout) rootView, qnStatusView, qnSurfaceViewLarge, qnSurfaceViewLargeParent, rtcVideoView);
    }
    // For example, if qn_surface_view_large_parent is missing, id still equals that ID and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
