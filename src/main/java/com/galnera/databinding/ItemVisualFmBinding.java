/*
 * Wraps the item_visual_fm layout: a DnLinearLayout root that holds one BaseRecyclerView. inflate
 * builds the layout and hands its root to bind, which casts the root and finds the list by ID,
 * throwing NullPointerException if rv_fm is absent.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseRecyclerView;
import com.galnera.widget.base.DnLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVisualFmBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  /**
   * The root view itself, exposed as a public field; it is the same object getRoot() returns.
   */
  @NonNull
  public final DnLinearLayout rootLayout;

  @NonNull
  public final BaseRecyclerView rvFm;

  private ItemVisualFmBinding(@NonNull DnLinearLayout rootView, @NonNull DnLinearLayout rootLayout,
      @NonNull BaseRecyclerView rvFm) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.rvFm = rvFm;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisualFmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisualFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_visual_fm, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisualFmBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // Taken by a cast before any lookup, so it needs no ID check. A root that is not a
      // DnLinearLayout fails here with ClassCastException before id is set.
      DnLinearLayout rootLayout = (DnLinearLayout) rootView;

      id = R.id.rv_fm;
      BaseRecyclerView rvFm = ViewBindings.findChildViewById(rootView, id);
      if (rvFm == null) {
        break missingId;
      }

      // Both constructor arguments for the root are the same cast object.
      return new ItemVisualFmBinding((DnLinearLayout) rootView, rootLayout, rvFm);
    }
    // Only rv_fm can be missing here, so id always names it when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
