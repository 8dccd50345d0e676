/*
 * Binds the layout list_item_choicev2_running to typed fields. inflate builds the tree and passes
 * its root to bind, which finds an OverScrollLayout, a HorizontalRecyclerView and two text views
 * under that root. Missing views stop binding with an exception that names the view's resource.
 * The result holds final references, so callers read the views directly and never search again.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.HorizontalRecyclerView;
import com.galnera.widget.OverScrollLayout;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemChoicev2RunningBinding implements ViewBinding {
  /**
   * The same object that bind received, returned by getRoot.
   */
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final OverScrollLayout overScrollLayout;

  @NonNull
  public final HorizontalRecyclerView recyclerView;

  @NonNull
  public final DnTextView tvModuleName;

  @NonNull
  public final DnTextView tvMore;

  private ListItemChoicev2RunningBinding(@NonNull DnConstraintLayout rootView,
      @NonNull OverScrollLayout overScrollLayout, @NonNull HorizontalRecyclerView recyclerView,
      @NonNull DnTextView tvModuleName, @NonNull DnTextView tvMore) {
    this.rootView = rootView;
    this.overScrollLayout = overScrollLayout;
    this.recyclerView = recyclerView;
    this.tvModuleName = tvModuleName;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChoicev2RunningBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes cannot be turned into layout params at this
    // point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChoicev2RunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so the value returned to bind is always the inflated root and
    // never the parent; a null parent with attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.list_item_choicev2_running, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChoicev2RunningBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order, and the first null breaks out with id still set to that view.
    // For example, a layout without recyclerView breaks out after overScrollLayout was found, and
    // the message names recyclerView.
    missingId: {
      id = R.id.overScrollLayout;
      OverScrollLayout overScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (overScrollLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      HorizontalRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_module_name;
      DnTextView tvModuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleName == null) {
        break missingId;
      }

      id = R.id.tv_more;
      DnTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The root must be a DnConstraintLayout or the cast throws ClassCastException.
      return new ListItemChoicev2RunningBinding((DnConstraintLayout) rootView, overScrollLayout,
          recyclerView, tvModuleName, tvMore);
    }
    // getResourceName gives a readable name such as package:id/name in place of the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
