/*
 * Binds the topnews_item layout to four typed children under a RelativeLayout root: two TextViews,
 * topAdLabel and topTitle, and two ImageViews, topImage and topMask. bind looks them up in field
 * order and stops at the first one absent, so the thrown message names only that first missing ID
 * even if several are gone. Both inflate overloads delegate to bind after inflating.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;

public final class TopnewsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView topAdLabel;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView topMask;

  @NonNull
  public final TextView topTitle;

  private TopnewsItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView topAdLabel,
      @NonNull ImageView topImage, @NonNull ImageView topMask, @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.topAdLabel = topAdLabel;
    this.topImage = topImage;
    this.topMask = topMask;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopnewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopnewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; this lets the parent supply layout params while the attach
    // decision is left to attachToParent.
    View root = inflater.inflate(R.layout.topnews_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopnewsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before every lookup, so after a break it holds the failing ID. If
      // topMask and topTitle are both absent, the message names top_mask.
      id = R.id.top_ad_label;
      TextView topAdLabel = ViewBindings.findChildViewById(rootView, id);
      if (topAdLabel == null) {
        break missingId;
      }

      id = R.id.top_image;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.top_mask;
      ImageView topMask = ViewBindings.findChildViewById(rootView, id);
      if (topMask == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // All four children were found. The root cast throws ClassCastException if the layout root
      // is not a RelativeLayout.
      return new TopnewsItemBinding((RelativeLayout) rootView, topAdLabel, topImage, topMask,
          topTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
