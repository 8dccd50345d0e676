/*
 * Binds the user profile header, whose root is a CollapsingToolbarLayout, exposing 23 of its
 * descendant views plus the root itself as final fields. inflate creates the view tree and passes
 * it to bind. bind resolves each required child in a fixed order and builds the holder only after
 * all are found. Otherwise it throws, naming the first id it could not find.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galnera.R;
import com.galnera.widget.UserMarkFrameLayout;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutHeaderUserProfileBinding implements ViewBinding {
  @NonNull
  private final CollapsingToolbarLayout rootView;

  @NonNull
  public final DnView divider;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivDefaultBg;

  @NonNull
  public final ImageView ivUserMark;

  @NonNull
  public final LinearLayout llArticle;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final DnLinearLayout llFollow;

  @NonNull
  public final LinearLayout llLoginUserInfo;

  @NonNull
  public final LinearLayout llMoment;

  @NonNull
  public final LinearLayout llReview;

  @NonNull
  public final LinearLayout llUserContentNum;

  @NonNull
  public final LinearLayout llVideoArticle;

  /**
   * toolbarLayout is not a separate child: bind assigns it the root, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvArticleNum;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final DnTextView tvContact;

  @NonNull
  public final DnTextView tvDescription;

  @NonNull
  public final BaseTextView tvFollow;

  @NonNull
  public final TextView tvMomentNum;

  @NonNull
  public final TextView tvReviewNum;

  @NonNull
  public final DnTextView tvUsername;

  @NonNull
  public final TextView tvVideoArticleNum;

  @NonNull
  public final UserMarkFrameLayout umlLayout;

  /**
   * Takes views already resolved by bind and performs no checks of its own. The non-null contract
   * holds because this private constructor is called only from bind, after every lookup has
   * succeeded.
   */
  private LayoutHeaderUserProfileBinding(@NonNull CollapsingToolbarLayout rootView,
      @NonNull DnView divider, @NonNull FrameLayout flAvatar, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivDefaultBg, @NonNull ImageView ivUserMark, @NonNull LinearLayout llArticle,
      @NonNull LinearLayout llComment, @NonNull DnLinearLayout llFollow,
      @NonNull LinearLayout llLoginUserInfo, @NonNull LinearLayout llMoment,
      @NonNull LinearLayout llReview, @NonNull LinearLayout llUserContentNum,
      @NonNull LinearLayout llVideoArticle, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView tvArticleNum, @NonNull TextView tvCommentNum,
      @NonNull DnTextView tvContact, @NonNull DnTextView tvDescription,
      @NonNull BaseTextView tvFollow, @NonNull TextView tvMomentNum, @NonNull TextView tvReviewNum,
      @NonNull DnTextView tvUsername, @NonNull TextView tvVideoArticleNum,
      @NonNull UserMarkFrameLayout umlLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.flAvatar = flAvatar;
    this.ivAvatar = ivAvatar;
    this.ivDefaultBg = ivDefaultBg;
    this.ivUserMark = ivUserMark;
    this.llArticle = llArticle;
    this.llComment = llComment;
    this.llFollow = llFollow;
    this.llLoginUserInfo = llLoginUserInfo;
    this.llMoment = llMoment;
    this.llReview = llReview;
    this.llUserContentNum = llUserContentNum;
    this.llVideoArticle = llVideoArticle;
    this.toolbarLayout = toolbarLayout;
    this.tvArticleNum = tvArticleNum;
    this.tvCommentNum = tvCommentNum;
    this.tvContact = tvContact;
    this.tvDescription = tvDescription;
    this.tvFollow = tvFollow;
    this.tvMomentNum = tvMomentNum;
    this.tvReviewNum = tvReviewNum;
    this.tvUsername = tvUsername;
    this.tvVideoArticleNum = tvVideoArticleNum;
    this.umlLayout = umlLayout;
  }

  @Override
  @NonNull
  public CollapsingToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root yield no LayoutParams until the view is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attach false makes the inflater return the
    // header's own root, which bind requires, instead of the parent.
    View root = inflater.inflate(R.layout.layout_header_user_profile, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderUserProfileBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so at the error path it holds the id whose lookup
    // returned null.
    int id;
    // Each failed lookup breaks out of this block, skipping the remaining lookups and the
    // constructor, and falls through to the throw below. Only a full pass with all 23 views found
    // reaches the return.
    missingId: {
      id = R.id.divider;
      // A view found under this id but of another class fails the cast with ClassCastException,
      // not the missing-view error below.
      DnView divider = (DnView) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fl_avatar;
      FrameLayout flAvatar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_default_bg;
      ImageView ivDefaultBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultBg == null) {
        break missingId;
      }

      id = R.id.iv_user_mark;
      ImageView ivUserMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserMark == null) {
        break missingId;
      }

      id = R.id.ll_article;
      LinearLayout llArticle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llArticle == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      DnLinearLayout llFollow = (DnLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_login_user_info;
      LinearLayout llLoginUserInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLoginUserInfo == null) {
        break missingId;
      }

      id = R.id.ll_moment;
      LinearLayout llMoment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMoment == null) {
        break missingId;
      }

      id = R.id.ll_review;
      LinearLayout llReview = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llReview == null) {
        break missingId;
      }

      id = R.id.ll_user_content_num;
      LinearLayout llUserContentNum = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUserContentNum == null) {
        break missingId;
      }

      id = R.id.ll_video_article;
      LinearLayout llVideoArticle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVideoArticle == null) {
        break missingId;
      }

      // toolbarLayout is the root cast, not a lookup, and id is left unchanged, so a later failure
      // still reports the right id. A root that is not a CollapsingToolbarLayout throws
      // ClassCastException here, after the first 13 lookups have run.
      CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) rootView;

      id = R.id.tv_article_num;
      TextView tvArticleNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvArticleNum == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      DnTextView tvContact = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_description;
      DnTextView tvDescription = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      BaseTextView tvFollow = (BaseTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_moment_num;
      TextView tvMomentNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMomentNum == null) {
        break missingId;
      }

      id = R.id.tv_review_num;
      TextView tvReviewNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReviewNum == null) {
        break missingId;
      }

      id = R.id.tv_username;
      DnTextView tvUsername = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_video_article_num;
      TextView tvVideoArticleNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideoArticleNum == null) {
        break missingId;
      }

      id = R.id.uml_layout;
      // uml_layout is the last required child. Passing this check means every one of the 23
      // lookups succeeded.
      UserMarkFrameLayout umlLayout = (UserMarkFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (umlLayout == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many adjacent parameters share
      // the type LinearLayout or TextView, so a swapped pair would still compile but bind the
      // wrong views to fields.
      return new LayoutHeaderUserProfileBinding((CollapsingToolbarLayout) rootView, divider,
          flAvatar, ivAvatar, ivDefaultBg, ivUserMark, llArticle, llComment, llFollow,
          llLoginUserInfo, llMoment, llReview, llUserContentNum, llVideoArticle, toolbarLayout,
          tvArticleNum, tvCommentNum, tvContact, tvDescription, tvFollow, tvMomentNum, tvReviewNum,
          tvUsername, tvVideoArticleNum, umlLayout);
    }
    // For example, if divider and fl_avatar are found but iv_avatar is not, id still holds
    // R.id.iv_avatar and no later lookup runs. The message then ends in id/iv_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
