/*
 * Binds the item_visual_max_image_ad layout to typed fields. inflate builds the layout and passes
 * its root to bind, which finds the three children, casts each to its widget type and stores them
 * with the root in an immutable holder. Callers then read the public final fields instead of
 * searching the view tree again.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVisualMaxImageAdBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which is the view callers add to a parent or hand
   * out as the item view.
   */
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final DnView bottomLine;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final DnTextView tvTitle;

  private ItemVisualMaxImageAdBinding(@NonNull DnConstraintLayout rootView,
      @NonNull DnView bottomLine, @NonNull ImageView ivImage, @NonNull DnTextView tvTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisualMaxImageAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisualMaxImageAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without attaching
    // it; attachToParent true with a null parent therefore fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_visual_max_image_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisualMaxImageAdBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break leaves id holding the resource that was not found, so the order of the checks
    // decides the reported name: if both iv_image and tv_title are absent, the message names
    // iv_image.
    missingId: {
      id = R.id.bottom_line;
      DnView bottomLine = (DnView) ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a
      // DnConstraintLayout throws ClassCastException here.
      return new ItemVisualMaxImageAdBinding((DnConstraintLayout) rootView, bottomLine, ivImage,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
