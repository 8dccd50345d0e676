/*
 * Gives typed fields for the item_activity_history layout: a BaseConstraintLayout root, also
 * exposed as clContentAll, and a DnImageView iv_image below it. Both inflate overloads end in
 * bind, which returns a binding once iv_image is found and otherwise throws naming that id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.DnImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final BaseConstraintLayout rootView;

  /**
   * Refers to the same view as rootView; nothing is looked up for it.
   */
  @NonNull
  public final BaseConstraintLayout clContentAll;

  @NonNull
  public final DnImageView ivImage;

  private ItemActivityHistoryBinding(@NonNull BaseConstraintLayout rootView,
      @NonNull BaseConstraintLayout clContentAll, @NonNull DnImageView ivImage) {
    this.rootView = rootView;
    this.clContentAll = clContentAll;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public BaseConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root get layout params suited to that
    // parent, while bind still receives the root view itself.
    View root = inflater.inflate(R.layout.item_activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      BaseConstraintLayout clContentAll = (BaseConstraintLayout) rootView;

      id = R.id.iv_image;
      DnImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      return new ItemActivityHistoryBinding((BaseConstraintLayout) rootView, clContentAll, ivImage);
    }
    // With a single lookup, id here can only be iv_image's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
