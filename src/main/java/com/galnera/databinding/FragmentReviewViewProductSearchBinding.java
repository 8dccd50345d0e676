/*
 * Wraps the product search layout R.layout.fragment_review_view_product_search under a
 * DnConstraintLayout root. The layout holds a search field with clear and search icons, a quit
 * text, a top container, and a multi-state layout around a results list. inflate creates the tree
 * and passes its root to bind, which resolves the seven children one by one and passes them in
 * that order to the private constructor. Every field is final and non-null once an instance
 * exists, since bind throws rather than return with any view absent.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnEditText;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.base.DnTextView;

public final class FragmentReviewViewProductSearchBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final DnEditText editSearch;

  @NonNull
  public final DnImageView ivClear;

  @NonNull
  public final DnLinearLayout llTopAll;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final DnRecyclerView recyclerView;

  @NonNull
  public final DnImageView searchImg;

  @NonNull
  public final DnTextView textQuit;

  /**
   * The constructor matches ivClear and searchImg by position only, and both are DnImageView, so
   * their argument order in bind must stay as it is for each field to get its own view.
   */
  private FragmentReviewViewProductSearchBinding(@NonNull DnConstraintLayout rootView,
      @NonNull DnEditText editSearch, @NonNull DnImageView ivClear, @NonNull DnLinearLayout llTopAll,
      @NonNull DnMultiStateLayout multiStateLayout, @NonNull DnRecyclerView recyclerView,
      @NonNull DnImageView searchImg, @NonNull DnTextView textQuit) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.ivClear = ivClear;
    this.llTopAll = llTopAll;
    this.multiStateLayout = multiStateLayout;
    this.recyclerView = recyclerView;
    this.searchImg = searchImg;
    this.textQuit = textQuit;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewViewProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewViewProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument false stops the inflater from returning parent in place of the new root.
    // The manual addView below performs any requested attach.
    View root = inflater.inflate(R.layout.fragment_review_view_product_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewViewProductSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the seven lookups, so the message after a break always names
    // the first ID in this sequence, from edit_search through text_quit, that found no view.
    missingId: {
      id = R.id.edit_search;
      DnEditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      DnImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_top_all;
      DnLinearLayout llTopAll = ViewBindings.findChildViewById(rootView, id);
      if (llTopAll == null) {
        break missingId;
      }

      id = R.id.multiStateLayout;
      DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      DnRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_img;
      DnImageView searchImg = ViewBindings.findChildViewById(rootView, id);
      if (searchImg == null) {
        break missingId;
      }

      id = R.id.text_quit;
      DnTextView textQuit = ViewBindings.findChildViewById(rootView, id);
      if (textQuit == null) {
        break missingId;
      }

      // The root is cast to DnConstraintLayout, so a layout with another root type throws
      // ClassCastException here even when all seven children were found.
      return new FragmentReviewViewProductSearchBinding((DnConstraintLayout) rootView, editSearch,
          ivClear, llTopAll, multiStateLayout, recyclerView, searchImg, textQuit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
