/*
 * Holds typed references to the views of the layout_comment_empty_night resource: a
 * DnConstraintLayout root, a DnImageView and a DnTextView. It uses the same ids and checks as
 * LayoutCommentEmptyBinding and differs only in the layout it inflates. Every path goes through
 * inflate, then bind, then the private constructor, so the fields are set once and are never null.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCommentEmptyNightBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final DnImageView ivImage;

  @NonNull
  public final DnTextView tvEmpty;

  private LayoutCommentEmptyNightBinding(@NonNull DnConstraintLayout rootView,
      @NonNull DnImageView ivImage, @NonNull DnTextView tvEmpty) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentEmptyNightBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to build params from,
    // and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentEmptyNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned; attachToParent
    // true then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_comment_empty_night, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentEmptyNightBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the exception below, with its id in "id".
    int id;
    missingId: {
      id = R.id.iv_image;
      DnImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      DnTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new LayoutCommentEmptyNightBinding((DnConstraintLayout) rootView, ivImage, tvEmpty);
    }
    // id still holds the failing lookup, for example R.id.tv_empty when the image was found but
    // the text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
