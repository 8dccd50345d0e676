/*
 * Gives typed fields for the include_profile_ad_banner layout: a DnConstraintLayout root, also
 * exposed as clAdBanner, holding iv_image and tv_ad_label. Both inflate overloads end in bind,
 * which checks those two children in that order and throws a NullPointerException naming the first
 * one not found; getRoot and clAdBanner then return the same view.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeProfileAdBannerBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final DnConstraintLayout clAdBanner;

  @NonNull
  public final BaseImageView ivImage;

  @NonNull
  public final BaseTextView tvAdLabel;

  private IncludeProfileAdBannerBinding(@NonNull DnConstraintLayout rootView,
      @NonNull DnConstraintLayout clAdBanner, @NonNull BaseImageView ivImage,
      @NonNull BaseTextView tvAdLabel) {
    this.rootView = rootView;
    this.clAdBanner = clAdBanner;
    this.ivImage = ivImage;
    this.tvAdLabel = tvAdLabel;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProfileAdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and no layout params are built for
    // it from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProfileAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_profile_ad_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProfileAdBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      DnConstraintLayout clAdBanner = (DnConstraintLayout) rootView;

      id = R.id.iv_image;
      BaseImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_ad_label;
      // Checked after iv_image, so if both are missing the error names iv_image, not tv_ad_label.
      BaseTextView tvAdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAdLabel == null) {
        break missingId;
      }

      return new IncludeProfileAdBannerBinding((DnConstraintLayout) rootView, clAdBanner, ivImage,
          tvAdLabel);
    }
    // The id left by the break maps to a resource name, and the exception message is the fixed
    // prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
