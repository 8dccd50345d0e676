/*
 * Wraps the inflated news refresh header so its background frame, header row and status text are
 * reached as final fields. Either inflate overload builds the view tree and passes it to bind,
 * which checks each required child and then builds the holder. bind can also wrap a tree inflated
 * elsewhere.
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

public final class LayoutHeaderNewsLoadingV2Binding implements ViewBinding {
  @NonNull
  private final DnRelativeLayout rootView;

  @NonNull
  public final FrameLayout backgroundView;

  @NonNull
  public final DnLinearLayout llRefreshHeader;

  @NonNull
  public final DnTextView tvRefreshStatus;

  private LayoutHeaderNewsLoadingV2Binding(@NonNull DnRelativeLayout rootView,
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
  public static LayoutHeaderNewsLoadingV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderNewsLoadingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Inflating with attach false returns the header's own
    // root rather than the parent, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_header_news_loading_v2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderNewsLoadingV2Binding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so breaking out leaves it naming the first missing
    // child, and later lookups are skipped.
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

      return new LayoutHeaderNewsLoadingV2Binding((DnRelativeLayout) rootView, backgroundView,
          llRefreshHeader, tvRefreshStatus);
    }
    // For example, if tv_refresh_status is absent, the message ends in id/tv_refresh_status,
    // because getResourceName returns package, type and entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
