/*
 * Binds the item_xiu_star_empty layout: a DnConstraintLayout root with two text views, iv_empty
 * and tv_desc. inflate builds the tree, and bind resolves both ids in order. The binding is
 * constructed only when both exist; otherwise bind throws a NullPointerException with the resource
 * name of the first absent view.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemXiuStarEmptyBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final DnTextView ivEmpty;

  @NonNull
  public final DnTextView tvDesc;

  private ItemXiuStarEmptyBinding(@NonNull DnConstraintLayout rootView,
      @NonNull DnTextView ivEmpty, @NonNull DnTextView tvDesc) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXiuStarEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXiuStarEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root. When attachToParent is true, the
    // root is added to parent by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_xiu_star_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXiuStarEmptyBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.iv_empty;
      // The generic lookup result is cast to DnTextView on assignment. A view of another type
      // under iv_empty therefore throws ClassCastException instead of reaching the break.
      DnTextView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      DnTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new ItemXiuStarEmptyBinding((DnConstraintLayout) rootView, ivEmpty, tvDesc);
    }
    // Only a break leads here. id then holds the first view that was missing, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
