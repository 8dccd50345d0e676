/*
 * Wraps one inflated item_news_top_video view tree as typed, non-null references to its
 * DnFrameLayout root and ten child views. An inflate overload builds the tree, optionally adds the
 * root to a parent and then calls bind, which casts the root first and resolves the children one
 * id at a time. The root is stored twice, as rootView and as clItemAll, so both fields refer to
 * one object. If any child id is absent, bind throws a NullPointerException naming the first
 * missing one instead of returning a binding.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

// Binding wrapper that exposes the views of the item_news_top_video layout by id.
public final class ItemNewsTopVideoBinding implements ViewBinding {
  @NonNull
  private final DnFrameLayout rootView;

  /**
   * Same object as rootView, since bind passes the root for both; changes made through either
   * field affect the same view.
   */
  @NonNull
  public final DnFrameLayout clItemAll;

  /**
   * Several fields use plain framework types (FrameLayout, ImageView, TextView) rather than Dn
   * types, so bind's casts accept any view of those classes.
   */
  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarMark;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final DnTextView tvArticleTitle;

  @NonNull
  public final DnTextView tvAuthorName;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final DnTextView tvLabel;

  @NonNull
  public final DnTextView tvOriginalLabel;

  @NonNull
  public final DnTextView tvPublishTime;

  /**
   * Only bind calls this, with every argument already checked for null.
   */
  private ItemNewsTopVideoBinding(@NonNull DnFrameLayout rootView,
      @NonNull DnFrameLayout clItemAll, @NonNull FrameLayout flVideo, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivAvatarMark, @NonNull ImageView ivPic,
      @NonNull DnTextView tvArticleTitle, @NonNull DnTextView tvAuthorName,
      @NonNull TextView tvDuration, @NonNull DnTextView tvLabel,
      @NonNull DnTextView tvOriginalLabel, @NonNull DnTextView tvPublishTime) {
    this.rootView = rootView;
    this.clItemAll = clItemAll;
    this.flVideo = flVideo;
    this.ivAvatar = ivAvatar;
    this.ivAvatarMark = ivAvatarMark;
    this.ivPic = ivPic;
    this.tvArticleTitle = tvArticleTitle;
    this.tvAuthorName = tvAuthorName;
    this.tvDuration = tvDuration;
    this.tvLabel = tvLabel;
    this.tvOriginalLabel = tvOriginalLabel;
    this.tvPublishTime = tvPublishTime;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsTopVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsTopVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the branch below so inflate returns the layout root for bind; the
    // parent, if any, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_news_top_video, parent, false);
    // Requires a non-null parent; a null one throws NullPointerException when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsTopVideoBinding bind(@NonNull View rootView) {
    // The root itself serves as clItemAll; the id of the view being looked up is kept so the
    // first missing one can be reported.
    DnFrameLayout clItemAll = (DnFrameLayout) rootView;
    // The root cast above runs before any lookup, so a root of the wrong type throws
    // ClassCastException even when every child exists.
    int id = R.id.fl_video;
    FrameLayout flVideo = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fl_video);
    if (flVideo != null) {
      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_avatar);
      if (ivAvatar != null) {
        id = R.id.iv_avatar_mark;
        ImageView ivAvatarMark = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_avatar_mark);
        if (ivAvatarMark != null) {
          id = R.id.iv_pic;
          ImageView ivPic = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_pic);
          if (ivPic != null) {
            id = R.id.tv_article_title;
            DnTextView tvArticleTitle = (DnTextView) ViewBindings.findChildViewById(rootView, R.id.tv_article_title);
            if (tvArticleTitle != null) {
              id = R.id.tv_authorName;
              DnTextView tvAuthorName = (DnTextView) ViewBindings.findChildViewById(rootView, R.id.tv_authorName);
              if (tvAuthorName != null) {
                id = R.id.tv_duration;
                TextView tvDuration = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_duration);
                if (tvDuration != null) {
                  id = R.id.tv_label;
                  DnTextView tvLabel = (DnTextView) ViewBindings.findChildViewById(rootView, R.id.tv_label);
                  if (tvLabel != null) {
                    id = R.id.tv_original_label;
                    DnTextView tvOriginalLabel = (DnTextView) ViewBindings.findChildViewById(rootView, R.id.tv_original_label);
                    if (tvOriginalLabel != null) {
                      id = R.id.tv_publish_time;
                      DnTextView tvPublishTime = (DnTextView) ViewBindings.findChildViewById(rootView, R.id.tv_publish_time);
                      if (tvPublishTime != null) {
                        // clItemAll is passed twice, once as the root and once as the clItemAll
                        // field. The remaining arguments follow the constructor's order, which
                        // matters because many share the DnTextView or ImageView type.
                        return new ItemNewsTopVideoBinding(clItemAll, clItemAll, flVideo, ivAvatar,
                            ivAvatarMark, ivPic, tvArticleTitle, tvAuthorName, tvDuration, tvLabel, tvOriginalLabel,
                            tvPublishTime);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // id still holds the first id whose lookup returned null. For example, it is R.id.iv_pic if
    // fl_video, iv_avatar and iv_avatar_mark were found but iv_pic was not. getResourceName turns
    // it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
