/*
 * Binds the visual header, a BaseRelativeLayout root holding one required TriangleLoadingView that
 * is exposed as loadingView. inflate creates the tree and hands it to bind. bind finds the loading
 * view and builds the holder, or throws naming the missing id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseRelativeLayout;
import com.galnera.widget.triangleloading.TriangleLoadingView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutHeaderVisualBinding implements ViewBinding {
  @NonNull
  private final BaseRelativeLayout rootView;

  @NonNull
  public final TriangleLoadingView loadingView;

  private LayoutHeaderVisualBinding(@NonNull BaseRelativeLayout rootView,
      @NonNull TriangleLoadingView loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public BaseRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderVisualBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the root produce no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderVisualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the header root rather than the parent. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_header_visual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderVisualBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, reaching the code after this block means loading_view was absent. id
    // is then R.id.loading_view, and the message ends in id/loading_view.
    missingId: {
      id = R.id.loading_view;
      TriangleLoadingView loadingView = (TriangleLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a BaseRelativeLayout.
      return new LayoutHeaderVisualBinding((BaseRelativeLayout) rootView, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
