package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import c.m0_2;
import c.o0_2;

import com.galnera.R;

import h0.c_2;
import h0.d_2;

/**
 * Holds the three images of layout_screenshot_share_card under a LinearLayout root. All three are
 * required, and any one missing makes bind throw.
 */
public final class LayoutScreenshotShareCardBinding implements c_2 {
  @m0_2
  private final LinearLayout rootView;

  @m0_2
  public final ImageView iv;

  @m0_2
  public final ImageView ivQrcode;

  @m0_2
  public final ImageView ivShareLogo;

  private LayoutScreenshotShareCardBinding(@m0_2 LinearLayout rootView, @m0_2 ImageView iv,
      @m0_2 ImageView ivQrcode, @m0_2 ImageView ivShareLogo) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivQrcode = ivQrcode;
    this.ivShareLogo = ivShareLogo;
  }

  @Override
  @m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static LayoutScreenshotShareCardBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static LayoutScreenshotShareCardBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the binding always wraps the inflated root.
    View root = inflater.inflate(R.layout.layout_screenshot_share_card, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static LayoutScreenshotShareCardBinding bind(@m0_2 View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // Checks run in the order iv, iv_qrcode, iv_share_logo, and the first missing id is the only
      // one named in the error.
      id = R.id.iv;
      ImageView iv = (ImageView) d_2.a(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = (ImageView) d_2.a(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_share_logo;
      ImageView ivShareLogo = (ImageView) d_2.a(rootView, id);
      if (ivShareLogo == null) {
        break missingId;
      }

      return new LayoutScreenshotShareCardBinding((LinearLayout) rootView, iv, ivQrcode,
          ivShareLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
