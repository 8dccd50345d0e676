/*
 * Binds the layout_header_club_loading layout. inflate loads it and passes the root to bind. bind
 * finds a background FrameLayout, a refresh-header linear layout and a refresh-status text view by
 * id, and throws on the first one missing. The root must be a DnRelativeLayout, because bind casts
 * it when building the binding.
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

public final class LayoutHeaderClubLoadingBinding implements ViewBinding {

  @NonNull
  private final DnRelativeLayout rootView;

  @NonNull
  public final FrameLayout backgroundView;

  @NonNull
  public final DnLinearLayout llRefreshHeader;

  @NonNull
  public final DnTextView tvRefreshStatus;

  private LayoutHeaderClubLoadingBinding(@NonNull DnRelativeLayout rootView,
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
  public static LayoutHeaderClubLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderClubLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params. false makes inflate return the layout's root rather than
    // parent, which bind requires.
    View root = inflater.inflate(R.layout.layout_header_club_loading, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderClubLoadingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in the order background_view, ll_refresh_header, tv_refresh_status, and the
    // first null stops the search. So each call reports only one missing id even if several are
    // absent.
    missingId: {
      id = R.id.background_view;
      FrameLayout backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.ll_refresh_header;
      DnLinearLayout llRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (llRefreshHeader == null) {
        break missingId;
      }

      id = R.id.tv_refresh_status;
      DnTextView tvRefreshStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a DnRelativeLayout.
      return new LayoutHeaderClubLoadingBinding((DnRelativeLayout) rootView, backgroundView,
          llRefreshHeader, tvRefreshStatus);
    }
    // Builds the message from the failing id's resource name. For example, when only
    // tv_refresh_status is absent, the name ends in id/tv_refresh_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
