/*
 * Binds the activity_visual_video_collection layout to typed fields: a DnImageView under iv_close,
 * a BaseMultiStateLayout and a BaseRecyclerView, all inside a BaseFrameLayout root. inflate builds
 * the tree and passes its root to bind. bind fetches the three required children and builds the
 * binding only when all three exist. Otherwise it throws, naming the first id it could not find.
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
import com.galnera.widget.base.DnImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVisualVideoCollectionBinding implements ViewBinding {
  @NonNull
  private final BaseFrameLayout rootView;

  @NonNull
  public final DnImageView ivClose;

  @NonNull
  public final BaseMultiStateLayout multiStateLayout;

  @NonNull
  public final BaseRecyclerView recyclerView;

  /**
   * Private; every argument has already been found by bind, so the fields are never null.
   */
  private ActivityVisualVideoCollectionBinding(@NonNull BaseFrameLayout rootView,
      @NonNull DnImageView ivClose, @NonNull BaseMultiStateLayout multiStateLayout,
      @NonNull BaseRecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.multiStateLayout = multiStateLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public BaseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisualVideoCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisualVideoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the layout root that bind
    // expects. Attaching happens just below, and only when requested.
    View root = inflater.inflate(R.layout.activity_visual_video_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisualVideoCollectionBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Breaking out of this block skips the return and lands on the exception, with id still set to
    // the failed lookup.
    missingId:
    {
      id = R.id.iv_close;
      DnImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.multi_state_layout;
      BaseMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      BaseRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a BaseFrameLayout; any other type throws
      // ClassCastException.
      return new ActivityVisualVideoCollectionBinding((BaseFrameLayout) rootView, ivClose,
          multiStateLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
