package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import annotation.NotNullable;
import annotation.Nullable2;

import com.galnera.R;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;

import binding.LayoutBinding;
import binding.ViewFinder;

/**
 * Holds the views of the item_user_article_small layout, looked up once so callers skip repeated
 * ID searches. Every field is non-null once built, because bind refuses to construct the binding
 * otherwise.
 */
public final class ItemUserArticleSmallBinding implements LayoutBinding {
  @NotNullable
  private final DnRelativeLayout rootView;

  @NotNullable
  public final LinearLayout footer;

  @NotNullable
  public final TextView homeAuthorName;

  @NotNullable
  public final ImageView homeItemImg;

  @NotNullable
  public final TextView homeItemTime;

  @NotNullable
  public final TextView homeItemTitle;

  @NotNullable
  public final RelativeLayout homeItemVideo;

  @NotNullable
  public final ImageView homeVideoImg;

  @NotNullable
  public final DnTextView itemAd;

  @NotNullable
  public final DnRelativeLayout itemAll;

  @NotNullable
  public final ImageView itemEnd;

  @NotNullable
  public final TextView itemVideoTime;

  @NotNullable
  public final ImageView ivAudio;

  @NotNullable
  public final ImageView ivCollenction;

  @NotNullable
  public final View line;

  @NotNullable
  public final LinearLayout llCollection;

  @NotNullable
  public final LinearLayout llCollectionAll;

  @NotNullable
  public final RelativeLayout relContent;

  @NotNullable
  public final RelativeLayout relImageAll;

  @NotNullable
  public final TextView tvCollection;

  /**
   * Private so the only ways in are inflate and bind, which check every child first.
   */
  private ItemUserArticleSmallBinding(@NotNullable DnRelativeLayout rootView,
      @NotNullable LinearLayout footer, @NotNullable TextView homeAuthorName,
      @NotNullable ImageView homeItemImg, @NotNullable TextView homeItemTime,
      @NotNullable TextView homeItemTitle, @NotNullable RelativeLayout homeItemVideo,
      @NotNullable ImageView homeVideoImg, @NotNullable DnTextView itemAd, @NotNullable DnRelativeLayout itemAll,
      @NotNullable ImageView itemEnd, @NotNullable TextView itemVideoTime, @NotNullable ImageView ivAudio,
      @NotNullable ImageView ivCollenction, @NotNullable View line, @NotNullable LinearLayout llCollection,
      @NotNullable LinearLayout llCollectionAll, @NotNullable RelativeLayout relContent,
      @NotNullable RelativeLayout relImageAll, @NotNullable TextView tvCollection) {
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
  @NotNullable
  public DnRelativeLayout getRoot() {
    return rootView;
  }

  @NotNullable
  public static ItemUserArticleSmallBinding inflate(@NotNullable LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NotNullable
  public static ItemUserArticleSmallBinding inflate(@NotNullable LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, so bind runs before the view is added.
    // The parent is still passed so the root's layout params come from it.
    View root = inflater.inflate(R.layout.item_user_article_small, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNullable
  public static ItemUserArticleSmallBinding bind(@NotNullable View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // The order of these lookups decides which ID the message names when several views are
      // missing.
      id = R.id.footer;
      LinearLayout footer = ViewFinder.findChild(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.home_author_name;
      TextView homeAuthorName = ViewFinder.findChild(rootView, id);
      if (homeAuthorName == null) {
        break missingId;
      }

      id = R.id.home_item_img;
      ImageView homeItemImg = ViewFinder.findChild(rootView, id);
      if (homeItemImg == null) {
        break missingId;
      }

      id = R.id.home_item_time;
      TextView homeItemTime = ViewFinder.findChild(rootView, id);
      if (homeItemTime == null) {
        break missingId;
      }

      id = R.id.home_item_title;
      TextView homeItemTitle = ViewFinder.findChild(rootView, id);
      if (homeItemTitle == null) {
        break missingId;
      }

      id = R.id.home_item_video;
      RelativeLayout homeItemVideo = ViewFinder.findChild(rootView, id);
      if (homeItemVideo == null) {
        break missingId;
      }

      id = R.id.home_video_img;
      ImageView homeVideoImg = ViewFinder.findChild(rootView, id);
      if (homeVideoImg == null) {
        break missingId;
      }

      id = R.id.item_ad;
      DnTextView itemAd = ViewFinder.findChild(rootView, id);
      if (itemAd == null) {
        break missingId;
      }

      // itemAll is the root view itself, so it needs no lookup and can never be the reported
      // missing ID. The cast throws ClassCastException if the layout root is not a
      // DnRelativeLayout.
      DnRelativeLayout itemAll = (DnRelativeLayout) rootView;

      id = R.id.item_end;
      ImageView itemEnd = ViewFinder.findChild(rootView, id);
      if (itemEnd == null) {
        break missingId;
      }

      id = R.id.item_video_time;
      TextView itemVideoTime = ViewFinder.findChild(rootView, id);
      if (itemVideoTime == null) {
        break missingId;
      }

      id = R.id.iv_audio;
      ImageView ivAudio = ViewFinder.findChild(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_collenction;
      ImageView ivCollenction = ViewFinder.findChild(rootView, id);
      if (ivCollenction == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewFinder.findChild(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_collection;
      LinearLayout llCollection = ViewFinder.findChild(rootView, id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.ll_collection_all;
      LinearLayout llCollectionAll = ViewFinder.findChild(rootView, id);
      if (llCollectionAll == null) {
        break missingId;
      }

      id = R.id.rel_content;
      RelativeLayout relContent = ViewFinder.findChild(rootView, id);
      if (relContent == null) {
        break missingId;
      }

      id = R.id.rel_image_all;
      RelativeLayout relImageAll = ViewFinder.findChild(rootView, id);
      if (relImageAll == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = ViewFinder.findChild(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      return new ItemUserArticleSmallBinding((DnRelativeLayout) rootView, footer, homeAuthorName,
          homeItemImg, homeItemTime, homeItemTitle, homeItemVideo, homeVideoImg, itemAd, itemAll,
          itemEnd, itemVideoTime, ivAudio, ivCollenction, line, llCollection, llCollectionAll,
          relContent, relImageAll, tvCollection);
    }
    // Reached only through a break, so id still holds the ID whose lookup returned null.
    // getResourceName gives the full "package:id/name" form, e.g. a missing footer ends in
    // ":id/footer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
