/*
 * Holds typed references to the views of the item_user_article_small layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the layout and passes its root to bind.
 * bind looks up each required child by ID, casts the root to DnRelativeLayout and builds the
 * instance through the private constructor. Every field is final and set once, so a binding
 * belongs to one view tree, and a recycled view needs a fresh bind call. If any child ID is
 * absent, bind throws rather than returning a partial binding.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUserArticleSmallBinding implements ViewBinding {
  /**
   * Root of the tree and the value getRoot returns; itemAll holds the same object, because bind
   * casts rootView for both.
   */
  @NonNull
  private final DnRelativeLayout rootView;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView homeAuthorName;

  @NonNull
  public final ImageView homeItemImg;

  @NonNull
  public final TextView homeItemTime;

  @NonNull
  public final TextView homeItemTitle;

  @NonNull
  public final RelativeLayout homeItemVideo;

  @NonNull
  public final ImageView homeVideoImg;

  @NonNull
  public final DnTextView itemAd;

  /**
   * Not found by ID: bind assigns the root view itself here, so itemAll and getRoot() are the same
   * DnRelativeLayout.
   */
  @NonNull
  public final DnRelativeLayout itemAll;

  @NonNull
  public final ImageView itemEnd;

  @NonNull
  public final TextView itemVideoTime;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivCollenction;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llCollectionAll;

  @NonNull
  public final RelativeLayout relContent;

  @NonNull
  public final RelativeLayout relImageAll;

  @NonNull
  public final TextView tvCollection;

  /**
   * Private, so instances come only from bind, which passes arguments here only once every lookup
   * has returned non-null.
   */
  private ItemUserArticleSmallBinding(@NonNull DnRelativeLayout rootView,
      @NonNull LinearLayout footer, @NonNull TextView homeAuthorName,
      @NonNull ImageView homeItemImg, @NonNull TextView homeItemTime,
      @NonNull TextView homeItemTitle, @NonNull RelativeLayout homeItemVideo,
      @NonNull ImageView homeVideoImg, @NonNull DnTextView itemAd, @NonNull DnRelativeLayout itemAll,
      @NonNull ImageView itemEnd, @NonNull TextView itemVideoTime, @NonNull ImageView ivAudio,
      @NonNull ImageView ivCollenction, @NonNull View line, @NonNull LinearLayout llCollection,
      @NonNull LinearLayout llCollectionAll, @NonNull RelativeLayout relContent,
      @NonNull RelativeLayout relImageAll, @NonNull TextView tvCollection) {
    this.rootView = rootView;
    this.footer = footer;
    this.homeAuthorName = homeAuthorName;
    this.homeItemImg = homeItemImg;
    this.homeItemTime = homeItemTime;
    this.homeItemTitle = homeItemTitle;
    this.homeItemVideo = homeItemVideo;
    this.homeVideoImg = homeVideoImg;
    this.itemAd = itemAd;
    this.itemAll = itemAll;
    this.itemEnd = itemEnd;
    this.itemVideoTime = itemVideoTime;
    this.ivAudio = ivAudio;
    this.ivCollenction = ivCollenction;
    this.line = line;
    this.llCollection = llCollection;
    this.llCollectionAll = llCollectionAll;
    this.relContent = relContent;
    this.relImageAll = relImageAll;
    this.tvCollection = tvCollection;
  }

  @Override
  @NonNull
  public DnRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserArticleSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from any container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserArticleSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so it returns the layout root rather than parent; attaching
    // is done by hand below, and bind receives that root either way.
    View root = inflater.inflate(R.layout.item_user_article_small, parent, false);
    if (attachToParent) {
      // parent is nullable, so attachToParent true with a null parent throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserArticleSmallBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the ID that
    // failed. Lookups run from footer to tv_collection, so when several views are missing only the
    // first in this order is reported.
    missingId: {
      id = R.id.footer;
      // The lookup result is assigned to the declared type without a check, so a view with this ID
      // but another class throws ClassCastException, not the missing-view error.
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.home_author_name;
      TextView homeAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (homeAuthorName == null) {
        break missingId;
      }

      id = R.id.home_item_img;
      ImageView homeItemImg = ViewBindings.findChildViewById(rootView, id);
      if (homeItemImg == null) {
        break missingId;
      }

      id = R.id.home_item_time;
      TextView homeItemTime = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTime == null) {
        break missingId;
      }

      id = R.id.home_item_title;
      TextView homeItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTitle == null) {
        break missingId;
      }

      id = R.id.home_item_video;
      RelativeLayout homeItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (homeItemVideo == null) {
        break missingId;
      }

      id = R.id.home_video_img;
      ImageView homeVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (homeVideoImg == null) {
        break missingId;
      }

      id = R.id.item_ad;
      DnTextView itemAd = ViewBindings.findChildViewById(rootView, id);
      if (itemAd == null) {
        break missingId;
      }

      // The root itself serves as itemAll; this cast throws ClassCastException if rootView is not
      // a DnRelativeLayout, before the remaining lookups run.
      DnRelativeLayout itemAll = (DnRelativeLayout) rootView;

      id = R.id.item_end;
      ImageView itemEnd = ViewBindings.findChildViewById(rootView, id);
      if (itemEnd == null) {
        break missingId;
      }

      id = R.id.item_video_time;
      TextView itemVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoTime == null) {
        break missingId;
      }

      id = R.id.iv_audio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_collenction;
      ImageView ivCollenction = ViewBindings.findChildViewById(rootView, id);
      if (ivCollenction == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_collection;
      LinearLayout llCollection = ViewBindings.findChildViewById(rootView, id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.ll_collection_all;
      LinearLayout llCollectionAll = ViewBindings.findChildViewById(rootView, id);
      if (llCollectionAll == null) {
        break missingId;
      }

      id = R.id.rel_content;
      RelativeLayout relContent = ViewBindings.findChildViewById(rootView, id);
      if (relContent == null) {
        break missingId;
      }

      id = R.id.rel_image_all;
      RelativeLayout relImageAll = ViewBindings.findChildViewById(rootView, id);
      if (relImageAll == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      // Reached only when all 18 lookups succeeded, so every argument passed here is non-null.
      return new ItemUserArticleSmallBinding((DnRelativeLayout) rootView, footer, homeAuthorName,
          homeItemImg, homeItemTime, homeItemTitle, homeItemVideo, homeVideoImg, itemAd, itemAll,
          itemEnd, itemVideoTime, ivAudio, ivCollenction, line, llCollection, llCollectionAll,
          relContent, relImageAll, tvCollection);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, if
    // footer is missing, id still equals R.id.footer and the message names the footer entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this, so a layout that lacks a required view fails at bind time with
    // this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
