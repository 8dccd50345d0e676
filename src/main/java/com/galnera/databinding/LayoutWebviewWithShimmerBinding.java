/*
 * Binds the layout_webview_with_shimmer layout, whose FrameLayout root must contain one
 * DispatchTouchEventWebView found by id. Both inflate overloads inflate the root without attaching
 * it and hand it to bind. bind either returns the holder or throws a NullPointerException naming
 * web_view when that child is absent.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.DispatchTouchEventWebView;

public final class LayoutWebviewWithShimmerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DispatchTouchEventWebView webView;

  private LayoutWebviewWithShimmerBinding(@NonNull FrameLayout rootView,
      @NonNull DispatchTouchEventWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebviewWithShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebviewWithShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that inflate returns the layout root. When attachToParent is true,
    // the root is added to the parent by hand just below.
    View root = inflater.inflate(R.layout.layout_webview_with_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWebviewWithShimmerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.web_view;
      // findChildViewById is generic, so the result is cast to DispatchTouchEventWebView at this
      // assignment. A view with this id of another class fails with ClassCastException, not the
      // missing-view message.
      DispatchTouchEventWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a FrameLayout throws
      // ClassCastException here.
      return new LayoutWebviewWithShimmerBinding((FrameLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
