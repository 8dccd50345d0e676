/*
 * Binds the layout layout_empty_review_comment. inflate builds the tree, and bind resolves the
 * text and image children and returns a holder whose root is also exposed as llNothing. The
 * lookups run in a fixed order, and the first id found missing decides the error message.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutEmptyReviewCommentBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  /**
   * Holds the same instance as the root, not a separate child view.
   */
  @NonNull
  public final DnLinearLayout llNothing;

  @NonNull
  public final DnTextView nothingText;

  @NonNull
  public final DnImageView nothingTopImg;

  private LayoutEmptyReviewCommentBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnLinearLayout llNothing, @NonNull DnTextView nothingText,
      @NonNull DnImageView nothingTopImg) {
    this.rootView = rootView;
    this.llNothing = llNothing;
    this.nothingText = nothingText;
    this.nothingTopImg = nothingTopImg;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyReviewCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyReviewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_empty_review_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyReviewCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The root itself serves as llNothing, so no lookup is done for it and it can never be the
      // view reported missing.
      DnLinearLayout llNothing = (DnLinearLayout) rootView;

      id = R.id.nothing_text;
      DnTextView nothingText = ViewBindings.findChildViewById(rootView, id);
      if (nothingText == null) {
        break missingId;
      }

      // Reached only once nothing_text was found, so if both children are absent the error names
      // nothing_text.
      id = R.id.nothing_top_img;
      DnImageView nothingTopImg = ViewBindings.findChildViewById(rootView, id);
      if (nothingTopImg == null) {
        break missingId;
      }

      return new LayoutEmptyReviewCommentBinding((DnLinearLayout) rootView, llNothing, nothingText,
          nothingTopImg);
    }
    // getResourceName yields a name of the form package:id/entry. With only the image absent, the
    // name ends in id/nothing_top_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
