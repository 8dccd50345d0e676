/*
 * Binds the fragment_search_tab_list_with_menu layout. The root is a DnMultiStateLayout that also
 * serves as the multiStateLayout field, and a DnRecyclerView with id rv sits inside it. Either
 * inflate overload leads to bind, which casts the root and then requires rv, throwing with its
 * resource name if it is missing.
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

public final class FragmentSearchTabListWithMenuBinding implements ViewBinding {
  @NonNull
  private final DnMultiStateLayout rootView;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final DnRecyclerView rv;

  private FragmentSearchTabListWithMenuBinding(@NonNull DnMultiStateLayout rootView,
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
  public static FragmentSearchTabListWithMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchTabListWithMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The same steps as the plain tab list binding, pointed at a different layout resource. The
    // root is not attached here, so that the returned view is the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_search_tab_list_with_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchTabListWithMenuBinding bind(@NonNull View rootView) {
    // The cast happens before the rv lookup, so a root of the wrong type fails before the id
    // check.
    DnMultiStateLayout multiStateLayout = (DnMultiStateLayout) rootView;

    int id;
    missingId: {
      id = R.id.rv;
      DnRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new FragmentSearchTabListWithMenuBinding((DnMultiStateLayout) rootView, multiStateLayout, rv);
    }
    // This is reached only when rv was not found below the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
