/*
 * Binds the dialog_dislike layout, whose root must be a LinearLayout, to six typed child
 * references. inflate builds the tree, optionally attaches it to a parent by hand, and passes the
 * root to bind. bind resolves the six ids in a fixed order and returns a binding only when all are
 * found. Otherwise it throws a NullPointerException carrying the resource name of the first
 * missing id, so a layout edit that drops or renames one of these ids breaks every caller.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogDislikeBinding implements ViewBinding {
  /**
   * The root is a framework LinearLayout, not a DnLinearLayout, so bind accepts any LinearLayout
   * subclass as the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DnImageView ivTriangle;

  /**
   * Comes from the appcompat LinearLayoutCompat class, so the view with id layout_compat must be
   * that type or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat layoutCompat;

  @NonNull
  public final DnLinearLayout llAuthor;

  @NonNull
  public final DnLinearLayout llContent;

  @NonNull
  public final DnLinearLayout llInterest;

  @NonNull
  public final DnTextView tvMaximum;

  /**
   * Only bind calls this, after confirming that each argument is non-null.
   */
  private DialogDislikeBinding(@NonNull LinearLayout rootView, @NonNull DnImageView ivTriangle,
      @NonNull LinearLayoutCompat layoutCompat, @NonNull DnLinearLayout llAuthor,
      @NonNull DnLinearLayout llContent, @NonNull DnLinearLayout llInterest,
      @NonNull DnTextView tvMaximum) {
    this.rootView = rootView;
    this.ivTriangle = ivTriangle;
    this.layoutCompat = layoutCompat;
    this.llAuthor = llAuthor;
    this.llContent = llContent;
    this.llInterest = llInterest;
    this.tvMaximum = tvMaximum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDislikeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDislikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root, which bind needs. Attachment is done by the
    // addView below, and only with a non-null parent.
    View root = inflater.inflate(R.layout.dialog_dislike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDislikeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run from iv_triangle through tv_maximum. The first null ends the block, so with
    // ll_author and tv_maximum both missing, the message names ll_author.
    missingId: {
      id = R.id.iv_triangle;
      DnImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.layout_compat;
      LinearLayoutCompat layoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompat == null) {
        break missingId;
      }

      id = R.id.ll_author;
      DnLinearLayout llAuthor = ViewBindings.findChildViewById(rootView, id);
      if (llAuthor == null) {
        break missingId;
      }

      id = R.id.ll_content;
      DnLinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_interest;
      DnLinearLayout llInterest = ViewBindings.findChildViewById(rootView, id);
      if (llInterest == null) {
        break missingId;
      }

      id = R.id.tv_maximum;
      DnTextView tvMaximum = ViewBindings.findChildViewById(rootView, id);
      if (tvMaximum == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout fails only after all six
      // children were found.
      return new DialogDislikeBinding((LinearLayout) rootView, ivTriangle, layoutCompat, llAuthor,
          llContent, llInterest, tvMaximum);
    }
    // id still holds the failed lookup's value, which is what makes the message specific.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
