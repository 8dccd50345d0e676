/*
 * Binds the layout_screenshot_share_card layout, a LinearLayout root holding three ImageViews: iv,
 * ivQrcode and ivShareLogo. inflate creates the tree and delegates to bind, which looks up the
 * three images in order and builds the binding only if all are found, otherwise throwing with the
 * name of the first missing one.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutScreenshotShareCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivShareLogo;

  private LayoutScreenshotShareCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivQrcode, @NonNull ImageView ivShareLogo) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivQrcode = ivQrcode;
    this.ivShareLogo = ivShareLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScreenshotShareCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, giving a detached root without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScreenshotShareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the add below runs only for attachToParent true and requires
    // parent to be non-null then.
    View root = inflater.inflate(R.layout.layout_screenshot_share_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScreenshotShareCardBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // Order is iv, iv_qrcode, iv_share_logo; for example, if only iv_share_logo is missing, the
      // first two lookups succeed and the message names iv_share_logo.
      id = R.id.iv;
      ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_share_logo;
      ImageView ivShareLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShareLogo == null) {
        break missingId;
      }

      // All three images are non-null here; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new LayoutScreenshotShareCardBinding((LinearLayout) rootView, iv, ivQrcode,
          ivShareLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
