package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import c.m0_2;
import c.o0_2;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnTextView;

import h0.c_2;
import h0.d_2;

/**
 * Holds eleven child views of the item_channel_article layout, whose root is a DnFrameLayout.
 */
public final class ItemChannelArticleBinding implements c_2 {
  @m0_2
  private final DnFrameLayout rootView;

  @m0_2
  public final DnTextView adLabelTv;

  @m0_2
  public final RelativeLayout authorLayout;

  @m0_2
  public final ImageView ivFavorite;

  @m0_2
  public final ImageView ivStart;

  @m0_2
  public final ImageView ivVideo;

  @m0_2
  public final DnTextView tvArticleTime;

  @m0_2
  public final DnTextView tvAuthor;

  @m0_2
  public final DnTextView tvCount;

  @m0_2
  public final DnTextView tvLabel;

  @m0_2
  public final DnTextView tvTitle;

  @m0_2
  public final TextView tvVideoTime;

  private ItemChannelArticleBinding(@m0_2 DnFrameLayout rootView, @m0_2 DnTextView adLabelTv,
      @m0_2 RelativeLayout authorLayout, @m0_2 ImageView ivFavorite, @m0_2 ImageView ivStart,
      @m0_2 ImageView ivVideo, @m0_2 DnTextView tvArticleTime, @m0_2 DnTextView tvAuthor,
      @m0_2 DnTextView tvCount, @m0_2 DnTextView tvLabel, @m0_2 DnTextView tvTitle,
      @m0_2 TextView tvVideoTime) {
    this.rootView = rootView;
    this.adLabelTv = adLabelTv;
    this.authorLayout = authorLayout;
    this.ivFavorite = ivFavorite;
    this.ivStart = ivStart;
    this.ivVideo = ivVideo;
    this.tvArticleTime = tvArticleTime;
    this.tvAuthor = tvAuthor;
    this.tvCount = tvCount;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @m0_2
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static ItemChannelArticleBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ItemChannelArticleBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the layout params come from parent while the add stays
    // under this method's control; attaching with a null parent throws.
    View root = inflater.inflate(R.layout.item_channel_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ItemChannelArticleBinding bind(@m0_2 View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ad_label_tv;
      DnTextView adLabelTv = (DnTextView) d_2.findChildViewById(rootView, id);
      if (adLabelTv == null) {
        break missingId;
      }

      id = R.id.author_layout;
      RelativeLayout authorLayout = (RelativeLayout) d_2.findChildViewById(rootView, id);
      if (authorLayout == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      ImageView ivFavorite = (ImageView) d_2.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = (ImageView) d_2.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = (ImageView) d_2.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tv_article_time;
      DnTextView tvArticleTime = (DnTextView) d_2.findChildViewById(rootView, id);
      if (tvArticleTime == null) {
        break missingId;
      }

      id = R.id.tv_author;
      DnTextView tvAuthor = (DnTextView) d_2.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_count;
      DnTextView tvCount = (DnTextView) d_2.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_label;
      DnTextView tvLabel = (DnTextView) d_2.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = (DnTextView) d_2.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      // This one is cast to a plain TextView, so the layout may use any TextView subclass here.
      TextView tvVideoTime = (TextView) d_2.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // The root cast needs a DnFrameLayout, or ClassCastException is thrown after all lookups
      // succeed.
      return new ItemChannelArticleBinding((DnFrameLayout) rootView, adLabelTv, authorLayout,
          ivFavorite, ivStart, ivVideo, tvArticleTime, tvAuthor, tvCount, tvLabel, tvTitle,
          tvVideoTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
