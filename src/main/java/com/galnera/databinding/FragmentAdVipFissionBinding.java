/*
 * Binds the fragment_ad_vip_fission layout to two FrameLayout containers, an ImageView and a
 * TextView under a RelativeLayout root. inflate turns the layout into views and passes the root to
 * bind. bind resolves fl_ad_image, fl_close, iv_ad_image and tv_hint_text in turn, and returns the
 * instance only when all four are present.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAdVipFissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAdImage;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final ImageView ivAdImage;

  @NonNull
  public final TextView tvHintText;

  /**
   * The two FrameLayout parameters come first and share a type, so flAdImage and flClose must stay
   * in this order to match bind's call.
   */
  private FragmentAdVipFissionBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flAdImage, @NonNull FrameLayout flClose, @NonNull ImageView ivAdImage,
      @NonNull TextView tvHintText) {
    this.rootView = rootView;
    this.flAdImage = flAdImage;
    this.flClose = flClose;
    this.ivAdImage = ivAdImage;
    this.tvHintText = tvHintText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdVipFissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root unattached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdVipFissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached regardless of the flag and attaches by hand, so passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_ad_vip_fission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdVipFissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_ad_image;
      FrameLayout flAdImage = ViewBindings.findChildViewById(rootView, id);
      if (flAdImage == null) {
        break missingId;
      }

      id = R.id.fl_close;
      FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      // iv_ad_image is a separate id from fl_ad_image, so the layout needs both the container and
      // the image view.
      id = R.id.iv_ad_image;
      ImageView ivAdImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAdImage == null) {
        break missingId;
      }

      id = R.id.tv_hint_text;
      TextView tvHintText = ViewBindings.findChildViewById(rootView, id);
      if (tvHintText == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root type throws ClassCastException.
      return new FragmentAdVipFissionBinding((RelativeLayout) rootView, flAdImage, flClose,
          ivAdImage, tvHintText);
    }
    // Example: with both FrameLayout views found but iv_ad_image absent, id is R.id.iv_ad_image
    // when the loop breaks, and that name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
