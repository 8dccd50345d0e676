package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import c.m0_2;
import c.o0_2;

import com.galnera.R;
import com.galnera.widget.base.BaseImageView;

import h0.c_2;
import h0.d_2;

/**
 * Holds the single image view of the item_category_entry layout.
 */
public final class ItemCategoryEntryBinding implements c_2 {
  @m0_2
  private final ConstraintLayout rootView;

  @m0_2
  public final BaseImageView ivImage;

  private ItemCategoryEntryBinding(@m0_2 ConstraintLayout rootView,
      @m0_2 BaseImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @m0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static ItemCategoryEntryBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ItemCategoryEntryBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; when asked, it is added below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_category_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ItemCategoryEntryBinding bind(@m0_2 View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_image;
      BaseImageView ivImage = (BaseImageView) d_2.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      return new ItemCategoryEntryBinding((ConstraintLayout) rootView, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
