/*
 * Binds the morning-paper item layout: a ConstraintLayout root with a card, an image, a number
 * text and a title text. inflate builds R.layout.item_depth_morning_paper and calls bind. bind
 * finds the four children by id and constructs the binding when all exist. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseCardView;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDepthMorningPaperBinding implements ViewBinding {
  /**
   * The library ConstraintLayout root, returned as-is by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseCardView cvImage;

  @NonNull
  public final DnImageView ivImage;

  @NonNull
  public final DnTextView tvNumber;

  @NonNull
  public final DnTextView tvTitle;

  private ItemDepthMorningPaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseCardView cvImage, @NonNull DnImageView ivImage, @NonNull DnTextView tvNumber,
      @NonNull DnTextView tvTitle) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.ivImage = ivImage;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepthMorningPaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepthMorningPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the returned view as the item root, which bind needs; the
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.item_depth_morning_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepthMorningPaperBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.cv_image;
      BaseCardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      DnImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The ids are checked in order cv_image, iv_image, tv_number, tv_title; for example, with
      // both tv_number and tv_title absent, only tv_number is named.
      id = R.id.tv_number;
      DnTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout or a subclass of it.
      return new ItemDepthMorningPaperBinding((ConstraintLayout) rootView, cvImage, ivImage,
          tvNumber, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
