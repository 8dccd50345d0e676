/*
 * Inflates the fragment_subcribe_user layout, rooted at a DnMultiStateLayout, and exposes that
 * root together with a RecyclerView and an HXRefreshLayout inside it. Both inflate overloads end
 * in bind, which reuses the root for the multiStateLayout field and resolves the two children by
 * ID in order. If a lookup fails, bind throws NullPointerException naming the missing resource
 * instead of returning a binding.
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

public final class FragmentSubcribeUserBinding implements ViewBinding {
  @NonNull
  private final DnMultiStateLayout rootView;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HXRefreshLayout refreshLayout;

  private FragmentSubcribeUserBinding(@NonNull DnMultiStateLayout rootView,
      @NonNull DnMultiStateLayout multiStateLayout, @NonNull RecyclerView recyclerView,
      @NonNull HXRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.multiStateLayout = multiStateLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public DnMultiStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubcribeUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubcribeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; attachment is left to
    // the explicit addView so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_subcribe_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubcribeUserBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing ID is reported below.
    int id;
    missingId: {
      // Same object as the root, taken by cast rather than lookup; the cast happens first, so a
      // wrong root class throws ClassCastException before any child is searched.
      DnMultiStateLayout multiStateLayout = (DnMultiStateLayout) rootView;

      id = R.id.recycler_view;
      // Uses the ID recycler_view, unlike the column binding's recyclerview; the layout must
      // define this exact ID.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      HXRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Only reached after both lookups return non-null, so recyclerView and refreshLayout are
      // never null on the returned object.
      return new FragmentSubcribeUserBinding((DnMultiStateLayout) rootView, multiStateLayout,
          recyclerView, refreshLayout);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
