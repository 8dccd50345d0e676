/*
 * Gives typed access to the thirteen required child views of the deep item layout and its
 * DnConstraintLayout root. Callers inflate through either overload, which always ends in bind, or
 * call bind on a tree they already have, as ItemDeepListBinding and ItemDeppListBinding do for an
 * included copy of this layout. bind checks the children one at a time in a fixed order and throws
 * with the resource name of the first absent one, so a returned binding never holds a null field.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.DnCardView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDeepBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that was handed to bind.
   */
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final BaseConstraintLayout clContentAll;

  @NonNull
  public final DnCardView cvImage;

  @NonNull
  public final BaseImageView ivAvatar;

  @NonNull
  public final DnImageView ivCommentIcon;

  @NonNull
  public final DnImageView ivFavIcon;

  @NonNull
  public final BaseImageView ivImage;

  @NonNull
  public final DnTextView tvCommentNum;

  @NonNull
  public final DnTextView tvDesc;

  @NonNull
  public final DnTextView tvFavNum;

  @NonNull
  public final DnTextView tvLabel;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final DnTextView tvUserName;

  @NonNull
  public final DnView viewLine;

  private ItemDeepBinding(@NonNull DnConstraintLayout rootView,
      @NonNull BaseConstraintLayout clContentAll, @NonNull DnCardView cvImage,
      @NonNull BaseImageView ivAvatar, @NonNull DnImageView ivCommentIcon,
      @NonNull DnImageView ivFavIcon, @NonNull BaseImageView ivImage,
      @NonNull DnTextView tvCommentNum, @NonNull DnTextView tvDesc, @NonNull DnTextView tvFavNum,
      @NonNull DnTextView tvLabel, @NonNull DnTextView tvTitle, @NonNull DnTextView tvUserName,
      @NonNull DnView viewLine) {
    this.rootView = rootView;
    this.clContentAll = clContentAll;
    this.cvImage = cvImage;
    this.ivAvatar = ivAvatar;
    this.ivCommentIcon = ivCommentIcon;
    this.ivFavIcon = ivFavIcon;
    this.ivImage = ivImage;
    this.tvCommentNum = tvCommentNum;
    this.tvDesc = tvDesc;
    this.tvFavNum = tvFavNum;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so it carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; the real attach happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_deep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also used on an included subtree by the list bindings, so a missing view here surfaces through
   * their bind calls.
   */
  @NonNull
  public static ItemDeepBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // Order matters for the error: with both iv_avatar and tv_title absent, the lookup stops at
    // iv_avatar and only that id is reported.
    missingId: {
      id = R.id.cl_content_all;
      BaseConstraintLayout clContentAll = ViewBindings.findChildViewById(rootView, id);
      if (clContentAll == null) {
        break missingId;
      }

      id = R.id.cv_image;
      DnCardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      BaseImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_comment_icon;
      DnImageView ivCommentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentIcon == null) {
        break missingId;
      }

      id = R.id.iv_fav_icon;
      DnImageView ivFavIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFavIcon == null) {
        break missingId;
      }

      id = R.id.iv_image;
      BaseImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      DnTextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      DnTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_fav_num;
      DnTextView tvFavNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFavNum == null) {
        break missingId;
      }

      id = R.id.tv_label;
      DnTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      DnTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_line;
      DnView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeded, so a root of the wrong type with
      // all children present throws ClassCastException instead of the missing-view error.
      return new ItemDeepBinding((DnConstraintLayout) rootView, clContentAll, cvImage, ivAvatar,
          ivCommentIcon, ivFavIcon, ivImage, tvCommentNum, tvDesc, tvFavNum, tvLabel, tvTitle,
          tvUserName, viewLine);
    }
    // The id holds whichever lookup broke out last, and getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
