/*
 * Binds the item_search_result_user layout to typed, non-null fields: a linear-layout root holding
 * a follow row, an avatar image and its mark, subscribe, introduction and name texts, a
 * UserMarkFrameLayout and a FlexboxLayout. Both inflate overloads end in bind, which looks up each
 * child by id in field order. It calls the private constructor only after every lookup succeeds.
 * llRootview is not a separate child but the root itself, so it and getRoot return the same
 * object.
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

public final class ItemSearchResultUserBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnLinearLayout followRootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final DnImageView ivAvatarMark;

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

  private ItemSearchResultUserBinding(@NonNull DnLinearLayout rootView,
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
  public static ItemSearchResultUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater returns the inflated root for bind. addView below
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_result_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultUserBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception naming its id.
    int id;
    // Each failing check jumps past the return with id set to the view just searched. For example,
    // with follow_root_view, iv_avatar and iv_avatar_mark found but text_subscribe missing, the
    // error names text_subscribe.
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

      // No lookup or null check is needed because the root was passed in non-null. id is left
      // unchanged here, and each later lookup sets its own id before any break.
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

      // The root must be a DnLinearLayout, the same cast already made for llRootview above.
      return new ItemSearchResultUserBinding((DnLinearLayout) rootView, followRootView, ivAvatar,
          ivAvatarMark, llRootview, textSubscribe, tvIntroduction, tvName, umlLayout, usrall);
    }
    // getResourceName maps the numeric id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
