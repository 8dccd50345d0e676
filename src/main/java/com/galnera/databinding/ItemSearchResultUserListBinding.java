/*
 * Binds the item_search_result_user_list layout to typed, non-null fields under a linear-layout
 * root: a follow row, an avatar image and its mark, subscribe, introduction and name texts, a
 * UserMarkFrameLayout and a FlexboxLayout. Its fields, id lookups and lookup order match
 * ItemSearchResultUserBinding; only the inflated layout differs. Both layouts must therefore
 * declare the same ids with the same view types. Each inflate overload ends in bind, which creates
 * the instance only when every child lookup succeeds.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;
import com.galnera.R;
import com.galnera.widget.UserMarkFrameLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSearchResultUserListBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnLinearLayout followRootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final DnImageView ivAvatarMark;

  /**
   * Holds the root again rather than a child: bind fills it by casting rootView, so it refers to
   * the same object that getRoot returns.
   */
  @NonNull
  public final DnLinearLayout llRootview;

  @NonNull
  public final DnTextView textSubscribe;

  @NonNull
  public final DnTextView tvIntroduction;

  @NonNull
  public final DnTextView tvName;

  @NonNull
  public final UserMarkFrameLayout umlLayout;

  @NonNull
  public final FlexboxLayout usrall;

  private ItemSearchResultUserListBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnLinearLayout followRootView, @NonNull ImageView ivAvatar,
      @NonNull DnImageView ivAvatarMark, @NonNull DnLinearLayout llRootview,
      @NonNull DnTextView textSubscribe, @NonNull DnTextView tvIntroduction,
      @NonNull DnTextView tvName, @NonNull UserMarkFrameLayout umlLayout,
      @NonNull FlexboxLayout usrall) {
    this.rootView = rootView;
    this.followRootView = followRootView;
    this.ivAvatar = ivAvatar;
    this.ivAvatarMark = ivAvatarMark;
    this.llRootview = llRootview;
    this.textSubscribe = textSubscribe;
    this.tvIntroduction = tvIntroduction;
    this.tvName = tvName;
    this.umlLayout = umlLayout;
    this.usrall = usrall;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root that bind needs. Attaching happens
    // through addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_result_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultUserListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception naming its id.
    int id;
    // Lookups follow field order and id is set just before each one, so the first missing child is
    // the one reported. If only usrall is absent, all earlier lookups pass and the message names
    // usrall.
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
      DnImageView ivAvatarMark = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarMark == null) {
        break missingId;
      }

      // A root that is not a DnLinearLayout throws ClassCastException here, before the remaining
      // lookups run.
      DnLinearLayout llRootview = (DnLinearLayout) rootView;

      id = R.id.text_subscribe;
      DnTextView textSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (textSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      DnTextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_name;
      DnTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.uml_layout;
      UserMarkFrameLayout umlLayout = ViewBindings.findChildViewById(rootView, id);
      if (umlLayout == null) {
        break missingId;
      }

      id = R.id.usrall;
      FlexboxLayout usrall = ViewBindings.findChildViewById(rootView, id);
      if (usrall == null) {
        break missingId;
      }

      return new ItemSearchResultUserListBinding((DnLinearLayout) rootView, followRootView, ivAvatar,
          ivAvatarMark, llRootview, textSubscribe, tvIntroduction, tvName, umlLayout, usrall);
    }
    // The id is resolved to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
