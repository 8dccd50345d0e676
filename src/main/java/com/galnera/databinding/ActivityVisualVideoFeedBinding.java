/*
 * Binds the four required children of the activity_visual_video_feed layout, plus its
 * BaseFrameLayout root, into final fields. Both inflate methods inflate that layout and pass the
 * result to bind, which can also be called on a root inflated elsewhere. bind checks
 * fragment_container, iv_back, refresh_layout and status_bar_holder in that order and throws on
 * the first one it cannot find.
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
import com.galnera.widget.base.DnHXRefreshLayout;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVisualVideoFeedBinding implements ViewBinding {
  @NonNull
  private final BaseFrameLayout rootView;

  @NonNull
  public final BaseFrameLayout fragmentContainer;

  @NonNull
  public final BaseImageView ivBack;

  @NonNull
  public final DnHXRefreshLayout refreshLayout;

  @NonNull
  public final DnView statusBarHolder;

  /**
   * Private, so a binding exists only after bind has found all four children.
   */
  private ActivityVisualVideoFeedBinding(@NonNull BaseFrameLayout rootView,
      @NonNull BaseFrameLayout fragmentContainer, @NonNull BaseImageView ivBack,
      @NonNull DnHXRefreshLayout refreshLayout, @NonNull DnView statusBarHolder) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.statusBarHolder = statusBarHolder;
  }

  @Override
  @NonNull
  public BaseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisualVideoFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are applied to the root here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisualVideoFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false for the inflater so it returns the layout's own root rather than parent.
    // Attaching, when requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_visual_video_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisualVideoFeedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // If fragment_container is found but iv_back is not, id holds R.id.iv_back when the break
    // leaves the block, and the lookups for refresh_layout and status_bar_holder are skipped.
    missingId: {
      id = R.id.fragment_container;
      BaseFrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      BaseImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      DnHXRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.status_bar_holder;
      DnView statusBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHolder == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the root to be a
      // BaseFrameLayout.
      return new ActivityVisualVideoFeedBinding((BaseFrameLayout) rootView, fragmentContainer,
          ivBack, refreshLayout, statusBarHolder);
    }
    // getResourceName throws if id has no resource entry. That cannot happen for the R.id values
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers get either a complete binding or an
    // exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
