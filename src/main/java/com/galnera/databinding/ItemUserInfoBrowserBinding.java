/*
 * Binds the item_user_info_browser layout, whose DnConstraintLayout root holds an image and two
 * text views. Each inflate overload builds the tree and hands it to bind. bind resolves iv_image,
 * tv_left_text and tv_right_text in that order and only then builds the binding, so a caller never
 * receives one with a null child.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUserInfoBrowserBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final DnTextView tvLeftText;

  @NonNull
  public final DnTextView tvRightText;

  private ItemUserInfoBrowserBinding(@NonNull DnConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull DnTextView tvLeftText,
      @NonNull DnTextView tvRightText) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvLeftText = tvLeftText;
    this.tvRightText = tvRightText;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserInfoBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserInfoBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout itself; the manual addView
    // below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_info_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserInfoBrowserBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_left_text;
      DnTextView tvLeftText = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftText == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      DnTextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      // If the root is not a DnConstraintLayout, this cast throws ClassCastException, and that can
      // occur only after all three children were found.
      return new ItemUserInfoBrowserBinding((DnConstraintLayout) rootView, ivImage, tvLeftText,
          tvRightText);
    }
    // id still holds the last ID tried, which is the missing one; for example, if only
    // tv_right_text is absent, the message names tv_right_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
