/*
 * Wraps the item_excellent_comment_desc layout, whose root is itself the only bound view. bind
 * casts the root to DnTextView and stores that same object both as the root and as tvDesc, so the
 * two fields always refer to one view.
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

public final class ItemExcellentCommentDescBinding implements ViewBinding {
  @NonNull
  private final DnTextView rootView;

  @NonNull
  public final DnTextView tvDesc;

  private ItemExcellentCommentDescBinding(@NonNull DnTextView rootView, @NonNull DnTextView tvDesc) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public DnTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExcellentCommentDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExcellentCommentDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_excellent_comment_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExcellentCommentDescBinding bind(@NonNull View rootView) {
    // In Java a null passes the cast below, so without this check a binding with null fields would
    // be returned; the check fails early and names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    DnTextView tvDesc = (DnTextView) rootView;

    return new ItemExcellentCommentDescBinding((DnTextView) rootView, tvDesc);
  }
}
