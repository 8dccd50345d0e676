/*
 * Binds the fragment_search_tab_list layout, whose root is itself a DnMultiStateLayout holding a
 * DnRecyclerView with id rv. Because the root is the multi-state layout, rootView and
 * multiStateLayout hold the same object, and rv is the only view looked up by id. bind throws if
 * rv is absent.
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
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnRecyclerView;

public final class FragmentSearchTabListBinding implements ViewBinding {
  @NonNull
  private final DnMultiStateLayout rootView;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final DnRecyclerView rv;

  private FragmentSearchTabListBinding(@NonNull DnMultiStateLayout rootView,
      @NonNull DnMultiStateLayout multiStateLayout, @NonNull DnRecyclerView rv) {
    this.rootView = rootView;
    this.multiStateLayout = multiStateLayout;
    this.rv = rv;
  }

  @Override
  @NonNull
  public DnMultiStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchTabListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_tab_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchTabListBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a view of another type fails with ClassCastException
    // even when rv is present.
    DnMultiStateLayout multiStateLayout = (DnMultiStateLayout) rootView;

    int id;
    missingId: {
      id = R.id.rv;
      DnRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The same cast view fills both the root and the multiStateLayout slots.
      return new FragmentSearchTabListBinding((DnMultiStateLayout) rootView, multiStateLayout, rv);
    }
    // rv is the only lookup, so the message always names it, in the form package:id/rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
