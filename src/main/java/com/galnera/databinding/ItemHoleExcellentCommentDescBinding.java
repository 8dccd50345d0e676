/*
 * Binds the item_hole_excellent_comment_desc layout, whose root is itself the single DnTextView,
 * so the root and tvDesc fields refer to the same view. Inflating hands the new view to bind,
 * which does no id lookup at all.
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
 * ViewBinding for {@code item_hole_excellent_comment_desc.xml}.
 */
public final class ItemHoleExcellentCommentDescBinding implements ViewBinding {
  @NonNull
  private final DnTextView rootView;

  @NonNull
  public final DnTextView tvDesc;

  private ItemHoleExcellentCommentDescBinding(@NonNull DnTextView rootView,
      @NonNull DnTextView tvDesc) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public DnTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHoleExcellentCommentDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHoleExcellentCommentDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hole_excellent_comment_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHoleExcellentCommentDescBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, this explicit check is the only guard against a null
    // root. The message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object fills both fields. A root that is not a DnTextView throws
    // ClassCastException.
    return new ItemHoleExcellentCommentDescBinding((DnTextView) rootView, (DnTextView) rootView);
  }
}
