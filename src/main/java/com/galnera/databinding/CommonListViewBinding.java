/*
 * Builds a view holder for common_list_view, whose root is itself a CommonListView. Because the
 * root has no child views to look up, bind only checks for null and casts.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.base.CommonListView;

import androidx.viewbinding.ViewBinding;

public final class CommonListViewBinding implements ViewBinding {
  @NonNull
  private final CommonListView rootView;

  private CommonListViewBinding(@NonNull CommonListView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CommonListView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonListViewBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException with the message "rootView" before the cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a CommonListView.
    return new CommonListViewBinding((CommonListView) rootView);
  }
}
