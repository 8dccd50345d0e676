/*
 * Binds the item_depth_same_topic_item layout, whose root is a BaseLinearLayout holding three
 * required children: two text views and a DnView. inflate hands the inflated tree to bind, which
 * resolves tv_time, tv_title and view_point in that order and builds the binding only when all
 * three exist.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDepthSameTopicItemBinding implements ViewBinding {
  @NonNull
  private final BaseLinearLayout rootView;

  @NonNull
  public final DnTextView tvTime;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final DnView viewPoint;

  /**
   * Private; reached only from bind, once every child has been found.
   */
  private ItemDepthSameTopicItemBinding(@NonNull BaseLinearLayout rootView,
      @NonNull DnTextView tvTime, @NonNull DnTextView tvTitle, @NonNull DnView viewPoint) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public BaseLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepthSameTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepthSameTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout. Attaching, if requested, is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_depth_same_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepthSameTopicItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // Trace: if tv_title is missing, tv_time passes, id is left at R.id.tv_title, and the thrown
    // message names it.
    missingId: {
      id = R.id.tv_time;
      DnTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_point;
      DnView viewPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      // Unlike the other bindings here, the root is cast to BaseLinearLayout, so bind fails with
      // ClassCastException on a root that is not a BaseLinearLayout.
      return new ItemDepthSameTopicItemBinding((BaseLinearLayout) rootView, tvTime, tvTitle,
          viewPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
