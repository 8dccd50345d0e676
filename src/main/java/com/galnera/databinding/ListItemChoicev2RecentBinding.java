/*
 * Binds the list_item_choicev2_recent layout to four typed child views under a DnLinearLayout
 * root. inflate expands the layout and passes its root to bind. bind checks recyclerView,
 * tv_module_name, tv_more and view_red_point in that order. It either builds the binding or throws
 * with the resource name of the first missing ID.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemChoicev2RecentBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnRecyclerView recyclerView;

  @NonNull
  public final DnTextView tvModuleName;

  @NonNull
  public final DnTextView tvMore;

  @NonNull
  public final DnImageView viewRedPoint;

  /**
   * Argument order must mirror bind's call. tvModuleName and tvMore share a type, so a swap would
   * still compile.
   */
  private ListItemChoicev2RecentBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnRecyclerView recyclerView, @NonNull DnTextView tvModuleName,
      @NonNull DnTextView tvMore, @NonNull DnImageView viewRedPoint) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvModuleName = tvModuleName;
    this.tvMore = tvMore;
    this.viewRedPoint = viewRedPoint;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChoicev2RecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChoicev2RecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root for bind. attachToParent set to true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.list_item_choicev2_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChoicev2RecentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the first missing ID, which is then reported.
    int id;
    missingId: {
      // Example: a layout missing both recyclerView and view_red_point reports only recyclerView,
      // because the first break skips the remaining lookups.
      id = R.id.recyclerView;
      DnRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.view_red_point;
      DnImageView viewRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewRedPoint == null) {
        break missingId;
      }

      // Built only after all four lookups succeed; the root cast then requires a DnLinearLayout.
      return new ListItemChoicev2RecentBinding((DnLinearLayout) rootView, recyclerView,
          tvModuleName, tvMore, viewRedPoint);
    }
    // id still holds the ID that broke out of the block, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
