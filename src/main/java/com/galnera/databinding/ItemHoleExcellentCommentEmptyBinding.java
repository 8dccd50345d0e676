/*
 * Binds the item_hole_excellent_comment_empty layout: a DnConstraintLayout root with two required
 * DnTextView children, ivEmpty and tvDesc. Inflating passes the new view to bind, which finds both
 * children by id and throws, naming the first one absent, so every instance has both fields set.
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

/**
 * ViewBinding for {@code item_hole_excellent_comment_empty.xml}.
 */
public final class ItemHoleExcellentCommentEmptyBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final DnTextView ivEmpty;

  @NonNull
  public final DnTextView tvDesc;

  private ItemHoleExcellentCommentEmptyBinding(@NonNull DnConstraintLayout rootView,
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
  public static ItemHoleExcellentCommentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHoleExcellentCommentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand because inflating with attach true would return the parent, not
    // this layout's root. Calling with attachToParent true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_hole_excellent_comment_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHoleExcellentCommentEmptyBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break leaves id at the missing view. For example, if tv_desc is
    // absent, id is R.id.tv_desc and the message carries its resource name.
    missingId: {
      id = R.id.iv_empty;
      DnTextView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      DnTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new ItemHoleExcellentCommentEmptyBinding((DnConstraintLayout) rootView, ivEmpty,
          tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
