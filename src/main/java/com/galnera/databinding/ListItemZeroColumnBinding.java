/*
 * Wraps the list_item_zero_column layout, whose DnLinearLayout root also serves as flRoot,
 * together with six required descendants: a content container, an image and four text views.
 * Callers either inflate the layout through one of the inflate overloads or pass an existing tree
 * to bind. Each route ends in bind, which checks the children one at a time and throws on the
 * first missing id. The returned object only holds the references and keeps no other state.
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

public final class ListItemZeroColumnBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnLinearLayout contentLayout;

  /**
   * The same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final DnLinearLayout flRoot;

  @NonNull
  public final DnImageView ivImage;

  @NonNull
  public final DnTextView tvDesc;

  @NonNull
  public final DnTextView tvNewLabel;

  @NonNull
  public final DnTextView tvOpera;

  @NonNull
  public final DnTextView tvTagGray;

  @NonNull
  public final DnTextView tvTitle;

  private ListItemZeroColumnBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnLinearLayout contentLayout, @NonNull DnLinearLayout flRoot,
      @NonNull DnImageView ivImage, @NonNull DnTextView tvDesc, @NonNull DnTextView tvNewLabel,
      @NonNull DnTextView tvOpera, @NonNull DnTextView tvTagGray, @NonNull DnTextView tvTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.flRoot = flRoot;
    this.ivImage = ivImage;
    this.tvDesc = tvDesc;
    this.tvNewLabel = tvNewLabel;
    this.tvOpera = tvOpera;
    this.tvTagGray = tvTagGray;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemZeroColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemZeroColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching; the parent only supplies layout parameters,
    // and attaching happens on the next lines, which need a non-null parent.
    View root = inflater.inflate(R.layout.list_item_zero_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemZeroColumnBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in constructor-argument order, and each one overwrites id before it is tried, so
    // the exception below names the first absent view. With both tv_desc and tv_title missing,
    // only tv_desc is reported.
    missingId: {
      id = R.id.content_layout;
      DnLinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // A cast instead of a lookup, because the root is not searched among its own descendants; a
      // root of another type throws ClassCastException here rather than the missing-view error.
      DnLinearLayout flRoot = (DnLinearLayout) rootView;

      id = R.id.iv_image;
      DnImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      DnTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_new_label;
      DnTextView tvNewLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNewLabel == null) {
        break missingId;
      }

      id = R.id.tv_opera;
      DnTextView tvOpera = ViewBindings.findChildViewById(rootView, id);
      if (tvOpera == null) {
        break missingId;
      }

      id = R.id.tv_tag_gray;
      DnTextView tvTagGray = ViewBindings.findChildViewById(rootView, id);
      if (tvTagGray == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null, so every field of the new binding is
      // non-null.
      return new ListItemZeroColumnBinding((DnLinearLayout) rootView, contentLayout, flRoot, ivImage,
          tvDesc, tvNewLabel, tvOpera, tvTagGray, tvTitle);
    }
    // Runs only when a lookup broke out of the labeled block, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
