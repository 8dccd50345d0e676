/*
 * Holds typed references to the item_choice_child_column layout: a DnConstraintLayout root with
 * one image view and four text views. Inflate creates the layout and passes its root to bind. Bind
 * looks up each id in order and throws on the first one absent; otherwise it builds a binding
 * whose fields are all non-null.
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

public final class ItemChoiceChildColumnBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final DnImageView ivColumn;

  @NonNull
  public final DnTextView tvLabel;

  @NonNull
  public final DnTextView tvPrice;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final DnTextView tvUnit;

  /**
   * Private, so only bind creates instances, and only after every view has been found.
   */
  private ItemChoiceChildColumnBinding(@NonNull DnConstraintLayout rootView,
      @NonNull DnImageView ivColumn, @NonNull DnTextView tvLabel, @NonNull DnTextView tvPrice,
      @NonNull DnTextView tvTitle, @NonNull DnTextView tvUnit) {
    this.rootView = rootView;
    this.ivColumn = ivColumn;
    this.tvLabel = tvLabel;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceChildColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceChildColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that a given parent only provides LayoutParams; attaching
    // happens below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_choice_child_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceChildColumnBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks here with id still set. If tv_price is missing, id holds
    // R.id.tv_price, and the exception names it; ivColumn and tvLabel, already found, are
    // discarded.
    missingId: {
      id = R.id.iv_column;
      // Searches the descendants of rootView, not rootView itself.
      DnImageView ivColumn = ViewBindings.findChildViewById(rootView, id);
      if (ivColumn == null) {
        break missingId;
      }

      id = R.id.tv_label;
      DnTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_price;
      DnTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      DnTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Requires the root itself to be a DnConstraintLayout; any other root class gives a
      // ClassCastException instead of the missing-view error.
      return new ItemChoiceChildColumnBinding((DnConstraintLayout) rootView, ivColumn, tvLabel,
          tvPrice, tvTitle, tvUnit);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    // Reports only the first missing id in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
