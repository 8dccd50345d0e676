/*
 * Binds the item_visual_topic layout, whose root is a DnLinearLayout holding one recycler view.
 * inflate creates the layout and passes its root to bind; bind reuses that root as rootLayout and
 * looks up only rv_topic.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseRecyclerView;
import com.galnera.widget.base.DnLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVisualTopicBinding implements ViewBinding {
  /**
   * Same object as rootLayout; getRoot returns it as the view to place in a parent.
   */
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnLinearLayout rootLayout;

  @NonNull
  public final BaseRecyclerView rvTopic;

  private ItemVisualTopicBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnLinearLayout rootLayout, @NonNull BaseRecyclerView rvTopic) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.rvTopic = rvTopic;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisualTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisualTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; attachToParent true needs a non-null
    // parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_visual_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisualTopicBinding bind(@NonNull View rootView) {
    // The root view itself doubles as rootLayout; only rv_topic has to be looked up.
    DnLinearLayout rootLayout = (DnLinearLayout) rootView;

    // The cast above runs before the lookup, so a root of the wrong type throws
    // ClassCastException, not the missing-view exception.
    int id;
    missingId: {
      id = R.id.rv_topic;
      BaseRecyclerView rvTopic = (BaseRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTopic == null) {
        break missingId;
      }

      // rootView and rootLayout receive the same instance.
      return new ItemVisualTopicBinding((DnLinearLayout) rootView, rootLayout, rvTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
