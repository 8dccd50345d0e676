/*
 * Binds the item_favorite_special layout, whose root is a DnConstraintLayout, to final references
 * for one image view and three text views. The image view is a plain Android ImageView, while the
 * text views are DnTextView. inflate creates the tree and hands its root to bind. bind checks the
 * four ids in turn and either builds the object or throws naming the first one missing.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFavoriteSpecialBinding implements ViewBinding {
  /**
   * Typed as DnConstraintLayout, so getRoot returns the constraint layout directly and callers
   * need no cast.
   */
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final DnTextView tvLabelSponsor;

  @NonNull
  public final DnTextView tvTime;

  @NonNull
  public final DnTextView tvTitle;

  private ItemFavoriteSpecialBinding(@NonNull DnConstraintLayout rootView,
      @NonNull ImageView ivEnd, @NonNull DnTextView tvLabelSponsor, @NonNull DnTextView tvTime,
      @NonNull DnTextView tvTitle) {
    this.rootView = rootView;
    this.ivEnd = ivEnd;
    this.tvLabelSponsor = tvLabelSponsor;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params here; the view is attached afterwards, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_favorite_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteSpecialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_end;
      ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.tv_label_sponsor;
      DnTextView tvLabelSponsor = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSponsor == null) {
        break missingId;
      }

      id = R.id.tv_time;
      DnTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root of any type other than DnConstraintLayout raises ClassCastException at this cast,
      // not the missing-view error below.
      return new ItemFavoriteSpecialBinding((DnConstraintLayout) rootView, ivEnd, tvLabelSponsor,
          tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
