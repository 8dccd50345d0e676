/*
 * Binds the item_mycomment_list layout, a FrameLayout row holding comment texts, praise and oppose
 * icons, their count texts and containers, a share icon, and source, time and tip texts. inflate
 * builds the row and passes it to bind, which resolves thirteen children in a fixed order and
 * takes the root itself for llRootview. The first child that is not found ends the lookups with a
 * NullPointerException naming its id, so no partly filled binding is ever returned.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMycommentListBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as llRootview, because bind stores the one root
   * view in both fields.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DnTextView commentContent;

  @NonNull
  public final DnTextView commentPartant;

  @NonNull
  public final DnTextView commentTitle;

  @NonNull
  public final DnImageView ivOppose;

  @NonNull
  public final DnImageView ivPraise;

  @NonNull
  public final DnImageView ivShare;

  @NonNull
  public final LinearLayout llOpposeAll;

  @NonNull
  public final LinearLayout llPraiseAll;

  /**
   * Not looked up by id: bind assigns the root view here, so changes made through llRootview and
   * through getRoot affect the same view.
   */
  @NonNull
  public final FrameLayout llRootview;

  @NonNull
  public final DnTextView tvFrom;

  @NonNull
  public final DnTextView tvNoPassTips;

  @NonNull
  public final DnTextView tvOpposeNum;

  @NonNull
  public final DnTextView tvPraiseNum;

  @NonNull
  public final DnTextView tvTime;

  private ItemMycommentListBinding(@NonNull FrameLayout rootView,
      @NonNull DnTextView commentContent, @NonNull DnTextView commentPartant,
      @NonNull DnTextView commentTitle, @NonNull DnImageView ivOppose,
      @NonNull DnImageView ivPraise, @NonNull DnImageView ivShare,
      @NonNull LinearLayout llOpposeAll, @NonNull LinearLayout llPraiseAll,
      @NonNull FrameLayout llRootview, @NonNull DnTextView tvFrom,
      @NonNull DnTextView tvNoPassTips, @NonNull DnTextView tvOpposeNum,
      @NonNull DnTextView tvPraiseNum, @NonNull DnTextView tvTime) {
    this.rootView = rootView;
    this.commentContent = commentContent;
    this.commentPartant = commentPartant;
    this.commentTitle = commentTitle;
    this.ivOppose = ivOppose;
    this.ivPraise = ivPraise;
    this.ivShare = ivShare;
    this.llOpposeAll = llOpposeAll;
    this.llPraiseAll = llPraiseAll;
    this.llRootview = llRootview;
    this.tvFrom = tvFrom;
    this.tvNoPassTips = tvNoPassTips;
    this.tvOpposeNum = tvOpposeNum;
    this.tvPraiseNum = tvPraiseNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMycommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout params from a container are not created for the row's top element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMycommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, since attaching through the inflater
    // would return the parent instead of the row; the row is added by hand so bind always receives
    // it.
    View root = inflater.inflate(R.layout.item_mycomment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMycommentListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from comment_content to tv_time; id is set just before each one, so breaking out
    // leaves it on the id that was not found.
    missingId: {
      id = R.id.comment_content;
      DnTextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.comment_partant;
      DnTextView commentPartant = ViewBindings.findChildViewById(rootView, id);
      if (commentPartant == null) {
        break missingId;
      }

      id = R.id.comment_title;
      DnTextView commentTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentTitle == null) {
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

      id = R.id.iv_share;
      DnImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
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

      // The root is cast instead of searched for, and id is not changed here, so this step cannot
      // be the one reported as missing. A root that is not a FrameLayout throws ClassCastException
      // at this cast.
      FrameLayout llRootview = (FrameLayout) rootView;

      id = R.id.tv_from;
      DnTextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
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

      id = R.id.tv_time;
      DnTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root is passed twice, as rootView
      // and as llRootview.
      return new ItemMycommentListBinding((FrameLayout) rootView, commentContent, commentPartant,
          commentTitle, ivOppose, ivPraise, ivShare, llOpposeAll, llPraiseAll, llRootview, tvFrom,
          tvNoPassTips, tvOpposeNum, tvPraiseNum, tvTime);
    }
    // Builds the message from the resource name of the failing id. For example, a layout without
    // tv_no_pass_tips fails after tv_from is found and before tv_oppose_num is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
