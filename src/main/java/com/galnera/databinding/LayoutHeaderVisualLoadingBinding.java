/*
 * Wraps the inflated visual loading header, resolving its background frame, header row and status
 * text into final fields. It uses the same ids and field types as the news loading header binding
 * but inflates a different layout. inflate builds the tree and hands it to bind, which checks all
 * three children before building the holder.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutHeaderVisualLoadingBinding implements ViewBinding {
  @NonNull
  private final DnRelativeLayout rootView;

  @NonNull
  public final FrameLayout backgroundView;

  @NonNull
  public final DnLinearLayout llRefreshHeader;

  @NonNull
  public final DnTextView tvRefreshStatus;

  private LayoutHeaderVisualLoadingBinding(@NonNull DnRelativeLayout rootView,
      @NonNull FrameLayout backgroundView, @NonNull DnLinearLayout llRefreshHeader,
      @NonNull DnTextView tvRefreshStatus) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.llRefreshHeader = llRefreshHeader;
    this.tvRefreshStatus = tvRefreshStatus;
  }

  @Override
  @NonNull
  public DnRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderVisualLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater applies no LayoutParams from a container to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderVisualLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attach false keeps the returned view as the header
    // root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_header_visual_loading, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderVisualLoadingBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order. The first one returning null breaks out with id still set
    // to that child's id, and the rest are skipped.
    missingId: {
      id = R.id.background_view;
      FrameLayout backgroundView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.ll_refresh_header;
      DnLinearLayout llRefreshHeader = (DnLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRefreshHeader == null) {
        break missingId;
      }

      id = R.id.tv_refresh_status;
      DnTextView tvRefreshStatus = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshStatus == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a DnRelativeLayout.
      return new LayoutHeaderVisualLoadingBinding((DnRelativeLayout) rootView, backgroundView,
          llRefreshHeader, tvRefreshStatus);
    }
    // For example, a missing ll_refresh_header gives a message ending in id/ll_refresh_header.
    // getResourceName returns package, type and entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
