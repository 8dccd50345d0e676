/*
 * Binds the item_recyclerview layout, whose root view is the list itself, so one DnRecyclerView
 * object is stored as both the root and recyclerView. inflate creates the view and hands it to
 * bind, and bind alone wraps a view that already exists.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnera.R;
import com.galnera.widget.base.DnRecyclerView;

public final class ItemRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final DnRecyclerView rootView;

  @NonNull
  public final DnRecyclerView recyclerView;

  private ItemRecyclerviewBinding(@NonNull DnRecyclerView rootView,
      @NonNull DnRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public DnRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false. addView below attaches only when
    // asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed here, and a root of any other type throws ClassCastException.
    DnRecyclerView recyclerView = (DnRecyclerView) rootView;

    return new ItemRecyclerviewBinding((DnRecyclerView) rootView, recyclerView);
  }
}
