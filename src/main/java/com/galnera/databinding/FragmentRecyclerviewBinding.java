/*
 * Gives typed access to the views of R.layout.fragment_recyclerview, whose root is a DnFrameLayout
 * holding a multi-state layout, a nested scroll wrapper and a recycler view. Either inflate
 * overload produces the tree and routes it through bind, so the same lookup and validation apply
 * whether the layout was just inflated or already exists. bind fills all three public fields or
 * throws, and since the constructor is private, no instance exists with a null field.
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
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnNestedScrollView;
import com.galnera.widget.base.DnRecyclerView;

public final class FragmentRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final DnNestedScrollView multiStateWrapper;

  @NonNull
  public final DnRecyclerView recyclerView;

  private FragmentRecyclerviewBinding(@NonNull DnFrameLayout rootView,
      @NonNull DnMultiStateLayout multiStateLayout, @NonNull DnNestedScrollView multiStateWrapper,
      @NonNull DnRecyclerView recyclerView) {
    this.rootView = rootView;
    this.multiStateLayout = multiStateLayout;
    this.multiStateWrapper = multiStateWrapper;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added by hand below so that
    // bind always receives the layout's own root rather than the parent, which inflate would
    // return if asked to attach.
    View root = inflater.inflate(R.layout.fragment_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, control jumps past the return to the code after the block with id still
    // set, for example to R.id.multi_state_wrapper when only the wrapper is missing.
    missingId: {
      id = R.id.multi_state_layout;
      DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.multi_state_wrapper;
      DnNestedScrollView multiStateWrapper = ViewBindings.findChildViewById(rootView, id);
      if (multiStateWrapper == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      DnRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentRecyclerviewBinding((DnFrameLayout) rootView, multiStateLayout,
          multiStateWrapper, recyclerView);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the thrown message
    // shows a resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
