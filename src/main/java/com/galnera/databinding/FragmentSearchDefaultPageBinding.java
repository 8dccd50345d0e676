/*
 * Binds the fragment_search_default_page layout, holding a DnMultiStateLayout and a DnRecyclerView
 * found under a DnConstraintLayout root. The inflate overloads create the view tree and hand its
 * root to bind. bind looks up both ids and throws a NullPointerException naming the first one
 * missing; otherwise it casts the root and builds the binding.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 搜索默认页面
 */
public final class FragmentSearchDefaultPageBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final DnRecyclerView recyclerView;

  private FragmentSearchDefaultPageBinding(@NonNull DnConstraintLayout rootView,
      @NonNull DnMultiStateLayout multiStateLayout, @NonNull DnRecyclerView recyclerView) {
    this.rootView = rootView;
    this.multiStateLayout = multiStateLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchDefaultPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchDefaultPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from the parent while bind
    // still receives the layout root. parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_search_default_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchDefaultPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.multi_state_layout;
      DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      // This layout uses the recycler_view id, a different resource from the recyclerView id in
      // the article, club, home and moment search layouts, so the two are not interchangeable.
      id = R.id.recycler_view;
      DnRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentSearchDefaultPageBinding((DnConstraintLayout) rootView, multiStateLayout,
          recyclerView);
    }
    // Reached only through a break, with id left on the lookup that failed, for example
    // R.id.recycler_view when only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
