/*
 * Holds typed references to the views of the search description selector layout, whose root is a
 * DnLinearLayout with tv_newest, tv_related and view_line children. Both inflate overloads funnel
 * into bind. bind resolves every child before the private constructor runs, so a returned binding
 * never has a null field.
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

public final class LayoutSearchDescSelectBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnLinearLayout llDescAll;

  @NonNull
  public final DnTextView tvNewest;

  @NonNull
  public final DnTextView tvRelated;

  @NonNull
  public final DnView viewLine;

  private LayoutSearchDescSelectBinding(@NonNull DnLinearLayout rootView,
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
  public static LayoutSearchDescSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchDescSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root the parent's layout params, while false
    // defers attaching to the addView below; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_search_desc_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchDescSelectBinding bind(@NonNull View rootView) {
    DnLinearLayout llDescAll = (DnLinearLayout) rootView;
    int id;
    // Each id is assigned just before its lookup, so a break leaves id holding the first child
    // that was not found, and the code after the block names it in a NullPointerException.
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

      return new LayoutSearchDescSelectBinding((DnLinearLayout) rootView, llDescAll, tvNewest,
          tvRelated, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
