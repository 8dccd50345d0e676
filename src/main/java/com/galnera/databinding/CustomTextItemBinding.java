/*
 * Builds a view holder for custom_text_item, whose root element is itself a CustomTextView. bind
 * needs no lookups. It exposes the same view both as the root and as the ctv field.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.foldtextview.CustomTextView;

import androidx.viewbinding.ViewBinding;

public final class CustomTextItemBinding implements ViewBinding {
  @NonNull
  private final CustomTextView rootView;

  @NonNull
  public final CustomTextView ctv;

  private CustomTextItemBinding(@NonNull CustomTextView rootView, @NonNull CustomTextView ctv) {
    this.rootView = rootView;
    this.ctv = ctv;
  }

  @Override
  @NonNull
  public CustomTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTextItemBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ctv is the root view itself, not a separate child. The cast throws ClassCastException if the
    // layout's root is not a CustomTextView.
    CustomTextView ctv = (CustomTextView) rootView;

    return new CustomTextItemBinding((CustomTextView) rootView, ctv);
  }
}
