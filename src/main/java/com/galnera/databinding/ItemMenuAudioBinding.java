/*
 * Binds the item_menu_audio layout. inflate produces the root, and bind finds the round image and
 * the label by id and wraps them with the DnConstraintLayout root. A missing child makes bind
 * throw with the missing id's resource name instead of returning a binding with null fields.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.galnera.R;
import com.galnera.widget.CircleImageView;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnConstraintLayout;

public final class ItemMenuAudioBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final BaseTextView tvNewLabel;

  private ItemMenuAudioBinding(@NonNull DnConstraintLayout rootView,
      @NonNull CircleImageView ivImage, @NonNull BaseTextView tvNewLabel) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvNewLabel = tvNewLabel;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_audio, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuAudioBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image first, then label, so if both are absent the error names iv_image.
    missingId: {
      id = R.id.iv_image;
      CircleImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_new_label;
      BaseTextView tvNewLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNewLabel == null) {
        break missingId;
      }

      // The cast assumes bind was handed the root of this layout, which must be a
      // DnConstraintLayout.
      return new ItemMenuAudioBinding((DnConstraintLayout) rootView, ivImage, tvNewLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
