/*
 * Gives typed access to the item_no_relevance_topic layout: a FrameLayout root and one required
 * DnLinearLayout child. With only one lookup, bind checks it directly instead of tracking ids in a
 * labelled block.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNoRelevanceTopicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as the root, cast to FrameLayout, not a separate child.
   */
  @NonNull
  public final FrameLayout flNoRelevance;

  @NonNull
  public final DnLinearLayout llContentAll;

  private ItemNoRelevanceTopicBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flNoRelevance, @NonNull DnLinearLayout llContentAll) {
    this.rootView = rootView;
    this.flNoRelevance = flNoRelevance;
    this.llContentAll = llContentAll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoRelevanceTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoRelevanceTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_no_relevance_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoRelevanceTopicBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root of the wrong type fails with ClassCastException
    // before the child is checked.
    FrameLayout flNoRelevance = (FrameLayout) rootView;

    DnLinearLayout llContentAll = ViewBindings.findChildViewById(rootView, R.id.ll_content_all);
    if (llContentAll == null) {
      // This is the only id that can be missing, so its name is resolved directly from the
      // constant.
      String missingId = rootView.getResources().getResourceName(R.id.ll_content_all);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemNoRelevanceTopicBinding((FrameLayout) rootView, flNoRelevance, llContentAll);
  }
}
