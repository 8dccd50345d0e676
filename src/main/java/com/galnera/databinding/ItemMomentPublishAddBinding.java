/*
 * Wraps the item_moment_publish_add layout, whose root is a FrameLayout, and exposes its single
 * required child ivAdd. The inflate overloads build the tree and pass it to bind, which finds
 * ivAdd by id and either builds the binding or throws a NullPointerException that names the
 * missing id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMomentPublishAddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DnImageView ivAdd;

  private ItemMomentPublishAddBinding(@NonNull FrameLayout rootView, @NonNull DnImageView ivAdd) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentPublishAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentPublishAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes the root's layout parameters; adding
    // happens on the next line and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_moment_publish_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentPublishAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_add;
      DnImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemMomentPublishAddBinding((FrameLayout) rootView, ivAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
