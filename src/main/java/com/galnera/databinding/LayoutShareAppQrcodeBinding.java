/*
 * Wraps the share-app QR code layout, whose only exposed view is its LinearLayout root. Unlike the
 * other bindings, bind needs no child ids: it rejects a null view and casts the root into both
 * rootView and llShareApp.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutShareAppQrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llShareApp;

  private LayoutShareAppQrcodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llShareApp) {
    this.rootView = rootView;
    this.llShareApp = llShareApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareAppQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareAppQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_share_app_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareAppQrcodeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llShareApp and rootView are the same object; a root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout llShareApp = (LinearLayout) rootView;

    return new LayoutShareAppQrcodeBinding((LinearLayout) rootView, llShareApp);
  }
}
