/*
 * Wraps the item_incoming_content layout, whose root is a LinearLayout and whose children are not
 * referenced. inflate inflates and optionally attaches the root, and bind only checks for null and
 * casts.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;

public final class ItemIncomingContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemIncomingContentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomingContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_incoming_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomingContentBinding bind(@NonNull View rootView) {
    // A null root fails at once with message "rootView" instead of producing a binding that holds
    // null. A non-null root that is not a LinearLayout throws ClassCastException on the next line.
    if (rootView == null) {
        throw new NullPointerException("rootView");
    }
    return new ItemIncomingContentBinding((LinearLayout) rootView);
  }
}
