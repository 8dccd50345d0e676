/*
 * Binds the layout_header_extra layout, whose root is itself a DnTextView. bind therefore needs no
 * child lookups, and the same view serves as both root and tvText.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;

public final class LayoutHeaderExtraBinding implements ViewBinding {

  @NonNull
  private final DnTextView rootView;

  @NonNull
  public final DnTextView tvText;

  private LayoutHeaderExtraBinding(@NonNull DnTextView rootView, @NonNull DnTextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public DnTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_header_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderExtraBinding bind(@NonNull View rootView) {
    // In Java a cast of null succeeds, so without this check a null root would yield a binding
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is any view type other than DnTextView.
    DnTextView textView = (DnTextView) rootView;
    DnTextView tvText = textView;

    return new LayoutHeaderExtraBinding((DnTextView) rootView, tvText);
  }
}
