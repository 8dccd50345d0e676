/*
 * Gives typed access to the item_excellent_comment_empty layout: a DnConstraintLayout root holding
 * two DnTextView children, ivEmpty and tvDesc. inflate builds the layout and delegates to bind,
 * which finds both children by id and throws with the resource name of the first one missing.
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

public final class ItemExcellentCommentEmptyBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final DnTextView ivEmpty;

  @NonNull
  public final DnTextView tvDesc;

  private ItemExcellentCommentEmptyBinding(@NonNull DnConstraintLayout rootView,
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
  public static ItemExcellentCommentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExcellentCommentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false; a non-null parent only supplies layout params. Attaching is done by
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_excellent_comment_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExcellentCommentEmptyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // If iv_empty is missing, the break leaves id at R.id.iv_empty and tv_desc is never looked up.
    // If only tv_desc is missing, id holds R.id.tv_desc.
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

      // The root is cast last, so a root that is not a DnConstraintLayout throws
      // ClassCastException only after both children are found.
      return new ItemExcellentCommentEmptyBinding((DnConstraintLayout) rootView, ivEmpty, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
