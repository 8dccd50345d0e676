/*
 * Binds the fragment_page_moment layout, a FrameLayout root holding a MultiStateLayout from the
 * multistatelayout library and a RecyclerView. Here the multi-state layout is a child rather than
 * the root. So bind finds both views by id, checking multi_state_layout first, and fails on
 * whichever is absent first.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPageMomentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentPageMomentBinding(@NonNull FrameLayout rootView,
      @NonNull MultiStateLayout multiStateLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.multiStateLayout = multiStateLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPageMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false for attach applies the root's layout params without attaching
    // it. addView below attaches only when asked.
    View root = inflater.inflate(R.layout.fragment_page_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageMomentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.multi_state_layout;
      // If this view is absent, recycler_view is never checked and the error names
      // multi_state_layout.
      MultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout. Both children are already known
      // to be non-null here.
      return new FragmentPageMomentBinding((FrameLayout) rootView, multiStateLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
