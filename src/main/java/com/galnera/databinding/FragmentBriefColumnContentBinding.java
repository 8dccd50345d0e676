/*
 * Binds fragment_brief_column_content, whose BaseFrameLayout root contains a DnMultiStateLayout
 * and a BaseRecyclerView. Either inflate overload passes the new tree to bind. bind looks the two
 * views up by ID and throws a NullPointerException naming the first missing one. Otherwise it
 * returns an object that holds them plus the root.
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
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseRecyclerView;
import com.galnera.widget.base.DnMultiStateLayout;

public final class FragmentBriefColumnContentBinding implements ViewBinding {
  @NonNull
  private final BaseFrameLayout rootView;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final BaseRecyclerView recyclerView;

  private FragmentBriefColumnContentBinding(@NonNull BaseFrameLayout rootView,
      @NonNull DnMultiStateLayout multiStateLayout, @NonNull BaseRecyclerView recyclerView) {
    this.rootView = rootView;
    this.multiStateLayout = multiStateLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public BaseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBriefColumnContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBriefColumnContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is deferred to the addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_brief_column_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBriefColumnContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // multi_state_layout is searched first. If it is missing, the exception names it and
      // recyclerView is never looked up. Only when it is present does id advance to
      // R.id.recyclerView.
      id = R.id.multi_state_layout;
      DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      BaseRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the view handed to bind to be a BaseFrameLayout, otherwise
      // ClassCastException is thrown.
      return new FragmentBriefColumnContentBinding((BaseFrameLayout) rootView, multiStateLayout,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
