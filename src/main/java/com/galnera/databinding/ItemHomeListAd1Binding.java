/*
 * Gives typed access to the views of the item_home_list_ad1 layout, so callers read fields instead
 * of searching by ID each time. Both inflate methods end in bind, and a caller holding an already
 * inflated view can call bind directly. bind looks up twelve children under the root in a fixed
 * order and stops at the first absent one. Only when all twelve are found does it build the
 * binding, whose root is the view passed in, cast to LinearLayout. Every field is set once in the
 * private constructor and never reassigned.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeListAd1Binding implements ViewBinding {
  /**
   * The same object that bind received; getRoot hands it back as the view to place on screen.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DnTextView homeAuthorName;

  @NonNull
  public final CardView homeImageAll;

  @NonNull
  public final DnLinearLayout homeItemAll;

  @NonNull
  public final DnTextView homeItemCollection;

  @NonNull
  public final ImageView homeItemImg;

  @NonNull
  public final DnTextView homeItemProject;

  @NonNull
  public final DnTextView homeItemTime;

  @NonNull
  public final DnTextView homeItemTitle;

  @NonNull
  public final RelativeLayout homeItemVideo;

  @NonNull
  public final DnImageView homeVidoImg;

  @NonNull
  public final DnTextView itemAd;

  @NonNull
  public final TextView itemVideoTime;

  /**
   * Private, so instances come only from bind, which has already checked that every view passed
   * here is non-null.
   */
  private ItemHomeListAd1Binding(@NonNull LinearLayout rootView,
      @NonNull DnTextView homeAuthorName, @NonNull CardView homeImageAll,
      @NonNull DnLinearLayout homeItemAll, @NonNull DnTextView homeItemCollection,
      @NonNull ImageView homeItemImg, @NonNull DnTextView homeItemProject,
      @NonNull DnTextView homeItemTime, @NonNull DnTextView homeItemTitle,
      @NonNull RelativeLayout homeItemVideo, @NonNull DnImageView homeVidoImg,
      @NonNull DnTextView itemAd, @NonNull TextView itemVideoTime) {
    this.rootView = rootView;
    this.homeAuthorName = homeAuthorName;
    this.homeImageAll = homeImageAll;
    this.homeItemAll = homeItemAll;
    this.homeItemCollection = homeItemCollection;
    this.homeItemImg = homeItemImg;
    this.homeItemProject = homeItemProject;
    this.homeItemTime = homeItemTime;
    this.homeItemTitle = homeItemTitle;
    this.homeItemVideo = homeItemVideo;
    this.homeVidoImg = homeVidoImg;
    this.itemAd = itemAd;
    this.itemVideoTime = itemVideoTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeListAd1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the inflated view is returned detached and with no
    // container to size its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeListAd1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so the returned view is the
    // layout root itself and not the parent; a non-null parent still supplies matching layout
    // params.
    View root = inflater.inflate(R.layout.item_home_list_ad1, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeListAd1Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each break leaves the block with id still holding the ID that failed. For example, if
    // home_item_collection is absent, id equals R.id.home_item_collection at the break, and the
    // message below names that entry.
    missingId: {
      id = R.id.home_author_name;
      DnTextView homeAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (homeAuthorName == null) {
        break missingId;
      }

      id = R.id.home_image_all;
      CardView homeImageAll = ViewBindings.findChildViewById(rootView, id);
      if (homeImageAll == null) {
        break missingId;
      }

      id = R.id.home_item_all;
      DnLinearLayout homeItemAll = ViewBindings.findChildViewById(rootView, id);
      if (homeItemAll == null) {
        break missingId;
      }

      id = R.id.home_item_collection;
      DnTextView homeItemCollection = ViewBindings.findChildViewById(rootView, id);
      if (homeItemCollection == null) {
        break missingId;
      }

      id = R.id.home_item_img;
      ImageView homeItemImg = ViewBindings.findChildViewById(rootView, id);
      if (homeItemImg == null) {
        break missingId;
      }

      id = R.id.home_item_project;
      DnTextView homeItemProject = ViewBindings.findChildViewById(rootView, id);
      if (homeItemProject == null) {
        break missingId;
      }

      id = R.id.home_item_time;
      DnTextView homeItemTime = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTime == null) {
        break missingId;
      }

      id = R.id.home_item_title;
      DnTextView homeItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTitle == null) {
        break missingId;
      }

      id = R.id.home_item_video;
      RelativeLayout homeItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (homeItemVideo == null) {
        break missingId;
      }

      id = R.id.home_vido_img;
      DnImageView homeVidoImg = ViewBindings.findChildViewById(rootView, id);
      if (homeVidoImg == null) {
        break missingId;
      }

      id = R.id.item_ad;
      DnTextView itemAd = ViewBindings.findChildViewById(rootView, id);
      if (itemAd == null) {
        break missingId;
      }

      id = R.id.item_video_time;
      TextView itemVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoTime == null) {
        break missingId;
      }

      // The cast runs only after all twelve children are found, so a root that is not a
      // LinearLayout throws ClassCastException here rather than a missing-view error.
      return new ItemHomeListAd1Binding((LinearLayout) rootView, homeAuthorName, homeImageAll,
          homeItemAll, homeItemCollection, homeItemImg, homeItemProject, homeItemTime,
          homeItemTitle, homeItemVideo, homeVidoImg, itemAd, itemVideoTime);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
