/*
 * Binds the layout_review_view_detail_media_header layout, a ConstraintLayout root holding a
 * RecyclerView and a DnTextView. inflate creates the tree and delegates to bind, which looks up
 * both children in a fixed order and builds the binding only if both are present. Callers read
 * recyclerView, tvNumber and getRoot from the returned object.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutReviewViewDetailMediaHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DnTextView tvNumber;

  private LayoutReviewViewDetailMediaHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull DnTextView tvNumber) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReviewViewDetailMediaHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReviewViewDetailMediaHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent can provide layout params, while the add happens only
    // under attachToParent; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_review_view_detail_media_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReviewViewDetailMediaHeaderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // The recycler view is checked first, so if both children are missing the error names
      // recyclerView, not tv_number.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_number;
      DnTextView tvNumber = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views; the root must be a
      // ConstraintLayout or the cast throws.
      return new LayoutReviewViewDetailMediaHeaderBinding((ConstraintLayout) rootView, recyclerView,
          tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
