package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutHeaderChannelLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DnImageView tireIv;

  @NonNull
  public final DnTextView tvRefreshStatus;

  private LayoutHeaderChannelLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull DnImageView tireIv, @NonNull DnTextView tvRefreshStatus) {
    this.rootView = rootView;
    this.tireIv = tireIv;
    this.tvRefreshStatus = tvRefreshStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderChannelLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the returned root carries no parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderChannelLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_header_channel_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderChannelLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tire_iv is checked first, so if both views are missing the exception names tire_iv.
      id = R.id.tire_iv;
      DnImageView tireIv = ViewBindings.findChildViewById(rootView, id);
      if (tireIv == null) {
        break missingId;
      }

      id = R.id.tv_refresh_status;
      DnTextView tvRefreshStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshStatus == null) {
        break missingId;
      }

      // Each field is final and set once here. The cast fails with ClassCastException for a root
      // that is not a RelativeLayout.
      return new LayoutHeaderChannelLoadingBinding((RelativeLayout) rootView, tireIv,
          tvRefreshStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
