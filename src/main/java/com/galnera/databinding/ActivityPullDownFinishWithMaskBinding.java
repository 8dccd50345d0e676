/*
 * Binds a layout whose frame root holds a content container, a refresh layout and two plain views
 * named as holder and mask. `inflate` creates the tree from
 * `R.layout.activity_pull_down_finish_with_mask` and passes it to `bind`. `bind` looks up the four
 * children in order, then calls the private constructor only if every lookup succeeds. Otherwise
 * it throws naming the first missing id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseView;
import com.galnera.widget.hxrefresh.HXRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPullDownFinishWithMaskBinding implements ViewBinding {
  /**
   * Both the root and `container` are typed `BaseFrameLayout`, but they are distinct views: the
   * root comes from the cast in `bind`, the container from the lookup of `R.id.container`.
   */
  @NonNull
  private final BaseFrameLayout rootView;

  @NonNull
  public final BaseFrameLayout container;

  @NonNull
  public final HXRefreshLayout refreshLayout;

  /**
   * Typed as `BaseView`, like `viewMask`; neither carries more than plain view behaviour in this
   * class.
   */
  @NonNull
  public final BaseView viewHolder;

  @NonNull
  public final BaseView viewMask;

  private ActivityPullDownFinishWithMaskBinding(@NonNull BaseFrameLayout rootView,
      @NonNull BaseFrameLayout container, @NonNull HXRefreshLayout refreshLayout,
      @NonNull BaseView viewHolder, @NonNull BaseView viewMask) {
    this.rootView = rootView;
    this.container = container;
    this.refreshLayout = refreshLayout;
    this.viewHolder = viewHolder;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public BaseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPullDownFinishWithMaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPullDownFinishWithMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `false` keeps inflation from attaching, so `addView` below is the only place the root joins
    // a parent.
    View root = inflater.inflate(R.layout.activity_pull_down_finish_with_mask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPullDownFinishWithMaskBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Any missing child breaks out to the exception with `id` set to that child's id.
    missingId: {
      id = R.id.container;
      BaseFrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Because `container` is checked first, a layout lacking both it and `refresh_layout`
      // reports only `container`.
      id = R.id.refresh_layout;
      HXRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.view_holder;
      BaseView viewHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewHolder == null) {
        break missingId;
      }

      id = R.id.view_mask;
      BaseView viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // A root that is not a `BaseFrameLayout` fails this cast with `ClassCastException` instead
      // of the missing-view error.
      return new ActivityPullDownFinishWithMaskBinding((BaseFrameLayout) rootView, container,
          refreshLayout, viewHolder, viewMask);
    }
    // Produces a readable name like `package:id/view_mask`, and throws
    // `Resources.NotFoundException` if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
