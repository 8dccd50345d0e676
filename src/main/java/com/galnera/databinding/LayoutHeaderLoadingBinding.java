/*
 * Binds the layout_header_loading layout, whose RelativeLayout root doubles as headerLayout. bind
 * therefore looks up only the TriangleLoadingView child by id, and throws if it is absent.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.triangleloading.TriangleLoadingView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutHeaderLoadingBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; it is obtained by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TriangleLoadingView loadingView;

  private LayoutHeaderLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headerLayout, @NonNull TriangleLoadingView loadingView) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params. false makes inflate return the layout's root, which bind needs,
    // rather than parent.
    View root = inflater.inflate(R.layout.layout_header_loading, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderLoadingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing child view.
    int id;
    missingId: {
      // findChildViewById searches only below the given root, so the root view is cast here rather
      // than found by id. The cast fails with ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout headerLayout = (RelativeLayout) rootView;

      id = R.id.loading_view;
      TriangleLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      return new LayoutHeaderLoadingBinding((RelativeLayout) rootView, headerLayout, loadingView);
    }
    // Here id can only be R.id.loading_view, so the message names a resource ending in
    // id/loading_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
