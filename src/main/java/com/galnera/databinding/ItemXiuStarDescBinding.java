/*
 * Binds the item_xiu_star_desc layout, whose root is a single DnTextView with no children to look
 * up. bind never searches by id. It only checks for null and casts, so no missing-view error can
 * arise.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;

public final class ItemXiuStarDescBinding implements ViewBinding {
  @NonNull
  private final DnTextView rootView;

  @NonNull
  public final DnTextView tvDesc;

  private ItemXiuStarDescBinding(@NonNull DnTextView rootView, @NonNull DnTextView tvDesc) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public DnTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXiuStarDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXiuStarDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_xiu_star_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXiuStarDescBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvDesc is the root view itself, so the binding's root and tvDesc refer to the same object.
    // Text set through either lands in that one view.
    DnTextView tvDesc = (DnTextView) rootView;

    return new ItemXiuStarDescBinding((DnTextView) rootView, tvDesc);
  }
}
