/*
 * Gives typed access to the views of the fragment_visual_recommend layout. inflate builds the view
 * tree and passes its root to bind. bind finds the multi-state layout, the recycler view and the
 * top holder view by id and stores them in final fields. bind also works on a view inflated
 * elsewhere, as long as that root is a BaseFrameLayout and holds all three ids.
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
import com.galnera.widget.base.DnView;

public final class FragmentVisualRecommendBinding implements ViewBinding {
  @NonNull
  private final BaseFrameLayout rootView;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final BaseRecyclerView rvVisual;

  @NonNull
  public final DnView topHolderView;

  private FragmentVisualRecommendBinding(@NonNull BaseFrameLayout rootView,
      @NonNull DnMultiStateLayout multiStateLayout, @NonNull BaseRecyclerView rvVisual,
      @NonNull DnView topHolderView) {
    this.rootView = rootView;
    this.multiStateLayout = multiStateLayout;
    this.rvVisual = rvVisual;
    this.topHolderView = topHolderView;
  }

  @Override
  @NonNull
  public BaseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisualRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes have no container to resolve against, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisualRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent,
    // while attaching waits for the next step. That way the returned view is the layout root and
    // not parent.
    View root = inflater.inflate(R.layout.fragment_visual_recommend, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisualRecommendBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each step sets id before its lookup. A null result skips the constructor and jumps to the
    // throw below, so the first missing view in this order is the one reported.
    missingId: {
      id = R.id.multi_state_layout;
      DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.rv_visual;
      BaseRecyclerView rvVisual = ViewBindings.findChildViewById(rootView, id);
      if (rvVisual == null) {
        break missingId;
      }

      id = R.id.top_holder_view;
      DnView topHolderView = ViewBindings.findChildViewById(rootView, id);
      if (topHolderView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a BaseFrameLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentVisualRecommendBinding((BaseFrameLayout) rootView, multiStateLayout,
          rvVisual, topHolderView);
    }
    // getResourceName turns the int into its full resource name. For example, a missing rv_visual
    // gives a message ending in :id/rv_visual.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
