/*
 * Binds the item_hole_xiu_star_desc layout, whose root is the single DnTextView, so getRoot and
 * tvDesc return the same object. bind does no id lookup; it only checks for null and casts.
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

/**
 * ViewBinding for {@code item_hole_xiu_star_desc.xml}.
 */
public final class ItemHoleXiuStarDescBinding implements ViewBinding {
  @NonNull
  private final DnTextView rootView;

  @NonNull
  public final DnTextView tvDesc;

  private ItemHoleXiuStarDescBinding(@NonNull DnTextView rootView, @NonNull DnTextView tvDesc) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public DnTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHoleXiuStarDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHoleXiuStarDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hole_xiu_star_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHoleXiuStarDescBinding bind(@NonNull View rootView) {
    // Without a lookup that could fail, this check is what rejects a null root, naming the
    // parameter in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both casts apply to one view. A root of another type throws ClassCastException.
    return new ItemHoleXiuStarDescBinding((DnTextView) rootView, (DnTextView) rootView);
  }
}
