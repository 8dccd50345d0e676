/*
 * Holds typed references to thirty-nine views of the item_article_detail_comment layout:
 * thirty-eight looked up among the root's descendants and one, llRootview, that is the root
 * itself. Either inflate overload inflates the layout and passes its root to bind. bind can also
 * be called on a root inflated elsewhere, and it is the only caller of the private constructor.
 * bind walks the ids in a fixed order and stops at the first absent one with a
 * NullPointerException naming it, so a binding exists only when every view is present. The binding
 * sets no data or listeners; it only exposes the views.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.module.moment.binder.widget.TempCollapseLayout;
import com.galnera.widget.UserMarkFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemArticleDetailCommentBinding implements ViewBinding {
  /**
   * Same object as llRootview; both are set from the single cast of the view passed to bind.
   */
  @NonNull
  private final DnFrameLayout rootView;

  /**
   * Bound to the id _fl_user_header_all. A rename of either the field or the id must keep the
   * lookup in bind in step.
   */
  @NonNull
  public final FrameLayout FlUserHeaderAll;

  @NonNull
  public final FrameLayout flPopMore;

  @NonNull
  public final DnImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarMark;

  @NonNull
  public final ImageView ivCommentLabelLeft;

  @NonNull
  public final ImageView ivCommentLabelRight;

  @NonNull
  public final BaseImageView ivImage;

  @NonNull
  public final BaseImageView ivImageNoPass;

  @NonNull
  public final DnImageView ivMore;

  @NonNull
  public final DnImageView ivOppose;

  @NonNull
  public final DnImageView ivPraise;

  @NonNull
  public final BaseImageView ivSticker;

  @NonNull
  public final BaseImageView ivStickerNoPass;

  @NonNull
  public final LinearLayout llBottomMenu;

  @NonNull
  public final LinearLayout llCommentContent;

  @NonNull
  public final BaseLinearLayout llFoldAndComment;

  @NonNull
  public final BaseLinearLayout llNoPassComment;

  @NonNull
  public final LinearLayout llOpposeAll;

  @NonNull
  public final LinearLayout llPraiseAll;

  /**
   * Not a child lookup: it is the root view cast to DnFrameLayout, so it and getRoot() return the
   * same instance.
   */
  @NonNull
  public final DnFrameLayout llRootview;

  @NonNull
  public final LinearLayout llUserAll;

  /**
   * Only the reference is held here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerviewComment;

  @NonNull
  public final RelativeLayout relCommentboot;

  @NonNull
  public final DnTextView tvAuthor;

  @NonNull
  public final DnTextView tvAuthorPraised;

  @NonNull
  public final DnTextView tvChildCommentTotal;

  /**
   * Typed as TempCollapseLayout, so the view with id tv_content must be that class or a subclass.
   * Any other class fails with a ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final TempCollapseLayout tvContent;

  @NonNull
  public final BaseTextView tvGalneraId;

  @NonNull
  public final DnTextView tvNoPassReason;

  @NonNull
  public final DnTextView tvNoPassTips;

  @NonNull
  public final DnTextView tvOpposeNum;

  @NonNull
  public final DnTextView tvPraiseNum;

  @NonNull
  public final DnTextView tvReleasetime;

  @NonNull
  public final DnTextView tvUsername;

  @NonNull
  public final DnTextView tvWhyFold;

  @NonNull
  public final DnTextView tvWhyNoShow;

  @NonNull
  public final UserMarkFrameLayout umlLayout;

  @NonNull
  public final DnView viewBottomLine;

  /**
   * Declared as plain View, so any view class carrying the id view_placeholder satisfies the
   * lookup.
   */
  @NonNull
  public final View viewPlaceholder;

  /**
   * All forty parameters are positional, and eleven share the type DnTextView. A swapped argument
   * in the call from bind therefore still compiles but binds the wrong view to a field.
   */
  private ItemArticleDetailCommentBinding(@NonNull DnFrameLayout rootView,
      @NonNull FrameLayout FlUserHeaderAll, @NonNull FrameLayout flPopMore,
      @NonNull DnImageView ivAvatar, @NonNull ImageView ivAvatarMark,
      @NonNull ImageView ivCommentLabelLeft, @NonNull ImageView ivCommentLabelRight,
      @NonNull BaseImageView ivImage, @NonNull BaseImageView ivImageNoPass,
      @NonNull DnImageView ivMore, @NonNull DnImageView ivOppose, @NonNull DnImageView ivPraise,
      @NonNull BaseImageView ivSticker, @NonNull BaseImageView ivStickerNoPass,
      @NonNull LinearLayout llBottomMenu, @NonNull LinearLayout llCommentContent,
      @NonNull BaseLinearLayout llFoldAndComment, @NonNull BaseLinearLayout llNoPassComment,
      @NonNull LinearLayout llOpposeAll, @NonNull LinearLayout llPraiseAll,
      @NonNull DnFrameLayout llRootview, @NonNull LinearLayout llUserAll,
      @NonNull RecyclerView recyclerviewComment, @NonNull RelativeLayout relCommentboot,
      @NonNull DnTextView tvAuthor, @NonNull DnTextView tvAuthorPraised,
      @NonNull DnTextView tvChildCommentTotal, @NonNull TempCollapseLayout tvContent,
      @NonNull BaseTextView tvGalneraId, @NonNull DnTextView tvNoPassReason,
      @NonNull DnTextView tvNoPassTips, @NonNull DnTextView tvOpposeNum,
      @NonNull DnTextView tvPraiseNum, @NonNull DnTextView tvReleasetime,
      @NonNull DnTextView tvUsername, @NonNull DnTextView tvWhyFold,
      @NonNull DnTextView tvWhyNoShow, @NonNull UserMarkFrameLayout umlLayout,
      @NonNull DnView viewBottomLine, @NonNull View viewPlaceholder) {
    this.rootView = rootView;
    this.FlUserHeaderAll = FlUserHeaderAll;
    this.flPopMore = flPopMore;
    this.ivAvatar = ivAvatar;
    this.ivAvatarMark = ivAvatarMark;
    this.ivCommentLabelLeft = ivCommentLabelLeft;
    this.ivCommentLabelRight = ivCommentLabelRight;
    this.ivImage = ivImage;
    this.ivImageNoPass = ivImageNoPass;
    this.ivMore = ivMore;
    this.ivOppose = ivOppose;
    this.ivPraise = ivPraise;
    this.ivSticker = ivSticker;
    this.ivStickerNoPass = ivStickerNoPass;
    this.llBottomMenu = llBottomMenu;
    this.llCommentContent = llCommentContent;
    this.llFoldAndComment = llFoldAndComment;
    this.llNoPassComment = llNoPassComment;
    this.llOpposeAll = llOpposeAll;
    this.llPraiseAll = llPraiseAll;
    this.llRootview = llRootview;
    this.llUserAll = llUserAll;
    this.recyclerviewComment = recyclerviewComment;
    this.relCommentboot = relCommentboot;
    this.tvAuthor = tvAuthor;
    this.tvAuthorPraised = tvAuthorPraised;
    this.tvChildCommentTotal = tvChildCommentTotal;
    this.tvContent = tvContent;
    this.tvGalneraId = tvGalneraId;
    this.tvNoPassReason = tvNoPassReason;
    this.tvNoPassTips = tvNoPassTips;
    this.tvOpposeNum = tvOpposeNum;
    this.tvPraiseNum = tvPraiseNum;
    this.tvReleasetime = tvReleasetime;
    this.tvUsername = tvUsername;
    this.tvWhyFold = tvWhyFold;
    this.tvWhyNoShow = tvWhyNoShow;
    this.umlLayout = umlLayout;
    this.viewBottomLine = viewBottomLine;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to resolve the root's layout attributes against, so
   * the caller must supply layout params when adding the root somewhere.
   */
  @NonNull
  public static ItemArticleDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so parent only provides layout params; the
    // addView below does any attaching. attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_article_detail_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleDetailCommentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each break exits this block past the return, so control reaches the throw with id equal to
    // the resource that was not found. Views after the failing one are never searched.
    missingId: {
      // The field FlUserHeaderAll maps to this id, with its leading underscore, not to
      // fl_user_header_all.
      id = R.id._fl_user_header_all;
      FrameLayout FlUserHeaderAll = ViewBindings.findChildViewById(rootView, id);
      if (FlUserHeaderAll == null) {
        break missingId;
      }

      id = R.id.fl_pop_more;
      FrameLayout flPopMore = ViewBindings.findChildViewById(rootView, id);
      if (flPopMore == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      DnImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_mark;
      ImageView ivAvatarMark = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarMark == null) {
        break missingId;
      }

      id = R.id.iv_comment_label_left;
      ImageView ivCommentLabelLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentLabelLeft == null) {
        break missingId;
      }

      id = R.id.iv_comment_label_right;
      ImageView ivCommentLabelRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentLabelRight == null) {
        break missingId;
      }

      id = R.id.iv_image;
      BaseImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_image_no_pass;
      BaseImageView ivImageNoPass = ViewBindings.findChildViewById(rootView, id);
      if (ivImageNoPass == null) {
        break missingId;
      }

      id = R.id.iv_more;
      DnImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_oppose;
      DnImageView ivOppose = ViewBindings.findChildViewById(rootView, id);
      if (ivOppose == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      DnImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.iv_sticker;
      BaseImageView ivSticker = ViewBindings.findChildViewById(rootView, id);
      if (ivSticker == null) {
        break missingId;
      }

      id = R.id.iv_sticker_no_pass;
      BaseImageView ivStickerNoPass = ViewBindings.findChildViewById(rootView, id);
      if (ivStickerNoPass == null) {
        break missingId;
      }

      id = R.id.ll_bottom_menu;
      LinearLayout llBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (llBottomMenu == null) {
        break missingId;
      }

      id = R.id.ll_comment_content;
      LinearLayout llCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (llCommentContent == null) {
        break missingId;
      }

      id = R.id.ll_fold_and_comment;
      BaseLinearLayout llFoldAndComment = ViewBindings.findChildViewById(rootView, id);
      if (llFoldAndComment == null) {
        break missingId;
      }

      id = R.id.ll_no_pass_comment;
      BaseLinearLayout llNoPassComment = ViewBindings.findChildViewById(rootView, id);
      if (llNoPassComment == null) {
        break missingId;
      }

      id = R.id.ll_oppose_all;
      LinearLayout llOpposeAll = ViewBindings.findChildViewById(rootView, id);
      if (llOpposeAll == null) {
        break missingId;
      }

      id = R.id.ll_praise_all;
      LinearLayout llPraiseAll = ViewBindings.findChildViewById(rootView, id);
      if (llPraiseAll == null) {
        break missingId;
      }

      // The root is taken directly instead of searched for, since the child lookup looks only
      // below rootView. Because this cast sits after the praise lookups, a wrong root class is
      // reported as a missing view when any earlier id is absent. It is reported as a
      // ClassCastException only when all earlier ids are found.
      DnFrameLayout llRootview = (DnFrameLayout) rootView;

      id = R.id.ll_user_all;
      LinearLayout llUserAll = ViewBindings.findChildViewById(rootView, id);
      if (llUserAll == null) {
        break missingId;
      }

      id = R.id.recyclerview_comment;
      RecyclerView recyclerviewComment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewComment == null) {
        break missingId;
      }

      id = R.id.rel_commentboot;
      RelativeLayout relCommentboot = ViewBindings.findChildViewById(rootView, id);
      if (relCommentboot == null) {
        break missingId;
      }

      id = R.id.tv_author;
      DnTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_author_praised;
      DnTextView tvAuthorPraised = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorPraised == null) {
        break missingId;
      }

      id = R.id.tv_child_comment_total;
      DnTextView tvChildCommentTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvChildCommentTotal == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // The result is assigned to a TempCollapseLayout. A view with this id but of another class
      // throws ClassCastException here instead of the missing-view exception.
      TempCollapseLayout tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_galnera_id;
      BaseTextView tvGalneraId = ViewBindings.findChildViewById(rootView, id);
      if (tvGalneraId == null) {
        break missingId;
      }

      id = R.id.tv_no_pass_reason;
      DnTextView tvNoPassReason = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPassReason == null) {
        break missingId;
      }

      id = R.id.tv_no_pass_tips;
      DnTextView tvNoPassTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPassTips == null) {
        break missingId;
      }

      id = R.id.tv_oppose_num;
      DnTextView tvOpposeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOpposeNum == null) {
        break missingId;
      }

      id = R.id.tv_praise_num;
      DnTextView tvPraiseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      id = R.id.tv_releasetime;
      DnTextView tvReleasetime = ViewBindings.findChildViewById(rootView, id);
      if (tvReleasetime == null) {
        break missingId;
      }

      id = R.id.tv_username;
      DnTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_why_fold;
      DnTextView tvWhyFold = ViewBindings.findChildViewById(rootView, id);
      if (tvWhyFold == null) {
        break missingId;
      }

      id = R.id.tv_why_no_show;
      DnTextView tvWhyNoShow = ViewBindings.findChildViewById(rootView, id);
      if (tvWhyNoShow == null) {
        break missingId;
      }

      id = R.id.uml_layout;
      UserMarkFrameLayout umlLayout = ViewBindings.findChildViewById(rootView, id);
      if (umlLayout == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      DnView viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      // The last lookup: reaching the return below means all thirty-eight searched ids were found.
      View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field. The earlier cast already succeeded, so
      // this one cannot fail, and the first and twenty-first arguments are the same object.
      return new ItemArticleDetailCommentBinding((DnFrameLayout) rootView, FlUserHeaderAll,
          flPopMore, ivAvatar, ivAvatarMark, ivCommentLabelLeft, ivCommentLabelRight, ivImage,
          ivImageNoPass, ivMore, ivOppose, ivPraise, ivSticker, ivStickerNoPass, llBottomMenu,
          llCommentContent, llFoldAndComment, llNoPassComment, llOpposeAll, llPraiseAll, llRootview,
          llUserAll, recyclerviewComment, relCommentboot, tvAuthor, tvAuthorPraised,
          tvChildCommentTotal, tvContent, tvGalneraId, tvNoPassReason, tvNoPassTips, tvOpposeNum,
          tvPraiseNum, tvReleasetime, tvUsername, tvWhyFold, tvWhyNoShow, umlLayout,
          viewBottomLine, viewPlaceholder);
    }
    // getResourceName yields a package:type/entry string. For example, if tv_why_fold were the
    // first absent view, the message would end in id/tv_why_fold.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
