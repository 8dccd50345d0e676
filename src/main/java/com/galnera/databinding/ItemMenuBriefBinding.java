/*
 * inflate builds the layout, and bind looks up both required children, returning a binding that
 * holds them with the root; a missing child throws. The fields are final, so a binding stays tied
 * to the views it was made with.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;

/**
 * Binds item_menu_brief: a brief column in the side menu, its head image and new label.
 */
public final class ItemMenuBriefBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvNewLabel;

  private ItemMenuBriefBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage, @NonNull TextView tvNewLabel) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvNewLabel = tvNewLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuBriefBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent still supplies layout params, then added by hand; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_menu_brief, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuBriefBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block leaves id at the first lookup that failed, so the error names that view:
    // if iv_image is found but tv_new_label is not, the message names tv_new_label.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_new_label;
      TextView tvNewLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNewLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new ItemMenuBriefBinding((LinearLayout) rootView, ivImage, tvNewLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
