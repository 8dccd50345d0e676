/*
 * Binds the item_search_result_products layout, a ConstraintLayout root with a card, an image and
 * a name text, to typed, non-null fields. Both inflate overloads end in bind, which looks up the
 * three children by id and builds the instance only when all are present.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnCardView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSearchResultProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DnCardView cvImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final DnTextView tvName;

  private ItemSearchResultProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull DnCardView cvImage, @NonNull ImageView ivImage, @NonNull DnTextView tvName) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflated root, not the parent, comes back for bind. A
    // true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_search_result_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultProductsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception naming its id.
    int id;
    // Children are looked up in field order, and a miss leaves id at that child. With cv_image
    // present but iv_image absent, the error names iv_image.
    missingId: {
      id = R.id.cv_image;
      DnCardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      DnTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This cast requires the layout root to be a ConstraintLayout.
      return new ItemSearchResultProductsBinding((ConstraintLayout) rootView, cvImage, ivImage,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
