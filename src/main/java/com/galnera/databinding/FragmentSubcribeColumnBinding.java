/*
 * Inflates the fragment_subcribe_column layout, whose root is a DnMultiStateLayout, and exposes
 * that root together with a RecyclerView and an HXRefreshLayout found inside it. The inflate
 * overloads inflate detached, optionally add the root to the parent, and pass it to bind. bind
 * reuses the root as the multiStateLayout field and looks up the two children by ID, throwing with
 * the resource name if either is absent.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.hxrefresh.HXRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSubcribeColumnBinding implements ViewBinding {
  @NonNull
  private final DnMultiStateLayout rootView;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final HXRefreshLayout refreshLayout;

  private FragmentSubcribeColumnBinding(@NonNull DnMultiStateLayout rootView,
      @NonNull DnMultiStateLayout multiStateLayout, @NonNull RecyclerView recyclerview,
      @NonNull HXRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.multiStateLayout = multiStateLayout;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public DnMultiStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubcribeColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubcribeColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the attachToParent branch below is the only place the root joins a
    // parent; a null parent with true fails there.
    View root = inflater.inflate(R.layout.fragment_subcribe_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubcribeColumnBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing ID is reported below.
    int id;
    missingId: {
      // The root itself fills the multiStateLayout field, so rootView and multiStateLayout refer
      // to the same object and no lookup is made for it. This cast runs before any child lookup,
      // so a root of the wrong class throws ClassCastException even when the children exist.
      DnMultiStateLayout multiStateLayout = (DnMultiStateLayout) rootView;

      id = R.id.recyclerview;
      // Found by the ID recyclerview; the sibling user binding looks for recycler_view instead, so
      // the two layouts are not interchangeable.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      HXRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentSubcribeColumnBinding((DnMultiStateLayout) rootView, multiStateLayout,
          recyclerview, refreshLayout);
    }
    // Resolves the numeric ID that failed into its resource name, e.g. a missing refresh_layout
    // gives a name ending in id/refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
