/*
 * Binds the item_mysubscribe_user_list layout, a follow row with avatar and avatar mark images, a
 * subscribe icon and text, name and introduction texts, a user mark container and a flexbox, to
 * final fields. inflate creates the row and passes it to bind. bind resolves ten children in a
 * fixed order and reuses the root itself for llRootview. A missing child stops bind with a
 * NullPointerException naming that id, so every field of a returned binding refers to a real view.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;
import com.galnera.R;
import com.galnera.widget.UserMarkFrameLayout;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMysubscribeUserListBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same object as llRootview, because bind passes the one root
   * to both.
   */
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final FrameLayout flSubscribeAll;

  @NonNull
  public final DnLinearLayout followRootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarMark;

  @NonNull
  public final DnImageView ivSubscribeUser;

  /**
   * Set from the root view, not found by id, so it always matches getRoot.
   */
  @NonNull
  public final DnFrameLayout llRootview;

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

  private ItemMysubscribeUserListBinding(@NonNull DnFrameLayout rootView,
      @NonNull FrameLayout flSubscribeAll, @NonNull DnLinearLayout followRootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivAvatarMark,
      @NonNull DnImageView ivSubscribeUser, @NonNull DnFrameLayout llRootview,
      @NonNull DnTextView textSubscribe, @NonNull DnTextView tvIntroduction,
      @NonNull DnTextView tvName, @NonNull UserMarkFrameLayout umlLayout,
      @NonNull FlexboxLayout usrall) {
    this.rootView = rootView;
    this.flSubscribeAll = flSubscribeAll;
    this.followRootView = followRootView;
    this.ivAvatar = ivAvatar;
    this.ivAvatarMark = ivAvatarMark;
    this.ivSubscribeUser = ivSubscribeUser;
    this.llRootview = llRootview;
    this.textSubscribe = textSubscribe;
    this.tvIntroduction = tvIntroduction;
    this.tvName = tvName;
    this.umlLayout = umlLayout;
    this.usrall = usrall;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMysubscribeUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout params are produced for the row, so its top element's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMysubscribeUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the row and not the parent. The row is
    // added afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mysubscribe_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMysubscribeUserListBinding bind(@NonNull View rootView) {
    int id;
    // Order of lookups: fl_subscribe_all, follow_root_view, iv_avatar, iv_avatar_mark,
    // iv_subscribe_user, then text_subscribe through usrall. id always names the lookup in
    // progress when a break happens.
    missingId: {
      id = R.id.fl_subscribe_all;
      FrameLayout flSubscribeAll = ViewBindings.findChildViewById(rootView, id);
      if (flSubscribeAll == null) {
        break missingId;
      }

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

      id = R.id.iv_subscribe_user;
      DnImageView ivSubscribeUser = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribeUser == null) {
        break missingId;
      }

      // Cast from the root rather than searched for, and id is left unchanged, so this step is
      // never the one reported missing. A root that is not a DnFrameLayout fails here with
      // ClassCastException.
      DnFrameLayout llRootview = (DnFrameLayout) rootView;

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

      // Reached only when all ten lookups found a view; the same root fills both rootView and
      // llRootview.
      return new ItemMysubscribeUserListBinding((DnFrameLayout) rootView, flSubscribeAll,
          followRootView, ivAvatar, ivAvatarMark, ivSubscribeUser, llRootview, textSubscribe,
          tvIntroduction, tvName, umlLayout, usrall);
    }
    // The message carries the resource name of the id held when the block was left, for example
    // the name of uml_layout if that container is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
