/*
 * Binds the item_depth_shorts layout: a DnLinearLayout root with a
 * RecyclerViewControllerVertically list, two text views and a line view. inflate builds the tree
 * and passes it to bind. bind finds the four children by ID in order and creates the binding
 * through the private constructor only if all exist.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.module.home.widget.RecyclerViewControllerVertically;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDepthShortsBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  /**
   * Typed as RecyclerViewControllerVertically, so the view under the recyclerView ID in this
   * layout must be of that class for bind to succeed.
   */
  @NonNull
  public final RecyclerViewControllerVertically recyclerView;

  @NonNull
  public final DnTextView tvModuleName;

  @NonNull
  public final DnTextView tvSeeAll;

  @NonNull
  public final DnView viewLine;

  private ItemDepthShortsBinding(@NonNull DnLinearLayout rootView,
      @NonNull RecyclerViewControllerVertically recyclerView,
      @NonNull DnTextView tvModuleName, @NonNull DnTextView tvSeeAll, @NonNull DnView viewLine) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvModuleName = tvModuleName;
    this.tvSeeAll = tvSeeAll;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepthShortsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepthShortsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated layout; an optional attach follows through addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_depth_shorts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepthShortsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // Trace: with view_line absent, the first three lookups pass, id ends at R.id.view_line, and
    // that name appears in the exception.
    missingId: {
      id = R.id.recyclerView;
      RecyclerViewControllerVertically recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_module_name;
      DnTextView tvModuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleName == null) {
        break missingId;
      }

      id = R.id.tv_see_all;
      DnTextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.view_line;
      DnView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a DnLinearLayout.
      return new ItemDepthShortsBinding((DnLinearLayout) rootView, recyclerView, tvModuleName,
          tvSeeAll, viewLine);
    }
    // id still holds the failed lookup, turned here into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
