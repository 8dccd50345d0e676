/*
 * Wraps the item_visual_live layout: a DnLinearLayout root that holds one BaseRecyclerView.
 * inflate builds the layout and hands its root to bind, which casts the root and finds rv_live by
 * ID, throwing NullPointerException if that child is absent.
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

public final class ItemVisualLiveBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  /**
   * The root view itself, exposed as a public field; it is the same object getRoot() returns.
   */
  @NonNull
  public final DnLinearLayout rootLayout;

  @NonNull
  public final BaseRecyclerView rvLive;

  private ItemVisualLiveBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnLinearLayout rootLayout, @NonNull BaseRecyclerView rvLive) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.rvLive = rvLive;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisualLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisualLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_visual_live, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisualLiveBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // Taken by a cast rather than a lookup, so it cannot break out. A root of another class
      // fails here with ClassCastException before any ID is checked.
      DnLinearLayout rootLayout = (DnLinearLayout) rootView;

      id = R.id.rv_live;
      BaseRecyclerView rvLive = ViewBindings.findChildViewById(rootView, id);
      if (rvLive == null) {
        break missingId;
      }

      // Reached only once rv_live is found; the root is passed twice, as rootView and rootLayout.
      return new ItemVisualLiveBinding((DnLinearLayout) rootView, rootLayout, rvLive);
    }
    // Only rv_live can be missing at this point, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
