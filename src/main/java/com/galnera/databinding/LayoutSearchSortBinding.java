/*
 * Provides typed access to the search sort layout: a DnLinearLayout root with tv_newest and
 * tv_related text views and a view_line view. Views come from inflate, which delegates to bind, or
 * from bind on a view the caller already has. bind fails fast on the first child it cannot find,
 * so every field of a returned binding is set.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSearchSortBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  /**
   * Aliases the root view; no lookup is made for it, so it is set even when the root carries no
   * id.
   */
  @NonNull
  public final DnLinearLayout llDescAll;

  @NonNull
  public final DnTextView tvNewest;

  @NonNull
  public final DnTextView tvRelated;

  @NonNull
  public final DnView viewLine;

  private LayoutSearchSortBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnLinearLayout llDescAll, @NonNull DnTextView tvNewest,
      @NonNull DnTextView tvRelated, @NonNull DnView viewLine) {
    this.rootView = rootView;
    this.llDescAll = llDescAll;
    this.tvNewest = tvNewest;
    this.tvRelated = tvRelated;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchSortBinding bind(@NonNull View rootView) {
    // Casting first means a root that is not a DnLinearLayout throws ClassCastException before any
    // child lookup.
    DnLinearLayout llDescAll = (DnLinearLayout) rootView;
    int id;
    missingId: {
      id = R.id.tv_newest;
      DnTextView tvNewest = ViewBindings.findChildViewById(rootView, id);
      if (tvNewest == null) {
        break missingId;
      }

      id = R.id.tv_related;
      DnTextView tvRelated = ViewBindings.findChildViewById(rootView, id);
      if (tvRelated == null) {
        break missingId;
      }

      id = R.id.view_line;
      DnView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new LayoutSearchSortBinding((DnLinearLayout) rootView, llDescAll, tvNewest, tvRelated,
          viewLine);
    }
    // id holds whichever of tv_newest, tv_related or view_line was checked last, which is the
    // first one missing, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
