/*
 * Binds the corpus-author row, a plain LinearLayout root holding eleven child views for avatar,
 * names, follow controls and a user-mark container. inflate builds the layout and passes its root
 * to bind. bind looks up each id in turn and either returns a binding with every field filled or
 * throws naming the first missing id.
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
import com.galnera.widget.UserMarkFrameLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCorpusAuthorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DnLinearLayout followRootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarMark;

  @NonNull
  public final DnImageView ivMore;

  @NonNull
  public final DnLinearLayout llAuthorRootView;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final DnTextView textSubscribe;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final DnTextView tvUsername;

  @NonNull
  public final DnTextView tvYijuhua;

  @NonNull
  public final UserMarkFrameLayout umlLayout;

  /**
   * The constructor is private, and bind is its only caller, so the fields are set once from
   * successful lookups and never change.
   */
  private ItemCorpusAuthorBinding(@NonNull LinearLayout rootView,
      @NonNull DnLinearLayout followRootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivAvatarMark, @NonNull DnImageView ivMore,
      @NonNull DnLinearLayout llAuthorRootView, @NonNull LinearLayout llFollow,
      @NonNull DnTextView textSubscribe, @NonNull DnTextView tvTitle,
      @NonNull DnTextView tvUsername, @NonNull DnTextView tvYijuhua,
      @NonNull UserMarkFrameLayout umlLayout) {
    this.rootView = rootView;
    this.followRootView = followRootView;
    this.ivAvatar = ivAvatar;
    this.ivAvatarMark = ivAvatarMark;
    this.ivMore = ivMore;
    this.llAuthorRootView = llAuthorRootView;
    this.llFollow = llFollow;
    this.textSubscribe = textSubscribe;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
    this.tvYijuhua = tvYijuhua;
    this.umlLayout = umlLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCorpusAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCorpusAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_corpus_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCorpusAuthorBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in field order from follow_root_view to uml_layout. For example, if iv_more and
    // tv_title are both missing, the message names iv_more.
    missingId: {
      id = R.id.follow_root_view;
      DnLinearLayout followRootView = ViewBindings.findChildViewById(rootView, id);
      if (followRootView == null) {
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

      id = R.id.iv_more;
      DnImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_author_root_view;
      DnLinearLayout llAuthorRootView = ViewBindings.findChildViewById(rootView, id);
      if (llAuthorRootView == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.text_subscribe;
      DnTextView textSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (textSubscribe == null) {
        break missingId;
      }

      // tv_title is also used by the article row, but the lookup searches only below this
      // rootView, so the same id name in another layout does not interfere.
      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_username;
      DnTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_yijuhua;
      DnTextView tvYijuhua = ViewBindings.findChildViewById(rootView, id);
      if (tvYijuhua == null) {
        break missingId;
      }

      id = R.id.uml_layout;
      // The lookup's result is assigned to UserMarkFrameLayout without a type check. If the view
      // with uml_layout is of another class, the failure is a ClassCastException, not the
      // missing-view exception.
      UserMarkFrameLayout umlLayout = ViewBindings.findChildViewById(rootView, id);
      if (umlLayout == null) {
        break missingId;
      }

      // Several arguments share a type, for example four DnTextView and two DnLinearLayout.
      // Swapping them would still compile but wire the wrong views, so the order must match the
      // constructor's parameters.
      return new ItemCorpusAuthorBinding((LinearLayout) rootView, followRootView, ivAvatar,
          ivAvatarMark, ivMore, llAuthorRootView, llFollow, textSubscribe, tvTitle, tvUsername,
          tvYijuhua, umlLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
