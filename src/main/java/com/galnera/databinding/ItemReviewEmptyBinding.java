/*
 * Wraps the item_review_empty view tree. inflate passes the root to bind, which requires one
 * child, cl_content_all, and throws NullPointerException naming it when it is absent. Otherwise
 * bind stores the root under both rootView and clItemAll.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemReviewEmptyBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final DnConstraintLayout clContentAll;

  /**
   * The same object as rootView, taken by casting the root instead of by a lookup.
   */
  @NonNull
  public final DnConstraintLayout clItemAll;

  private ItemReviewEmptyBinding(@NonNull DnConstraintLayout rootView,
      @NonNull DnConstraintLayout clContentAll, @NonNull DnConstraintLayout clItemAll) {
    this.rootView = rootView;
    this.clContentAll = clContentAll;
    this.clItemAll = clItemAll;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_review_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewEmptyBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labelled block: the id is named directly when the message
    // is built.
    DnConstraintLayout clContentAll = ViewBindings.findChildViewById(rootView, R.id.cl_content_all);
    if (clContentAll == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.cl_content_all);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast follows the lookup, so a missing child is reported before a wrong root type throws
    // ClassCastException.
    DnConstraintLayout clItemAll = (DnConstraintLayout) rootView;

    return new ItemReviewEmptyBinding((DnConstraintLayout) rootView, clContentAll, clItemAll);
  }
}
