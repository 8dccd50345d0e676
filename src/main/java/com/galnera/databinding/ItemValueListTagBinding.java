/*
 * Binds the item_value_list_tag layout, whose root is itself a DnTextView with no child views to
 * look up. bind only checks and casts the root, and both inflate overloads end there, so the
 * binding exposes that text view through getRoot alone.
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

public final class ItemValueListTagBinding implements ViewBinding {
  @NonNull
  private final DnTextView rootView;

  private ItemValueListTagBinding(@NonNull DnTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DnTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemValueListTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemValueListTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_value_list_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemValueListTagBinding bind(@NonNull View rootView) {
    // With no children to find, this is the only check before the cast; a null root gives
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a DnTextView.
    return new ItemValueListTagBinding((DnTextView) rootView);
  }
}
