/*
 * Holds typed references to the views of the layout_common_state_empty_dark resource, using the
 * Base view types rather than the Dn ones: a BaseLinearLayout root, a BaseImageView and a
 * BaseTextView. nothingLl is the root itself, assigned by a cast in bind rather than found by id.
 * Both inflate overloads end in bind, so every instance has been checked for both children.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCommonStateEmptyDarkBinding implements ViewBinding {
  @NonNull
  private final BaseLinearLayout rootView;

  @NonNull
  public final BaseImageView ivEmpty;

  @NonNull
  public final BaseLinearLayout nothingLl;

  @NonNull
  public final BaseTextView tvEmpty;

  private LayoutCommonStateEmptyDarkBinding(@NonNull BaseLinearLayout rootView,
      @NonNull BaseImageView ivEmpty, @NonNull BaseLinearLayout nothingLl,
      @NonNull BaseTextView tvEmpty) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.nothingLl = nothingLl;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public BaseLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonStateEmptyDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonStateEmptyDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value while still using parent for
    // layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_common_state_empty_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonStateEmptyDarkBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the exception below, with its id in "id".
    int id;
    missingId: {
      id = R.id.iv_empty;
      BaseImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a BaseLinearLayout.
      BaseLinearLayout nothingLl = (BaseLinearLayout) rootView;

      id = R.id.tv_empty;
      BaseTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new LayoutCommonStateEmptyDarkBinding((BaseLinearLayout) rootView, ivEmpty, nothingLl,
          tvEmpty);
    }
    // Children are checked iv_empty first, so with both absent the message names iv_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
