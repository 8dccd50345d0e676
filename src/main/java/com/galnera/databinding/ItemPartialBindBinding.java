/*
 * Wraps the root of the item_partial_bind layout and exposes it only through getRoot. There are no
 * child references, so bind accepts any View.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;

public final class ItemPartialBindBinding implements ViewBinding {
  /**
   * This is typed as plain View, because bind casts nothing and any root type is accepted.
   */
  @NonNull
  private final View rootView;

  private ItemPartialBindBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartialBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartialBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand only on request; a null parent with
    // true fails at addView.
    View root = inflater.inflate(R.layout.item_partial_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartialBindBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here and named in the
    // exception instead of being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemPartialBindBinding(rootView);
  }
}
