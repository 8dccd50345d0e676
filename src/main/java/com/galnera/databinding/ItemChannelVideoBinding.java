/*
 * Binds a view tree built from the item_channel_video layout, exposing the root and eighteen
 * required descendants as final public fields. The inflate overloads create the tree and pass it
 * to bind, which can also bind a tree built elsewhere. bind walks the ids in field order and takes
 * the root itself as llRoot without a lookup. It builds the binding only when every lookup
 * succeeds. Otherwise it converts the first missing id to its resource name and throws a
 * NullPointerException, so callers never receive a binding with a null field.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.component.video.player.ListenerScrollLayout;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChannelVideoBinding implements ViewBinding {
  /**
   * The same object as llRoot, since bind passes the root in for both. getRoot returns it typed as
   * ListenerScrollLayout.
   */
  @NonNull
  private final ListenerScrollLayout rootView;

  @NonNull
  public final DnView cornerView;

  @NonNull
  public final ImageView ivArticle;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarMark;

  @NonNull
  public final DnImageView ivCollection;

  @NonNull
  public final ImageView ivResumeButton;

  @NonNull
  public final DnImageView ivShare;

  @NonNull
  public final LinearLayout llCollectionAll;

  @NonNull
  public final LinearLayout llControllerButton;

  /**
   * Filled from the root view itself, not from an id lookup.
   */
  @NonNull
  public final ListenerScrollLayout llRoot;

  @NonNull
  public final RelativeLayout rlShareAll;

  @NonNull
  public final DnTextView tvAdLabel;

  @NonNull
  public final DnTextView tvArticleTitle;

  @NonNull
  public final DnTextView tvAuthorName;

  @NonNull
  public final DnTextView tvCollectionNum;

  @NonNull
  public final DnTextView tvLabel;

  @NonNull
  public final DnTextView tvOriginalLabel;

  @NonNull
  public final DnTextView tvPublishTime;

  @NonNull
  public final BaseConstraintLayout videoAll;

  private ItemChannelVideoBinding(@NonNull ListenerScrollLayout rootView,
      @NonNull DnView cornerView, @NonNull ImageView ivArticle, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivAvatarMark, @NonNull DnImageView ivCollection,
      @NonNull ImageView ivResumeButton, @NonNull DnImageView ivShare,
      @NonNull LinearLayout llCollectionAll, @NonNull LinearLayout llControllerButton,
      @NonNull ListenerScrollLayout llRoot, @NonNull RelativeLayout rlShareAll,
      @NonNull DnTextView tvAdLabel, @NonNull DnTextView tvArticleTitle,
      @NonNull DnTextView tvAuthorName, @NonNull DnTextView tvCollectionNum,
      @NonNull DnTextView tvLabel, @NonNull DnTextView tvOriginalLabel,
      @NonNull DnTextView tvPublishTime, @NonNull BaseConstraintLayout videoAll) {
    this.rootView = rootView;
    this.cornerView = cornerView;
    this.ivArticle = ivArticle;
    this.ivAvatar = ivAvatar;
    this.ivAvatarMark = ivAvatarMark;
    this.ivCollection = ivCollection;
    this.ivResumeButton = ivResumeButton;
    this.ivShare = ivShare;
    this.llCollectionAll = llCollectionAll;
    this.llControllerButton = llControllerButton;
    this.llRoot = llRoot;
    this.rlShareAll = rlShareAll;
    this.tvAdLabel = tvAdLabel;
    this.tvArticleTitle = tvArticleTitle;
    this.tvAuthorName = tvAuthorName;
    this.tvCollectionNum = tvCollectionNum;
    this.tvLabel = tvLabel;
    this.tvOriginalLabel = tvOriginalLabel;
    this.tvPublishTime = tvPublishTime;
    this.videoAll = videoAll;
  }

  @Override
  @NonNull
  public ListenerScrollLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only contributes layout params. Attaching happens in
    // the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_channel_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.corner_view;
      // findChildViewById searches only the root's descendants, never the root. If the root is not
      // a ViewGroup, this first lookup returns null and bind reports corner_view.
      DnView cornerView = ViewBindings.findChildViewById(rootView, id);
      if (cornerView == null) {
        break missingId;
      }

      id = R.id.iv_article;
      // The lookup is generic, so the result is cast to ImageView on assignment. A different view
      // type under iv_article throws ClassCastException instead of being reported as missing.
      ImageView ivArticle = ViewBindings.findChildViewById(rootView, id);
      if (ivArticle == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_mark;
      ImageView ivAvatarMark = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarMark == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      DnImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_resume_button;
      ImageView ivResumeButton = ViewBindings.findChildViewById(rootView, id);
      if (ivResumeButton == null) {
        break missingId;
      }

      id = R.id.iv_share;
      DnImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_collection_all;
      LinearLayout llCollectionAll = ViewBindings.findChildViewById(rootView, id);
      if (llCollectionAll == null) {
        break missingId;
      }

      id = R.id.ll_controller_button;
      LinearLayout llControllerButton = ViewBindings.findChildViewById(rootView, id);
      if (llControllerButton == null) {
        break missingId;
      }

      // The cast sits between the lookups. A root that is not a ListenerScrollLayout throws
      // ClassCastException here, but only after the first nine lookups succeed; a missing view
      // among those nine is reported first.
      ListenerScrollLayout llRoot = (ListenerScrollLayout) rootView;

      id = R.id.rl_share_all;
      RelativeLayout rlShareAll = ViewBindings.findChildViewById(rootView, id);
      if (rlShareAll == null) {
        break missingId;
      }

      id = R.id.tv_ad_label;
      DnTextView tvAdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAdLabel == null) {
        break missingId;
      }

      id = R.id.tv_article_title;
      DnTextView tvArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      // This id is spelled tv_authorName, mixed case unlike the others. The layout entry must use
      // that exact name, or the lookup returns null and bind throws.
      id = R.id.tv_authorName;
      DnTextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_collection_num;
      DnTextView tvCollectionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionNum == null) {
        break missingId;
      }

      id = R.id.tv_label;
      DnTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_original_label;
      DnTextView tvOriginalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalLabel == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      DnTextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.video_all;
      // The eighteenth and last lookup. Only after it succeeds is the binding constructed.
      BaseConstraintLayout videoAll = ViewBindings.findChildViewById(rootView, id);
      if (videoAll == null) {
        break missingId;
      }

      return new ItemChannelVideoBinding((ListenerScrollLayout) rootView, cornerView, ivArticle,
          ivAvatar, ivAvatarMark, ivCollection, ivResumeButton, ivShare, llCollectionAll,
          llControllerButton, llRoot, rlShareAll, tvAdLabel, tvArticleTitle, tvAuthorName,
          tvCollectionNum, tvLabel, tvOriginalLabel, tvPublishTime, videoAll);
    }
    // Example: with ll_collection_all and tv_label both absent, the break happens at
    // ll_collection_all. The message then reads "Missing required view with ID:
    // com.galnera:id/ll_collection_all", and tv_label is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
