/*
 * Binds the layout_video_live_loading resource, whose only required child is a ProgressBar.
 * inflate builds the tree and delegates to bind, which checks for that child and pairs it with the
 * LinearLayout root. No public field holds the root, so getRoot() is the only way to reach it.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutVideoLiveLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar triangleLoadingView;

  private LayoutVideoLiveLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar triangleLoadingView) {
    this.rootView = rootView;
    this.triangleLoadingView = triangleLoadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoLiveLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the resource's root are not turned into layout
    // params. Use the three-argument form with a parent to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoLiveLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_video_live_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoLiveLoadingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception naming its id.
    int id;
    missingId: {
      id = R.id.triangle_loading_view;
      ProgressBar triangleLoadingView = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (triangleLoadingView == null) {
        break missingId;
      }

      return new LayoutVideoLiveLoadingBinding((LinearLayout) rootView, triangleLoadingView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in id/triangle_loading_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
