/*
 * Holds direct references to the views of the fragment_discover_cliub_column layout, so callers
 * reach them without further lookups. Either inflate overload creates the layout and hands it to
 * bind. bind finds the footer, multi-state layout, list and refresh layout by id, and only then
 * builds the immutable holder. The root must be a DnFrameLayout and every listed child must be
 * present, or bind throws before any holder exists.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnHXRefreshLayout;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnRecyclerView;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDiscoverCliubColumnBinding implements ViewBinding {
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final DnRecyclerView recyclerView;

  @NonNull
  public final DnHXRefreshLayout refreshLayout;

  private FragmentDiscoverCliubColumnBinding(@NonNull DnFrameLayout rootView,
      @NonNull ClassicsFooter classicsFooter, @NonNull DnMultiStateLayout multiStateLayout,
      @NonNull DnRecyclerView recyclerView, @NonNull DnHXRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.classicsFooter = classicsFooter;
    this.multiStateLayout = multiStateLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverCliubColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverCliubColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the flag below decides attachment. Passing parent
    // still lets the inflater give the root that parent's layout params. If attachToParent is
    // true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_discover_cliub_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverCliubColumnBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.classicsFooter;
      ClassicsFooter classicsFooter = ViewBindings.findChildViewById(rootView, id);
      if (classicsFooter == null) {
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

      id = R.id.refresh_layout;
      DnHXRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a DnFrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentDiscoverCliubColumnBinding((DnFrameLayout) rootView, classicsFooter,
          multiStateLayout, recyclerView, refreshLayout);
    }
    // Example: if the footer is found but no multiStateLayout view exists, id still holds
    // R.id.multiStateLayout, so the message ends with that id's full resource name in
    // package:id/multiStateLayout form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
