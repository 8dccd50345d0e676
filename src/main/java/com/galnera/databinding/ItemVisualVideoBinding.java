/*
 * Wraps one inflated item_visual_video layout and holds a typed reference to each of its 27
 * required views, so callers can reach them without their own id lookups. Callers get an instance
 * through either inflate overload, which inflates the layout and hands the result to bind, or by
 * calling bind directly on a view that has already been inflated. bind looks the views up one by
 * one in a fixed order and calls the private constructor only when every lookup has succeeded. If
 * any view is missing, bind throws instead of returning a partial binding.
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
import com.galnera.widget.CircleImageView;
import com.galnera.widget.UserMarkFrameLayout;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseRelativeLayout;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVisualVideoBinding implements ViewBinding {
  /**
   * Only getRoot exposes this field; it holds the same object as rootLayout, because bind passes
   * the cast root view as both arguments.
   */
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final BaseFrameLayout cvLayout;

  @NonNull
  public final FlexboxLayout flTagLayout;

  @NonNull
  public final DnImageView ivAgreeIcon;

  @NonNull
  public final DnImageView ivCommentIcon;

  @NonNull
  public final DnImageView ivFavorite;

  @NonNull
  public final DnImageView ivMore;

  @NonNull
  public final DnImageView ivShare;

  @NonNull
  public final CircleImageView ivUserImage;

  @NonNull
  public final ImageView ivVideoIamge;

  @NonNull
  public final DnLinearLayout llCommentListAll;

  @NonNull
  public final DnRelativeLayout relCommentAll;

  @NonNull
  public final BaseRelativeLayout rlAgreeAll;

  @NonNull
  public final BaseRelativeLayout rlFavoriteAll;

  @NonNull
  public final BaseRelativeLayout rlShareAll;

  /**
   * This view is never looked up by id; it is the layout's root itself, so rootLayout and
   * getRoot() always return the same instance.
   */
  @NonNull
  public final DnFrameLayout rootLayout;

  @NonNull
  public final DnTextView tvAgreeNumText;

  @NonNull
  public final DnTextView tvComment1;

  @NonNull
  public final DnTextView tvComment2;

  @NonNull
  public final DnTextView tvCommentNum;

  @NonNull
  public final DnTextView tvContent;

  @NonNull
  public final DnTextView tvFavoriteNum;

  @NonNull
  public final DnTextView tvSubscribe;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final DnTextView tvUserName;

  @NonNull
  public final UserMarkFrameLayout umlLayout;

  @NonNull
  public final BaseFrameLayout userInfoLayout;

  @NonNull
  public final DnView viewBottomLine;

  private ItemVisualVideoBinding(@NonNull DnFrameLayout rootView, @NonNull BaseFrameLayout cvLayout,
      @NonNull FlexboxLayout flTagLayout, @NonNull DnImageView ivAgreeIcon,
      @NonNull DnImageView ivCommentIcon, @NonNull DnImageView ivFavorite,
      @NonNull DnImageView ivMore, @NonNull DnImageView ivShare,
      @NonNull CircleImageView ivUserImage, @NonNull ImageView ivVideoIamge,
      @NonNull DnLinearLayout llCommentListAll, @NonNull DnRelativeLayout relCommentAll,
      @NonNull BaseRelativeLayout rlAgreeAll, @NonNull BaseRelativeLayout rlFavoriteAll,
      @NonNull BaseRelativeLayout rlShareAll, @NonNull DnFrameLayout rootLayout,
      @NonNull DnTextView tvAgreeNumText, @NonNull DnTextView tvComment1,
      @NonNull DnTextView tvComment2, @NonNull DnTextView tvCommentNum,
      @NonNull DnTextView tvContent, @NonNull DnTextView tvFavoriteNum,
      @NonNull DnTextView tvSubscribe, @NonNull DnTextView tvTitle, @NonNull DnTextView tvUserName,
      @NonNull UserMarkFrameLayout umlLayout, @NonNull BaseFrameLayout userInfoLayout,
      @NonNull DnView viewBottomLine) {
    this.rootView = rootView;
    this.cvLayout = cvLayout;
    this.flTagLayout = flTagLayout;
    this.ivAgreeIcon = ivAgreeIcon;
    this.ivCommentIcon = ivCommentIcon;
    this.ivFavorite = ivFavorite;
    this.ivMore = ivMore;
    this.ivShare = ivShare;
    this.ivUserImage = ivUserImage;
    this.ivVideoIamge = ivVideoIamge;
    this.llCommentListAll = llCommentListAll;
    this.relCommentAll = relCommentAll;
    this.rlAgreeAll = rlAgreeAll;
    this.rlFavoriteAll = rlFavoriteAll;
    this.rlShareAll = rlShareAll;
    this.rootLayout = rootLayout;
    this.tvAgreeNumText = tvAgreeNumText;
    this.tvComment1 = tvComment1;
    this.tvComment2 = tvComment2;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvFavoriteNum = tvFavoriteNum;
    this.tvSubscribe = tvSubscribe;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.umlLayout = umlLayout;
    this.userInfoLayout = userInfoLayout;
    this.viewBottomLine = viewBottomLine;
  }

  /**
   * Returns the view that bind received, typed as DnFrameLayout because bind cast it before
   * constructing the binding.
   */
  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater gets no parent to build layout params from, and the returned root
   * is left detached for the caller to add.
   */
  @NonNull
  public static ItemVisualVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisualVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflate returns the layout's own root rather than the parent, while a
    // non-null parent still supplies the layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_visual_video, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required id, so a layout edit that drops or
    // renames an id fails here at inflation time.
    return bind(root);
  }

  @NonNull
  public static ItemVisualVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.cv_layout;
      // findChildViewById searches the views under rootView for the id and returns null if none is
      // found; the result is cast to the local variable's type, so a view of another class fails
      // with ClassCastException rather than null.
      BaseFrameLayout cvLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvLayout == null) {
        break missingId;
      }

      id = R.id.fl_tag_layout;
      FlexboxLayout flTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (flTagLayout == null) {
        break missingId;
      }

      id = R.id.iv_agree_icon;
      DnImageView ivAgreeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreeIcon == null) {
        break missingId;
      }

      id = R.id.iv_comment_icon;
      DnImageView ivCommentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentIcon == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      DnImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.iv_more;
      DnImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_share;
      DnImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_user_image;
      CircleImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.iv_video_iamge;
      ImageView ivVideoIamge = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIamge == null) {
        break missingId;
      }

      id = R.id.ll_comment_list_all;
      DnLinearLayout llCommentListAll = ViewBindings.findChildViewById(rootView, id);
      if (llCommentListAll == null) {
        break missingId;
      }

      id = R.id.rel_comment_all;
      DnRelativeLayout relCommentAll = ViewBindings.findChildViewById(rootView, id);
      if (relCommentAll == null) {
        break missingId;
      }

      id = R.id.rl_agree_all;
      BaseRelativeLayout rlAgreeAll = ViewBindings.findChildViewById(rootView, id);
      if (rlAgreeAll == null) {
        break missingId;
      }

      id = R.id.rl_favorite_all;
      BaseRelativeLayout rlFavoriteAll = ViewBindings.findChildViewById(rootView, id);
      if (rlFavoriteAll == null) {
        break missingId;
      }

      id = R.id.rl_share_all;
      BaseRelativeLayout rlShareAll = ViewBindings.findChildViewById(rootView, id);
      if (rlShareAll == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another class throws ClassCastException
      // here, after the first 14 lookups have already succeeded.
      DnFrameLayout rootLayout = (DnFrameLayout) rootView;

      id = R.id.tv_agree_num_text;
      DnTextView tvAgreeNumText = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeNumText == null) {
        break missingId;
      }

      id = R.id.tv_comment1;
      DnTextView tvComment1 = ViewBindings.findChildViewById(rootView, id);
      if (tvComment1 == null) {
        break missingId;
      }

      id = R.id.tv_comment2;
      DnTextView tvComment2 = ViewBindings.findChildViewById(rootView, id);
      if (tvComment2 == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      DnTextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_content;
      DnTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_favorite_num;
      DnTextView tvFavoriteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteNum == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      DnTextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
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

      id = R.id.uml_layout;
      UserMarkFrameLayout umlLayout = ViewBindings.findChildViewById(rootView, id);
      if (umlLayout == null) {
        break missingId;
      }

      id = R.id.user_info_layout;
      BaseFrameLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      DnView viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      // Reached only when all 26 lookups found a view; together with the cast root, this supplies
      // all 27 public fields.
      return new ItemVisualVideoBinding((DnFrameLayout) rootView, cvLayout, flTagLayout,
          ivAgreeIcon, ivCommentIcon, ivFavorite, ivMore, ivShare, ivUserImage, ivVideoIamge,
          llCommentListAll, relCommentAll, rlAgreeAll, rlFavoriteAll, rlShareAll, rootLayout,
          tvAgreeNumText, tvComment1, tvComment2, tvCommentNum, tvContent, tvFavoriteNum,
          tvSubscribe, tvTitle, tvUserName, umlLayout, userInfoLayout, viewBottomLine);
    }
    // id still holds the last id tried; for example, if tv_subscribe is absent, the 20 lookups
    // before it succeed, id is R.id.tv_subscribe, and getResourceName yields its full
    // package:id/tv_subscribe name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException; the views already found are dropped and no binding object
    // is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
