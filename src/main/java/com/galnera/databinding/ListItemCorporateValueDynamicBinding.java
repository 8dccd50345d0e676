/*
 * Holds direct references to the views of one inflated list_item_corporate_value_dynamic layout,
 * so callers can reach them without their own id lookups. Either inflate overload turns the layout
 * resource into a view tree and hands its root to bind; bind may also be called on a tree inflated
 * elsewhere. bind looks up each required child by id in a fixed order and builds the object only
 * when every lookup succeeds. Otherwise it throws, naming the first id it could not find. Once
 * built, all fields are final and point into that one tree, and getRoot returns its top view.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemCorporateValueDynamicBinding implements ViewBinding {
  /**
   * Backs getRoot; it stays private while the public root field exposes the same view.
   */
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnConstraintLayout clImage;

  @NonNull
  public final DnImageView ivCommentIcon;

  @NonNull
  public final DnImageView ivImage;

  @NonNull
  public final DnImageView ivShare;

  @NonNull
  public final DnRelativeLayout rlAgreeAll;

  @NonNull
  public final DnRelativeLayout rlCommentAll;

  @NonNull
  public final DnRelativeLayout rlCompany;

  @NonNull
  public final DnRelativeLayout rlShareAll;

  /**
   * This is the same object as rootView. bind assigns it by casting the root rather than by an id
   * lookup, so it can never be the missing view.
   */
  @NonNull
  public final DnLinearLayout root;

  @NonNull
  public final DnTextView tvAgreeHint;

  @NonNull
  public final DnTextView tvAgreeNum;

  @NonNull
  public final DnTextView tvCommentNum;

  @NonNull
  public final DnTextView tvCompanyName;

  @NonNull
  public final DnTextView tvContent;

  @NonNull
  public final DnTextView tvMarket;

  @NonNull
  public final DnTextView tvQuestionTitle;

  @NonNull
  public final DnTextView tvTag;

  @NonNull
  public final DnTextView tvTime;

  @NonNull
  public final DnTextView tvUserName;

  @NonNull
  public final DnTextView tvValue;

  /**
   * Private, so bind is the only way to build an instance; it receives every view already found
   * and non-null.
   */
  private ListItemCorporateValueDynamicBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnConstraintLayout clImage, @NonNull DnImageView ivCommentIcon,
      @NonNull DnImageView ivImage, @NonNull DnImageView ivShare,
      @NonNull DnRelativeLayout rlAgreeAll, @NonNull DnRelativeLayout rlCommentAll,
      @NonNull DnRelativeLayout rlCompany, @NonNull DnRelativeLayout rlShareAll,
      @NonNull DnLinearLayout root, @NonNull DnTextView tvAgreeHint, @NonNull DnTextView tvAgreeNum,
      @NonNull DnTextView tvCommentNum, @NonNull DnTextView tvCompanyName,
      @NonNull DnTextView tvContent, @NonNull DnTextView tvMarket,
      @NonNull DnTextView tvQuestionTitle, @NonNull DnTextView tvTag, @NonNull DnTextView tvTime,
      @NonNull DnTextView tvUserName, @NonNull DnTextView tvValue) {
    this.rootView = rootView;
    this.clImage = clImage;
    this.ivCommentIcon = ivCommentIcon;
    this.ivImage = ivImage;
    this.ivShare = ivShare;
    this.rlAgreeAll = rlAgreeAll;
    this.rlCommentAll = rlCommentAll;
    this.rlCompany = rlCompany;
    this.rlShareAll = rlShareAll;
    this.root = root;
    this.tvAgreeHint = tvAgreeHint;
    this.tvAgreeNum = tvAgreeNum;
    this.tvCommentNum = tvCommentNum;
    this.tvCompanyName = tvCompanyName;
    this.tvContent = tvContent;
    this.tvMarket = tvMarket;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    // Satisfies ViewBinding by returning the same view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ListItemCorporateValueDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the inflater has no parent from which to build
    // layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCorporateValueDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for the root from
    // parent, while attaching is left to the check below, so bind runs on the same tree either
    // way. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.list_item_corporate_value_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCorporateValueDynamicBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Each lookup writes id before searching. When a lookup yields null and breaks out of this
    // block, id still holds the id of the view that was not found, and the code after the block
    // reports it. Reaching the return inside means every lookup succeeded.
    missingId: {
      id = R.id.cl_image;
      DnConstraintLayout clImage = ViewBindings.findChildViewById(rootView, id);
      if (clImage == null) {
        break missingId;
      }

      id = R.id.iv_comment_icon;
      DnImageView ivCommentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentIcon == null) {
        break missingId;
      }

      id = R.id.iv_image;
      DnImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_share;
      DnImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rl_agree_all;
      DnRelativeLayout rlAgreeAll = ViewBindings.findChildViewById(rootView, id);
      if (rlAgreeAll == null) {
        break missingId;
      }

      id = R.id.rl_comment_all;
      DnRelativeLayout rlCommentAll = ViewBindings.findChildViewById(rootView, id);
      if (rlCommentAll == null) {
        break missingId;
      }

      id = R.id.rl_company;
      DnRelativeLayout rlCompany = ViewBindings.findChildViewById(rootView, id);
      if (rlCompany == null) {
        break missingId;
      }

      id = R.id.rl_share_all;
      DnRelativeLayout rlShareAll = ViewBindings.findChildViewById(rootView, id);
      if (rlShareAll == null) {
        break missingId;
      }

      DnLinearLayout root = (DnLinearLayout) rootView;

      id = R.id.tv_agree_hint;
      DnTextView tvAgreeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeHint == null) {
        break missingId;
      }

      id = R.id.tv_agree_num;
      DnTextView tvAgreeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeNum == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      DnTextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      DnTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      DnTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_market;
      DnTextView tvMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvMarket == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      DnTextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      DnTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      DnTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      DnTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_value;
      DnTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only when all 19 lookups found their views. The lookup order above decides which
      // id is reported when several are missing: if both cl_image and tv_value are absent, only
      // cl_image is named.
      return new ListItemCorporateValueDynamicBinding((DnLinearLayout) rootView, clImage,
          ivCommentIcon, ivImage, ivShare, rlAgreeAll, rlCommentAll, rlCompany, rlShareAll, root,
          tvAgreeHint, tvAgreeNum, tvCommentNum, tvCompanyName, tvContent, tvMarket,
          tvQuestionTitle, tvTag, tvTime, tvUserName, tvValue);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name. If the id isn't in the root's resources, this call throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException, so callers catching that type also catch a
    // layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
