/*
 * Binds the fragment_brief_order layout, whose root is itself a DnMultiStateLayout, to typed
 * fields: the root, a recycler view and a refresh layout. Both inflate methods end in bind. bind
 * casts the root first, then looks up the two child ids, throwing a NullPointerException naming
 * the first one missing.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnHXRefreshLayout;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBriefOrderBinding implements ViewBinding {
  @NonNull
  private final DnMultiStateLayout rootView;

  /**
   * Always the same object as rootView, because bind fills both from the single cast root.
   */
  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final DnRecyclerView recyclerView;

  @NonNull
  public final DnHXRefreshLayout refreshLayout;

  private FragmentBriefOrderBinding(@NonNull DnMultiStateLayout rootView,
      @NonNull DnMultiStateLayout multiStateLayout, @NonNull DnRecyclerView recyclerView,
      @NonNull DnHXRefreshLayout refreshLayout) {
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
  public static FragmentBriefOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBriefOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately, so the returned view is this layout's root. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_brief_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBriefOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup and before id is assigned, so a root of the wrong type
      // fails at once with ClassCastException. The labeled break can only be reached after id is
      // set below.
      DnMultiStateLayout multiStateLayout = (DnMultiStateLayout) rootView;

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

      return new FragmentBriefOrderBinding((DnMultiStateLayout) rootView, multiStateLayout,
          recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
