/*
 * Wraps the fragment_topic_review layout so callers reach its frame root, multi-state container
 * and review list through final typed fields. Inflation and binding are split: inflate creates the
 * tree and optionally attaches it, then bind resolves the two required children by ID. bind either
 * returns a complete holder or throws, so no field is ever left null.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseRecyclerView;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnMultiStateLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTopicReviewBinding implements ViewBinding {
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final BaseRecyclerView rvReview;

  private FragmentTopicReviewBinding(@NonNull DnFrameLayout rootView,
      @NonNull DnMultiStateLayout multiStateLayout, @NonNull BaseRecyclerView rvReview) {
    this.rootView = rootView;
    this.multiStateLayout = multiStateLayout;
    this.rvReview = rvReview;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, so this call returns the inflated view itself. Only
    // when attachToParent is true is it added to parent, which then must not be null.
    View root = inflater.inflate(R.layout.fragment_topic_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicReviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first absent ID ends the block. For example, if
    // multi_state_layout is found but rv_review is not, id still holds rv_review, and that is the
    // name the exception reports.
    missingId: {
      id = R.id.multi_state_layout;
      DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.rv_review;
      BaseRecyclerView rvReview = ViewBindings.findChildViewById(rootView, id);
      if (rvReview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a DnFrameLayout; any other root type throws
      // ClassCastException even after both children were found.
      return new FragmentTopicReviewBinding((DnFrameLayout) rootView, multiStateLayout, rvReview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
