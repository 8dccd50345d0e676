/*
 * Holds typed references to the four child views of the item_article_detail_ad layout: a CardView,
 * an ImageView and two DnTextViews. Callers either inflate the layout through one of the inflate
 * overloads, which hand the new root to bind, or call bind on a root they already have. bind
 * checks every required view before the private constructor runs, so a returned binding never has
 * a null field. The binding sets no content itself; it only exposes the views.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemArticleDetailAdBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final CardView cdBottomAdImageAll;

  @NonNull
  public final ImageView ivBottomAdImage;

  @NonNull
  public final DnTextView tvBottomAdSubscript;

  @NonNull
  public final DnTextView tvBottomAdTitle;

  private ItemArticleDetailAdBinding(@NonNull DnConstraintLayout rootView,
      @NonNull CardView cdBottomAdImageAll, @NonNull ImageView ivBottomAdImage,
      @NonNull DnTextView tvBottomAdSubscript, @NonNull DnTextView tvBottomAdTitle) {
    this.rootView = rootView;
    this.cdBottomAdImageAll = cdBottomAdImageAll;
    this.ivBottomAdImage = ivBottomAdImage;
    this.tvBottomAdSubscript = tvBottomAdSubscript;
    this.tvBottomAdTitle = tvBottomAdTitle;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleDetailAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Both overloads end in bind, so a layout missing any of the four ids fails here rather than
   * later when a field is used.
   */
  @NonNull
  public static ItemArticleDetailAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so that parent only resolves the root's layout params; the
    // addView below does the attaching. With attachToParent true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_article_detail_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleDetailAdBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in a fixed order, and a break lands on the throw with id naming the first absent
    // view. If both the image and the title are missing, the message reports iv_bottom_ad_image,
    // because it is searched first.
    missingId: {
      id = R.id.cd_bottom_ad_image_all;
      CardView cdBottomAdImageAll = ViewBindings.findChildViewById(rootView, id);
      if (cdBottomAdImageAll == null) {
        break missingId;
      }

      id = R.id.iv_bottom_ad_image;
      ImageView ivBottomAdImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomAdImage == null) {
        break missingId;
      }

      id = R.id.tv_bottom_ad_subscript;
      DnTextView tvBottomAdSubscript = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomAdSubscript == null) {
        break missingId;
      }

      id = R.id.tv_bottom_ad_title;
      DnTextView tvBottomAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomAdTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a DnConstraintLayout; a different root class
      // throws ClassCastException even though every child was found.
      return new ItemArticleDetailAdBinding((DnConstraintLayout) rootView, cdBottomAdImageAll,
          ivBottomAdImage, tvBottomAdSubscript, tvBottomAdTitle);
    }
    // getResourceName returns a package:type/entry string, so a missing title gives a message
    // ending in id/tv_bottom_ad_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
