/*
 * Binds the layout_header_loading_white layout. Its RelativeLayout root is also exposed as
 * headerLayout, and bind resolves one child, a TriangleLoadingView, by id. If that child is
 * missing, bind throws a NullPointerException naming its id instead of returning a binding.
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

public final class LayoutHeaderLoadingWhiteBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root itself, cast in bind rather than looked up, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TriangleLoadingView loadingView;

  private LayoutHeaderLoadingWhiteBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutHeaderLoadingWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderLoadingWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params while inflate still
    // returns the root, which bind expects.
    View root = inflater.inflate(R.layout.layout_header_loading_white, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderLoadingWhiteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing child view.
    int id;
    missingId: {
      // The lookup helper searches below the root and never matches the root itself, so the root
      // is cast directly. A root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout headerLayout = (RelativeLayout) rootView;

      id = R.id.loading_view;
      TriangleLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      return new LayoutHeaderLoadingWhiteBinding((RelativeLayout) rootView, headerLayout,
          loadingView);
    }
    // With a single lookup, id here is always R.id.loading_view, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
