/*
 * Holds typed references to the views of the item_child_comment layout: a LinearLayout root plus
 * 26 required descendants, among them images, stickers, text views, praise and disagree rows, and
 * a collapsible content layout. Either inflate overload creates the layout and hands its root to
 * bind. Bind looks up every id in a fixed order and passes the results to the private constructor.
 * A binding returned this way has every field non-null, because bind throws instead of building a
 * partial object. Callers place the row through getRoot and fill it through the public fields.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.module.moment.binder.widget.TempCollapseLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChildCommentBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the root it receives to LinearLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and set once in the constructor, so a binding keeps pointing
   * at the same views for its whole life; a new root needs a new bind call.
   */
  @NonNull
  public final FrameLayout flPopMore;

  @NonNull
  public final DnImageView ivDisagree;

  @NonNull
  public final ImageView ivExcellentComment;

  @NonNull
  public final BaseImageView ivImage;

  @NonNull
  public final BaseImageView ivImageNoPass;

  @NonNull
  public final DnImageView ivMore;

  @NonNull
  public final DnImageView ivPraise;

  @NonNull
  public final BaseImageView ivSticker;

  @NonNull
  public final BaseImageView ivStickerNoPass;

  @NonNull
  public final LinearLayout llBottomMenu;

  @NonNull
  public final LinearLayout llDisagreeAll;

  @NonNull
  public final BaseLinearLayout llFoldAndComment;

  @NonNull
  public final BaseLinearLayout llNoPassComment;

  @NonNull
  public final LinearLayout llPraiseAll;

  @NonNull
  public final RelativeLayout rlBottomBar;

  @NonNull
  public final DnTextView tvAuthorPraised;

  /**
   * Typed as TempCollapseLayout despite its text-view style name, so callers use that class's own
   * API on it rather than TextView methods.
   */
  @NonNull
  public final TempCollapseLayout tvContent;

  @NonNull
  public final DnTextView tvDisagreeText;

  @NonNull
  public final DnTextView tvNoPassReason;

  @NonNull
  public final DnTextView tvNoPassTips;

  @NonNull
  public final DnTextView tvPraiseNum;

  @NonNull
  public final DnTextView tvReleasetime;

  @NonNull
  public final DnTextView tvWhyFold;

  @NonNull
  public final DnTextView tvWhyNoShow;

  @NonNull
  public final DnView viewBottomLine;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewHolder;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; the constructor itself checks nothing.
   */
  private ItemChildCommentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flPopMore,
      @NonNull DnImageView ivDisagree, @NonNull ImageView ivExcellentComment,
      @NonNull BaseImageView ivImage, @NonNull BaseImageView ivImageNoPass,
      @NonNull DnImageView ivMore, @NonNull DnImageView ivPraise,
      @NonNull BaseImageView ivSticker, @NonNull BaseImageView ivStickerNoPass,
      @NonNull LinearLayout llBottomMenu, @NonNull LinearLayout llDisagreeAll,
      @NonNull BaseLinearLayout llFoldAndComment, @NonNull BaseLinearLayout llNoPassComment,
      @NonNull LinearLayout llPraiseAll, @NonNull RelativeLayout rlBottomBar,
      @NonNull DnTextView tvAuthorPraised, @NonNull TempCollapseLayout tvContent,
      @NonNull DnTextView tvDisagreeText, @NonNull DnTextView tvNoPassReason,
      @NonNull DnTextView tvNoPassTips, @NonNull DnTextView tvPraiseNum,
      @NonNull DnTextView tvReleasetime, @NonNull DnTextView tvWhyFold,
      @NonNull DnTextView tvWhyNoShow, @NonNull DnView viewBottomLine, @NonNull View viewHolder) {
    this.rootView = rootView;
    this.flPopMore = flPopMore;
    this.ivDisagree = ivDisagree;
    this.ivExcellentComment = ivExcellentComment;
    this.ivImage = ivImage;
    this.ivImageNoPass = ivImageNoPass;
    this.ivMore = ivMore;
    this.ivPraise = ivPraise;
    this.ivSticker = ivSticker;
    this.ivStickerNoPass = ivStickerNoPass;
    this.llBottomMenu = llBottomMenu;
    this.llDisagreeAll = llDisagreeAll;
    this.llFoldAndComment = llFoldAndComment;
    this.llNoPassComment = llNoPassComment;
    this.llPraiseAll = llPraiseAll;
    this.rlBottomBar = rlBottomBar;
    this.tvAuthorPraised = tvAuthorPraised;
    this.tvContent = tvContent;
    this.tvDisagreeText = tvDisagreeText;
    this.tvNoPassReason = tvNoPassReason;
    this.tvNoPassTips = tvNoPassTips;
    this.tvPraiseNum = tvPraiseNum;
    this.tvReleasetime = tvReleasetime;
    this.tvWhyFold = tvWhyFold;
    this.tvWhyNoShow = tvWhyNoShow;
    this.viewBottomLine = viewBottomLine;
    this.viewHolder = viewHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was given to bind, typed narrowly so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ItemChildCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes from XML are not turned into
    // LayoutParams; the caller must supply them if the root is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: a given parent only supplies LayoutParams for the
    // root, and any attaching is done below, so the view handed to bind is the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_child_comment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null because addView
      // is called on it directly.
      parent.addView(root);
    }
    // Bind throws if the inflated layout lacks any required id, so a mismatch between the layout
    // and this class shows up at inflate time.
    return bind(root);
  }

  @NonNull
  public static ItemChildCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Labelled block: each failed lookup breaks out of it, skipping the return and reaching the
    // throw with id still holding the failing id. For example, if iv_more is absent, the first
    // five lookups succeed, id is set to R.id.iv_more, the null check breaks, and the exception
    // names iv_more while the views already found are dropped.
    missingId: {
      id = R.id.fl_pop_more;
      // findChildViewById searches the root's children through each child's findViewById, so a
      // matching id on the root itself is not returned.
      FrameLayout flPopMore = ViewBindings.findChildViewById(rootView, id);
      if (flPopMore == null) {
        break missingId;
      }

      id = R.id.iv_disagree;
      DnImageView ivDisagree = ViewBindings.findChildViewById(rootView, id);
      if (ivDisagree == null) {
        break missingId;
      }

      id = R.id.iv_excellent_comment;
      ImageView ivExcellentComment = ViewBindings.findChildViewById(rootView, id);
      if (ivExcellentComment == null) {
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

      id = R.id.ll_disagree_all;
      LinearLayout llDisagreeAll = ViewBindings.findChildViewById(rootView, id);
      if (llDisagreeAll == null) {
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

      id = R.id.ll_praise_all;
      LinearLayout llPraiseAll = ViewBindings.findChildViewById(rootView, id);
      if (llPraiseAll == null) {
        break missingId;
      }

      id = R.id.rl_bottom_bar;
      RelativeLayout rlBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomBar == null) {
        break missingId;
      }

      id = R.id.tv_author_praised;
      DnTextView tvAuthorPraised = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorPraised == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // The lookup is generic, so if the layout holds some other class under tv_content, this
      // assignment throws ClassCastException instead of taking the null path.
      TempCollapseLayout tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_disagree_text;
      DnTextView tvDisagreeText = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagreeText == null) {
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

      id = R.id.view_bottom_line;
      DnView viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.view_holder;
      // Last of the 26 lookups; control reaches the constructor only when all of them succeed.
      View viewHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewHolder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root whose class is not
      // LinearLayout, even when every child id is present.
      return new ItemChildCommentBinding((LinearLayout) rootView, flPopMore, ivDisagree,
          ivExcellentComment, ivImage, ivImageNoPass, ivMore, ivPraise, ivSticker,
          ivStickerNoPass, llBottomMenu, llDisagreeAll, llFoldAndComment, llNoPassComment,
          llPraiseAll, rlBottomBar, tvAuthorPraised, tvContent, tvDisagreeText, tvNoPassReason,
          tvNoPassTips, tvPraiseNum, tvReleasetime, tvWhyFold, tvWhyNoShow, viewBottomLine,
          viewHolder);
    }
    // getResourceName turns the failing id into its full package:type/entry name so the message is
    // readable.
    String resourceName = rootView.getResources().getResourceName(id);
    // The message names only the first missing id in lookup order; later ids are never checked, so
    // adding one missing view can expose the next.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
