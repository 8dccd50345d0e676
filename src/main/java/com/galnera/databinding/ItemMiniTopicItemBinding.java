/*
 * Binds the item_mini_topic_item layout, whose BaseLinearLayout root holds two DnTextView fields
 * and a DnView. inflate creates the views, and bind finds tv_name, tv_title and view_point in that
 * order. bind returns a binding only when all three exist; otherwise it throws with the first
 * missing id's resource name.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.galnera.R;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

public final class ItemMiniTopicItemBinding implements ViewBinding {
  @NonNull
  private final BaseLinearLayout rootView;

  @NonNull
  public final DnTextView tvName;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final DnView viewPoint;

  private ItemMiniTopicItemBinding(@NonNull BaseLinearLayout rootView,
      @NonNull DnTextView tvName, @NonNull DnTextView tvTitle, @NonNull DnView viewPoint) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public BaseLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMiniTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller must add it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMiniTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; the flag below decides whether the root is attached.
    View root = inflater.inflate(R.layout.item_mini_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMiniTopicItemBinding bind(@NonNull View rootView) {
    int id;
    // All three lookups share this exit. If tv_title and view_point are both absent, only tv_title
    // is reported, because lookups stop at the first null.
    missingId: {
      id = R.id.tv_name;
      DnTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // Throws ClassCastException if the given root is not a BaseLinearLayout.
      return new ItemMiniTopicItemBinding((BaseLinearLayout) rootView, tvName, tvTitle, viewPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
