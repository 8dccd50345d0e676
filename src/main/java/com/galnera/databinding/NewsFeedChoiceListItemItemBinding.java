/*
 * Binds the news_feed_choice_list_item_item layout, rooted at a DnFrameLayout, to four typed view
 * fields. bind checks iv_image and ll_rooView, takes rooView from the root itself, then checks
 * view_corner. The first absent id raises a NullPointerException naming it. viewCorner is typed as
 * a plain View, so callers need a cast to reach any subtype-specific methods.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewsFeedChoiceListItemItemBinding implements ViewBinding {
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llRooView;

  /**
   * Same object as rootView, since both are taken from the root passed to bind.
   */
  @NonNull
  public final DnFrameLayout rooView;

  @NonNull
  public final View viewCorner;

  private NewsFeedChoiceListItemItemBinding(@NonNull DnFrameLayout rootView,
      @NonNull ImageView ivImage, @NonNull LinearLayout llRooView,
      @NonNull DnFrameLayout rooView, @NonNull View viewCorner) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llRooView = llRooView;
    this.rooView = rooView;
    this.viewCorner = viewCorner;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFeedChoiceListItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFeedChoiceListItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. With attachToParent true it must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.news_feed_choice_list_item_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFeedChoiceListItemItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_rooView;
      LinearLayout llRooView = ViewBindings.findChildViewById(rootView, id);
      if (llRooView == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root of the wrong type throws ClassCastException
      // before view_corner is ever checked.
      DnFrameLayout rooView = (DnFrameLayout) rootView;

      id = R.id.view_corner;
      View viewCorner = ViewBindings.findChildViewById(rootView, id);
      if (viewCorner == null) {
        break missingId;
      }

      return new NewsFeedChoiceListItemItemBinding((DnFrameLayout) rootView, ivImage, llRooView,
          rooView, viewCorner);
    }
    // Only a break gets here; id is the last one assigned, which is the lookup that found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
