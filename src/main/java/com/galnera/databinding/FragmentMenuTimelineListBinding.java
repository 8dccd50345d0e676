/*
 * Binds the fragment_menu_timeline_list layout: a NestedScrollView root, plus a LinearLayout and a
 * RecyclerView looked up by id. inflate builds the tree and defers to bind, which checks
 * ll_see_more and then recycler_view. It returns a binding only when both exist and otherwise
 * throws for the first one that is absent.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;

public final class FragmentMenuTimelineListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llSeeMore;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentMenuTimelineListBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llSeeMore, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.llSeeMore = llSeeMore;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuTimelineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuTimelineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. addView below does it only on request, and needs parent to
    // be non-null then.
    View root = inflater.inflate(R.layout.fragment_menu_timeline_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuTimelineListBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ll_see_more;
      LinearLayout llSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (llSeeMore == null) {
        break missingId;
      }

      // Reached only when ll_see_more was found. If both ids are absent, the error names
      // ll_see_more because it is checked first.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Both views are found before the root is cast to NestedScrollView.
      return new FragmentMenuTimelineListBinding((NestedScrollView) rootView, llSeeMore,
          recyclerView);
    }
    // id holds whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
