/*
 * Binds the layout_share_card_article_comment layout, whose DnNestedScrollView root is exposed
 * through getRoot and again through nestedScrollView. inflate creates the view tree and passes it
 * to bind. bind looks up nineteen child views by id in a fixed order, mixing framework types,
 * AppCompatImageView, Dn widgets and UserMarkFrameLayout. Only when every lookup succeeds does the
 * private constructor store all twenty-one references, so no public field of a returned binding is
 * null; otherwise the first missing id is reported in a NullPointerException.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.UserMarkFrameLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnNestedScrollView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutShareCardArticleCommentBinding implements ViewBinding {
  @NonNull
  private final DnNestedScrollView rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarMark;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final DnImageView ivOppose;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final DnImageView ivSupport;

  @NonNull
  public final FrameLayout llContent;

  @NonNull
  public final LinearLayout llUserInfo;

  /**
   * Same instance as rootView; bind assigns it by casting the root, not by an id lookup, so it can
   * never be reported missing.
   */
  @NonNull
  public final DnNestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final DnTextView textCompanyPosition;

  @NonNull
  public final FrameLayout topPicLayout;

  @NonNull
  public final DnTextView tvContent;

  @NonNull
  public final DnTextView tvOpposeNum;

  @NonNull
  public final DnTextView tvSupportNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final DnTextView tvUsername;

  /**
   * Typed as UserMarkFrameLayout, so the view with id uml_layout must be that class or a subclass,
   * or bind's assignment throws ClassCastException.
   */
  @NonNull
  public final UserMarkFrameLayout umlLayout;

  private LayoutShareCardArticleCommentBinding(@NonNull DnNestedScrollView rootView,
      @NonNull AppCompatImageView ivAvatar, @NonNull ImageView ivAvatarMark,
      @NonNull ImageView ivImage, @NonNull ImageView ivMask, @NonNull DnImageView ivOppose,
      @NonNull ImageView ivQrcode, @NonNull DnImageView ivSupport, @NonNull FrameLayout llContent,
      @NonNull LinearLayout llUserInfo, @NonNull DnNestedScrollView nestedScrollView,
      @NonNull RelativeLayout rlTitle, @NonNull DnTextView textCompanyPosition,
      @NonNull FrameLayout topPicLayout, @NonNull DnTextView tvContent,
      @NonNull DnTextView tvOpposeNum, @NonNull DnTextView tvSupportNum, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull DnTextView tvUsername,
      @NonNull UserMarkFrameLayout umlLayout) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivAvatarMark = ivAvatarMark;
    this.ivImage = ivImage;
    this.ivMask = ivMask;
    this.ivOppose = ivOppose;
    this.ivQrcode = ivQrcode;
    this.ivSupport = ivSupport;
    this.llContent = llContent;
    this.llUserInfo = llUserInfo;
    this.nestedScrollView = nestedScrollView;
    this.rlTitle = rlTitle;
    this.textCompanyPosition = textCompanyPosition;
    this.topPicLayout = topPicLayout;
    this.tvContent = tvContent;
    this.tvOpposeNum = tvOpposeNum;
    this.tvSupportNum = tvSupportNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
    this.umlLayout = umlLayout;
  }

  @Override
  @NonNull
  public DnNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareCardArticleCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareCardArticleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so the inflater only uses the parent's layout params; attaching, when
    // requested, is done by addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_share_card_article_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareCardArticleCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the constructor's field order, and because id is set before each one, a
      // break carries the failing id out of the block. Example: if iv_mask is absent, the first
      // three lookups succeed, id becomes R.id.iv_mask, and the exception reads Missing required
      // view with ID: followed by a name of the form package:id/iv_mask.
      id = R.id.iv_avatar;
      // findChildViewById is generic, so its result is cast to the declared local type on
      // assignment; a view of the wrong class throws ClassCastException there instead of producing
      // the missing-id message.
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_mark;
      ImageView ivAvatarMark = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarMark == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.iv_oppose;
      // Unlike the neighbouring plain ImageView lookups, this one requires the view to be a
      // DnImageView, as does iv_support.
      DnImageView ivOppose = ViewBindings.findChildViewById(rootView, id);
      if (ivOppose == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_support;
      DnImageView ivSupport = ViewBindings.findChildViewById(rootView, id);
      if (ivSupport == null) {
        break missingId;
      }

      id = R.id.ll_content;
      FrameLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      // The root is reused rather than searched for, and a root that is not a DnNestedScrollView
      // throws ClassCastException at this point, after nine child lookups have already succeeded.
      DnNestedScrollView nestedScrollView = (DnNestedScrollView) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.text_company_position;
      DnTextView textCompanyPosition = ViewBindings.findChildViewById(rootView, id);
      if (textCompanyPosition == null) {
        break missingId;
      }

      id = R.id.top_pic_layout;
      FrameLayout topPicLayout = ViewBindings.findChildViewById(rootView, id);
      if (topPicLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      DnTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_oppose_num;
      DnTextView tvOpposeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOpposeNum == null) {
        break missingId;
      }

      id = R.id.tv_support_num;
      DnTextView tvSupportNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      // tv_time and tv_title only need to be TextViews, while the surrounding text lookups require
      // DnTextView.
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_username;
      DnTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.uml_layout;
      UserMarkFrameLayout umlLayout = ViewBindings.findChildViewById(rootView, id);
      if (umlLayout == null) {
        break missingId;
      }

      // rootView is cast a second time here; the value is the same object already held in
      // nestedScrollView.
      return new LayoutShareCardArticleCommentBinding((DnNestedScrollView) rootView, ivAvatar,
          ivAvatarMark, ivImage, ivMask, ivOppose, ivQrcode, ivSupport, llContent, llUserInfo,
          nestedScrollView, rlTitle, textCompanyPosition, topPicLayout, tvContent, tvOpposeNum,
          tvSupportNum, tvTime, tvTitle, tvUsername, umlLayout);
    }
    // getResourceName converts the stored integer id into package:type/entry text; it runs only on
    // the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
