/*
 * Binds the fragment_search_video layout: a ConstraintLayout root holding a MultiStateLayout from
 * cn.refactor.multistatelayout and a plain androidx RecyclerView. The Dn-prefixed widgets used by
 * the neighbouring bindings do not appear here. Inflating ends in bind, which finds
 * multi_state_layout and then recyclerView, and throws naming the first id that is missing.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;

public final class FragmentSearchVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the library MultiStateLayout, not DnMultiStateLayout. A layout that declares the other
   * type under this id would fail at the lookup's cast.
   */
  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentSearchVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultiStateLayout multiStateLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.multiStateLayout = multiStateLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned, and attaching is a separate step. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchVideoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups are ordered multi_state_layout, then recyclerView. When both are missing, the error
    // names multi_state_layout because that lookup breaks first.
    missingId: {
      id = R.id.multi_state_layout;
      MultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when both children were found. A root that is not a ConstraintLayout throws
      // ClassCastException.
      return new FragmentSearchVideoBinding((ConstraintLayout) rootView, multiStateLayout,
          recyclerView);
    }
    // Builds the error text from the failed id's full resource name, for example
    // package:id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
