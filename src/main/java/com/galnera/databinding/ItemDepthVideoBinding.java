/*
 * Binds the item_depth_video layout, with the same shape as ItemDepthShortsBinding: a
 * DnLinearLayout root, a RecyclerViewControllerVertically list, two text views and a line view.
 * The two differ only in the layout resource they inflate. inflate passes the tree to bind, which
 * checks the four children by ID and creates the binding only when all are found.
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

public final class ItemDepthVideoBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final RecyclerViewControllerVertically recyclerView;

  @NonNull
  public final DnTextView tvModuleName;

  @NonNull
  public final DnTextView tvSeeAll;

  @NonNull
  public final DnView viewLine;

  /**
   * Private; only bind calls it, after every view has passed its null check.
   */
  private ItemDepthVideoBinding(@NonNull DnLinearLayout rootView,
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
  public static ItemDepthVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepthVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned root as the inflated layout rather than the parent; the optional
    // attach via addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_depth_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepthVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // Trace: if tv_see_all is missing, recyclerView and tv_module_name pass, id stays at
    // R.id.tv_see_all, and the message names it.
    missingId: {
      id = R.id.recyclerView;
      // A view under this ID that is not a RecyclerViewControllerVertically fails with
      // ClassCastException at this assignment.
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

      // The cast requires the root given to bind to be a DnLinearLayout.
      return new ItemDepthVideoBinding((DnLinearLayout) rootView, recyclerView, tvModuleName,
          tvSeeAll, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
