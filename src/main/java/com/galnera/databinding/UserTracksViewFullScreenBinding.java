/*
 * Binds the user_tracks_view_full_screen layout to a ConstraintLayout root, a QNSurfaceView and
 * its FrameLayout container. bind resolves the two children in order and fails on the first absent
 * one. rtcVideoView is the root cast directly, so it and getRoot() refer to one object. Unlike
 * UserTracksViewBinding, this class has no status TextView field.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.qiniu.droid.rtc.QNSurfaceView;

public final class UserTracksViewFullScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QNSurfaceView qnSurfaceViewLarge;

  @NonNull
  public final FrameLayout qnSurfaceViewLargeParent;

  @NonNull
  public final ConstraintLayout rtcVideoView;

  private UserTracksViewFullScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull QNSurfaceView qnSurfaceViewLarge,
      @NonNull FrameLayout qnSurfaceViewLargeParent, @NonNull ConstraintLayout rtcVideoView) {
    this.rootView = rootView;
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
  public static UserTracksViewFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserTracksViewFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation: a non-null parent shapes the layout params, and addView runs only when
    // attachToParent asks for it.
    View root = inflater.inflate(R.layout.user_tracks_view_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserTracksViewFullScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both children are missing, the exception names qn_surface_view_large, since it is
      // checked first.
      id = R.id.qn_surface_view_large;
      QNSurfaceView qnSurfaceViewLarge = ViewBindings.findChildViewById(rootView, id);
      if (qnSurfaceViewLarge == null) {
        break missingId;
      }

      id = R.id.qn_surface_view_large_parent;
      FrameLayout qnSurfaceViewLargeParent = ViewBindings.findChildViewById(rootView, id);
      if (qnSurfaceViewLargeParent == null) {
        break missingId;
      }

      // The search covers only descendants, so the root is cast directly to serve as rtcVideoView.
      // A root of another type throws ClassCastException.
      ConstraintLayout rtcVideoView = (ConstraintLayout) rootView;

      return new UserTracksViewFullScreenBinding((ConstraintLayout) rootView, qnSurfaceViewLarge,
          qnSurfaceViewLargeParent, rtcVideoView);
    }
    // id holds the last ID assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
