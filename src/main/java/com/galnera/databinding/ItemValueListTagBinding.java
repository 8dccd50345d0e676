package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import annotation.NotNullable;
import annotation.Nullable2;

import com.galnera.R;
import com.galnera.widget.base.DnTextView;

import binding.LayoutBinding;

/**
 * The layout is a single DnTextView with no children, so the binding holds only the root.
 */
public final class ItemValueListTagBinding implements LayoutBinding {
  @NotNullable
  private final DnTextView rootView;

  private ItemValueListTagBinding(@NotNullable DnTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NotNullable
  public DnTextView getRoot() {
    return rootView;
  }

  @NotNullable
  public static ItemValueListTagBinding inflate(@NotNullable LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNullable
  public static ItemValueListTagBinding inflate(@NotNullable LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_value_list_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNullable
  public static ItemValueListTagBinding bind(@NotNullable View rootView) {
    // An explicit null check stands in for the missing-child checks, since there are no child IDs
    // to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a DnTextView.
    return new ItemValueListTagBinding((DnTextView) rootView);
  }
}
