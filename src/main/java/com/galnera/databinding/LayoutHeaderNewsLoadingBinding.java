/*
 * Binds the layout_header_news_loading layout. inflate loads it and passes the root to bind. bind
 * finds a TriangleLoadingView and a DnTextView status label by id, then wraps them with the
 * RelativeLayout root. The first absent view stops binding with a NullPointerException naming its
 * id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.triangleloading.TriangleLoadingView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutHeaderNewsLoadingBinding implements ViewBinding {

  /**
   * Private, so callers reach the root only through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TriangleLoadingView loadingView;

  @NonNull
  public final DnTextView tvRefreshStatus;

  private LayoutHeaderNewsLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull TriangleLoadingView loadingView, @NonNull DnTextView tvRefreshStatus) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.tvRefreshStatus = tvRefreshStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderNewsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderNewsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params. false makes inflate return the layout's root instead of
    // parent, which bind relies on.
    View root = inflater.inflate(R.layout.layout_header_news_loading, parent, false);
    if (attachToParent) {
      // Executed only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderNewsLoadingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is set before each search, so after a break it names the failing view. If loading_view is
    // missing, tv_refresh_status is never looked up and the error reports loading_view.
    missingId: {
      id = R.id.loading_view;
      TriangleLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tv_refresh_status;
      DnTextView tvRefreshStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout, even when
      // both children were found.
      return new LayoutHeaderNewsLoadingBinding((RelativeLayout) rootView, loadingView,
          tvRefreshStatus);
    }
    // Resolves the failing id to a package:id/entry name, for example one ending in
    // id/tv_refresh_status, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
