/*
 * Binds the item_channel_article layout, whose root is a DnFrameLayout, to eleven typed child
 * references: seven text views, three image views and one RelativeLayout. Both inflate overloads
 * create the tree and pass its root to bind. bind looks up every child by id in field order and
 * hands the results to the private constructor. If any child is absent, bind throws a
 * NullPointerException naming that id, and no holder is built. Every public field refers to a view
 * inside the one tree returned by getRoot.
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

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChannelArticleBinding implements ViewBinding {
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final DnTextView adLabelTv;

  @NonNull
  public final RelativeLayout authorLayout;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final DnTextView tvArticleTime;

  @NonNull
  public final DnTextView tvAuthor;

  @NonNull
  public final DnTextView tvCount;

  @NonNull
  public final DnTextView tvLabel;

  @NonNull
  public final DnTextView tvTitle;

  /**
   * Typed as a plain TextView, unlike the DnTextView fields, so bind accepts any TextView for this
   * id.
   */
  @NonNull
  public final TextView tvVideoTime;

  /**
   * Only stores references. All null checks happen in bind before this runs, so every field is
   * non-null once an instance exists.
   */
  private ItemChannelArticleBinding(@NonNull DnFrameLayout rootView, @NonNull DnTextView adLabelTv,
      @NonNull RelativeLayout authorLayout, @NonNull ImageView ivFavorite, @NonNull ImageView ivStart,
      @NonNull ImageView ivVideo, @NonNull DnTextView tvArticleTime, @NonNull DnTextView tvAuthor,
      @NonNull DnTextView tvCount, @NonNull DnTextView tvLabel, @NonNull DnTextView tvTitle,
      @NonNull TextView tvVideoTime) {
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
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the returned view
    // equal to the layout root, while parent still shapes its layout params. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_channel_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelArticleBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Eleven lookups run in field order, and the first null skips the return with id still holding
    // that lookup's id. For example, if iv_start and tv_title are both absent, the error names
    // iv_start and tv_title is never searched.
    missingId: {
      id = R.id.ad_label_tv;
      DnTextView adLabelTv = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (adLabelTv == null) {
        break missingId;
      }

      id = R.id.author_layout;
      RelativeLayout authorLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (authorLayout == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      ImageView ivFavorite = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tv_article_time;
      DnTextView tvArticleTime = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvArticleTime == null) {
        break missingId;
      }

      id = R.id.tv_author;
      DnTextView tvAuthor = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_count;
      DnTextView tvCount = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_label;
      DnTextView tvLabel = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      // The cast only needs the found view to be some TextView, so a DnTextView with this id would
      // also pass.
      TextView tvVideoTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. A root that is not a DnFrameLayout throws
      // ClassCastException here.
      return new ItemChannelArticleBinding((DnFrameLayout) rootView, adLabelTv, authorLayout,
          ivFavorite, ivStart, ivVideo, tvArticleTime, tvAuthor, tvCount, tvLabel, tvTitle,
          tvVideoTime);
    }
    // Resolves the numeric id into a readable package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
