/*
 * Binds one inflated list_item_discuss_content row, whose root doubles as llRoot and holds a
 * tv_discuss_content text view. inflate builds the tree and hands its root to bind, which casts
 * the root and looks up tv_discuss_content. A missing text view makes bind throw a
 * NullPointerException naming it; otherwise the object holds the root and the text view for reuse.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemDiscussContentBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  /**
   * Same view as rootView, taken from the root by casting rather than by an id lookup.
   */
  @NonNull
  public final DnLinearLayout llRoot;

  @NonNull
  public final DnTextView tvDiscussContent;

  private ListItemDiscussContentBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnLinearLayout llRoot, @NonNull DnTextView tvDiscussContent) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvDiscussContent = tvDiscussContent;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDiscussContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDiscussContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_discuss_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDiscussContentBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that isn't a DnLinearLayout fails with
      // ClassCastException, not with the missing-view exception below.
      DnLinearLayout llRoot = (DnLinearLayout) rootView;

      id = R.id.tv_discuss_content;
      DnTextView tvDiscussContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscussContent == null) {
        break missingId;
      }

      return new ListItemDiscussContentBinding((DnLinearLayout) rootView, llRoot, tvDiscussContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
