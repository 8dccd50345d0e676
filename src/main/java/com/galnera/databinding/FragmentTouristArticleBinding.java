/*
 * Binds the fragment_tourist_article layout, exposing a BaseFrameLayout root plus three required
 * children: a BaseMultiStateLayout, a BaseRecyclerView and a DnHXRefreshLayout. inflate builds the
 * tree from the layout resource, optionally adds it to a parent, and then hands the root to bind.
 * bind looks the children up in a fixed order and stops at the first missing one, throwing with
 * its resource name. A returned holder therefore always has all four references set.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseMultiStateLayout;
import com.galnera.widget.base.BaseRecyclerView;
import com.galnera.widget.base.DnHXRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTouristArticleBinding implements ViewBinding {
  @NonNull
  private final BaseFrameLayout rootView;

  @NonNull
  public final BaseMultiStateLayout multiStateLayout;

  @NonNull
  public final BaseRecyclerView recyclerView;

  @NonNull
  public final DnHXRefreshLayout refreshLayout;

  private FragmentTouristArticleBinding(@NonNull BaseFrameLayout rootView,
      @NonNull BaseMultiStateLayout multiStateLayout, @NonNull BaseRecyclerView recyclerView,
      @NonNull DnHXRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.multiStateLayout = multiStateLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public BaseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTouristArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must place getRoot() into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTouristArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root, which bind needs; with attach true the
    // call would return parent instead. If attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_tourist_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTouristArticleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives each lookup one exit to the shared error path. id holds whichever ID
    // was tried last when the block is left.
    missingId: {
      id = R.id.multi_state_layout;
      BaseMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      BaseRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Checked third, so a layout missing both recyclerView and refresh_layout reports only
      // recyclerView, the first one tried.
      id = R.id.refresh_layout;
      DnHXRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a BaseFrameLayout.
      return new FragmentTouristArticleBinding((BaseFrameLayout) rootView, multiStateLayout,
          recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
