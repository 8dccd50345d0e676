/*
 * Binds the item_search_result_special layout, a BaseConstraintLayout root with an image and a
 * label text, to two typed fields. Inflation and binding share one path: each inflate overload
 * ends in bind, which constructs the object only after both children are found.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSearchResultSpecialBinding implements ViewBinding {
  @NonNull
  private final BaseConstraintLayout rootView;

  @NonNull
  public final BaseImageView ivSpecial;

  @NonNull
  public final BaseTextView tvLabel;

  private ItemSearchResultSpecialBinding(@NonNull BaseConstraintLayout rootView,
      @NonNull BaseImageView ivSpecial, @NonNull BaseTextView tvLabel) {
    this.rootView = rootView;
    this.ivSpecial = ivSpecial;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public BaseConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives it directly. Attaching is done here by
    // addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_search_result_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultSpecialBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception naming its id.
    int id;
    // If iv_special is found but tv_label is not, id still holds tv_label when the block is left,
    // so the error names that view.
    missingId: {
      id = R.id.iv_special;
      BaseImageView ivSpecial = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecial == null) {
        break missingId;
      }

      id = R.id.tv_label;
      BaseTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new ItemSearchResultSpecialBinding((BaseConstraintLayout) rootView, ivSpecial, tvLabel);
    }
    // The numeric id is turned into its resource name to make the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
