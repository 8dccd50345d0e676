/*
 * Binds the item_related_values_list_child layout, a DnLinearLayout with a label and a content
 * text view. bind looks up tv_content and then tv_label, and returns a binding only when both
 * exist. Both inflate overloads finish by calling bind.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

public final class ItemRelatedValuesListChildBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnTextView tvContent;

  @NonNull
  public final DnTextView tvLabel;

  private ItemRelatedValuesListChildBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnTextView tvContent, @NonNull DnTextView tvLabel) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedValuesListChildBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is created without layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedValuesListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_related_values_list_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedValuesListChildBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each findChildViewById call lets the shared error path name whichever
    // child was missing.
    missingId: {
      id = R.id.tv_content;
      DnTextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_label;
      DnTextView tvLabel = ViewBindings.findChildViewById(rootView, R.id.tv_label);
      if (tvLabel == null) {
        break missingId;
      }

      // A root that is not a DnLinearLayout throws ClassCastException at this cast.
      return new ItemRelatedValuesListChildBinding((DnLinearLayout) rootView, tvContent, tvLabel);
    }
    // If tv_content is missing, tv_label is never searched and the message names tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
