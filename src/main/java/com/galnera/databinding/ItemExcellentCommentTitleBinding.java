/*
 * Wraps the item_excellent_comment_title layout, whose root is a single DnTextView with no child
 * views bound, so the binding holds only that root. inflate builds the layout and passes it to
 * bind, which casts it after a null check.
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

public final class ItemExcellentCommentTitleBinding implements ViewBinding {
  @NonNull
  private final DnTextView rootView;

  private ItemExcellentCommentTitleBinding(@NonNull DnTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DnTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExcellentCommentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExcellentCommentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_excellent_comment_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExcellentCommentTitleBinding bind(@NonNull View rootView) {
    // A null would pass the cast below and produce a binding with a null root, so it is rejected
    // here with the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemExcellentCommentTitleBinding((DnTextView) rootView);
  }
}
