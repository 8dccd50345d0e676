/*
 * Binds the activity_visual_video_collection_pic layout: a BaseImageView under iv_close, a
 * DnMultiStateLayout and a BaseRecyclerView inside a BaseFrameLayout root. inflate creates the
 * tree and hands the root to bind. bind checks the three children in order and constructs the
 * binding only when each is present. The first missing child is reported by its resource name
 * instead.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseRecyclerView;
import com.galnera.widget.base.DnMultiStateLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVisualVideoCollectionPicBinding implements ViewBinding {
  @NonNull
  private final BaseFrameLayout rootView;

  @NonNull
  public final BaseImageView ivClose;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final BaseRecyclerView recyclerView;

  /**
   * Only bind calls this, passing views it has already found, so the public fields are non-null.
   */
  private ActivityVisualVideoCollectionPicBinding(@NonNull BaseFrameLayout rootView,
      @NonNull BaseImageView ivClose, @NonNull DnMultiStateLayout multiStateLayout,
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
  public static ActivityVisualVideoCollectionPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisualVideoCollectionPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root. The manual addView
    // then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_visual_video_collection_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisualVideoCollectionPicBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // id always holds the id of the latest lookup, so after a break it names the child that
    // returned null. If iv_close is missing, the later two lookups are not attempted.
    missingId:
    {
      id = R.id.iv_close;
      BaseImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.multi_state_layout;
      DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      BaseRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a BaseFrameLayout, even if all three children
      // were found.
      return new ActivityVisualVideoCollectionPicBinding((BaseFrameLayout) rootView, ivClose,
          multiStateLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
