/*
 * Wraps the item_moment_publish_image layout: a FrameLayout root with two required children,
 * ivImage and ivRemove. Inflation runs through bind, which looks the children up in that order and
 * stops at the first one absent. The exception then carries that child's resource name, so if both
 * are missing only iv_image is reported.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMomentPublishImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final DnImageView ivRemove;

  private ItemMomentPublishImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImage,
      @NonNull DnImageView ivRemove) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivRemove = ivRemove;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentPublishImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentPublishImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching waits for the attachToParent check,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_moment_publish_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentPublishImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so a layout lacking both children reports this id.
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      DnImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      return new ItemMomentPublishImageBinding((FrameLayout) rootView, ivImage, ivRemove);
    }
    // id still holds the lookup that failed, so the message names iv_remove only when iv_image was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
