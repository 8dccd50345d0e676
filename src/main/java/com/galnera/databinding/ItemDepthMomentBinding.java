/*
 * Binds the moment item layout, whose root is a WindowVisibilityChangedViewGroup holding an
 * RvBanner, a list container, a more layout and an indicator RecyclerView. inflate builds
 * R.layout.item_depth_moment and hands the root to bind. bind checks the four ids in order and
 * either constructs the binding or throws a NullPointerException naming the first id not found.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.module.home.widget.WindowVisibilityChangedViewGroup;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.rvbanner.RvBanner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDepthMomentBinding implements ViewBinding {
  /**
   * Typed as the custom view group so callers can use its own methods through getRoot without
   * casting.
   */
  @NonNull
  private final WindowVisibilityChangedViewGroup rootView;

  @NonNull
  public final RvBanner banner;

  @NonNull
  public final BaseConstraintLayout clListP;

  @NonNull
  public final DnLinearLayout llMore;

  @NonNull
  public final DnRecyclerView recyclerViewIndicator;

  private ItemDepthMomentBinding(@NonNull WindowVisibilityChangedViewGroup rootView,
      @NonNull RvBanner banner, @NonNull BaseConstraintLayout clListP,
      @NonNull DnLinearLayout llMore, @NonNull DnRecyclerView recyclerViewIndicator) {
    this.rootView = rootView;
    this.banner = banner;
    this.clListP = clListP;
    this.llMore = llMore;
    this.recyclerViewIndicator = recyclerViewIndicator;
  }

  @Override
  @NonNull
  public WindowVisibilityChangedViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepthMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepthMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the inflater returns the item root that bind expects. A
    // non-null parent is still needed when attachToParent is true.
    View root = inflater.inflate(R.layout.item_depth_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepthMomentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // banner is checked first, so its id is the one reported whenever it is missing, whatever
      // else is also absent.
      id = R.id.banner;
      RvBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_list_p;
      BaseConstraintLayout clListP = ViewBindings.findChildViewById(rootView, id);
      if (clListP == null) {
        break missingId;
      }

      id = R.id.ll_more;
      DnLinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.recyclerViewIndicator;
      DnRecyclerView recyclerViewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewIndicator == null) {
        break missingId;
      }

      // bind requires this root class; a root of another type raises a ClassCastException at this
      // cast.
      return new ItemDepthMomentBinding((WindowVisibilityChangedViewGroup) rootView, banner,
          clListP, llMore, recyclerViewIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
