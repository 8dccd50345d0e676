/*
 * Binds the views of the list_item_discuss_point layout to typed fields, so callers reach each
 * child without their own lookups. Both inflate overloads end in bind. bind finds every child by
 * id under the root, casts it to its declared type and passes them all to the private constructor.
 * A binding is therefore built only when every required child is present. The first id that cannot
 * be found stops bind with a NullPointerException naming that id. The root must be a
 * DnLinearLayout, and llRoot refers to that same root view.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.UserMarkFrameLayout;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.percentagegraph.PercentageGraphView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each instance holds only the views that bind found. The fields are final and set once, so a
 * binding stays tied to the single view tree it was made from.
 */
public final class ListItemDiscussPointBinding implements ViewBinding {
  /**
   * getRoot returns this field. It is the same object that bind casts and also stores in llRoot.
   */
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnConstraintLayout commentLayout;

  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final DnImageView ivAvatarMarkMax;

  @NonNull
  public final DnImageView ivAvatarMarkSmall;

  @NonNull
  public final DnImageView ivHotFlag;

  @NonNull
  public final ImageView ivOppose;

  @NonNull
  public final ImageView ivSupport;

  @NonNull
  public final BaseLinearLayout llNoPassComment;

  /**
   * This field is not looked up by id. bind casts the root itself to DnLinearLayout, so this field
   * and getRoot return the same view.
   */
  @NonNull
  public final DnLinearLayout llRoot;

  @NonNull
  public final PercentageGraphView pgv;

  @NonNull
  public final RelativeLayout supportClickLayout;

  @NonNull
  public final LinearLayout supportLayout;

  @NonNull
  public final DnTextView tvContent;

  @NonNull
  public final DnTextView tvIntroduction;

  @NonNull
  public final DnTextView tvNoPassReason;

  @NonNull
  public final DnTextView tvNoPassTips;

  @NonNull
  public final TextView tvOpposeNum;

  @NonNull
  public final DnTextView tvSendTime;

  @NonNull
  public final TextView tvSupportNum;

  @NonNull
  public final TextView tvTopLabel;

  @NonNull
  public final DnTextView tvUsername;

  @NonNull
  public final DnTextView tvWhyNoShow;

  @NonNull
  public final UserMarkFrameLayout umlLayout;

  /**
   * This field is typed as plain View, as are viewHolder and zanClickLayout. Callers must cast it
   * themselves to use anything beyond the View API.
   */
  @NonNull
  public final View unZanClickLayout;

  @NonNull
  public final LinearLayout unZanLayout;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final View viewHolder;

  @NonNull
  public final View zanClickLayout;

  @NonNull
  public final LinearLayout zanLayout;

  /**
   * The constructor is private, so bind is the only way to build an instance. It receives views
   * that bind has already checked for null and stores them without further checks.
   */
  private ListItemDiscussPointBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnConstraintLayout commentLayout, @NonNull ConstraintLayout constraintContent,
      @NonNull ImageView ivAvatar, @NonNull DnImageView ivAvatarMarkMax,
      @NonNull DnImageView ivAvatarMarkSmall, @NonNull DnImageView ivHotFlag,
      @NonNull ImageView ivOppose, @NonNull ImageView ivSupport,
      @NonNull BaseLinearLayout llNoPassComment, @NonNull DnLinearLayout llRoot,
      @NonNull PercentageGraphView pgv, @NonNull RelativeLayout supportClickLayout,
      @NonNull LinearLayout supportLayout, @NonNull DnTextView tvContent,
      @NonNull DnTextView tvIntroduction, @NonNull DnTextView tvNoPassReason,
      @NonNull DnTextView tvNoPassTips, @NonNull TextView tvOpposeNum, @NonNull DnTextView tvSendTime,
      @NonNull TextView tvSupportNum, @NonNull TextView tvTopLabel, @NonNull DnTextView tvUsername,
      @NonNull DnTextView tvWhyNoShow, @NonNull UserMarkFrameLayout umlLayout,
      @NonNull View unZanClickLayout, @NonNull LinearLayout unZanLayout,
      @NonNull LinearLayout userLayout, @NonNull View viewHolder, @NonNull View zanClickLayout,
      @NonNull LinearLayout zanLayout) {
    this.rootView = rootView;
    this.commentLayout = commentLayout;
    this.constraintContent = constraintContent;
    this.ivAvatar = ivAvatar;
    this.ivAvatarMarkMax = ivAvatarMarkMax;
    this.ivAvatarMarkSmall = ivAvatarMarkSmall;
    this.ivHotFlag = ivHotFlag;
    this.ivOppose = ivOppose;
    this.ivSupport = ivSupport;
    this.llNoPassComment = llNoPassComment;
    this.llRoot = llRoot;
    this.pgv = pgv;
    this.supportClickLayout = supportClickLayout;
    this.supportLayout = supportLayout;
    this.tvContent = tvContent;
    this.tvIntroduction = tvIntroduction;
    this.tvNoPassReason = tvNoPassReason;
    this.tvNoPassTips = tvNoPassTips;
    this.tvOpposeNum = tvOpposeNum;
    this.tvSendTime = tvSendTime;
    this.tvSupportNum = tvSupportNum;
    this.tvTopLabel = tvTopLabel;
    this.tvUsername = tvUsername;
    this.tvWhyNoShow = tvWhyNoShow;
    this.umlLayout = umlLayout;
    this.unZanClickLayout = unZanClickLayout;
    this.unZanLayout = unZanLayout;
    this.userLayout = userLayout;
    this.viewHolder = viewHolder;
    this.zanClickLayout = zanClickLayout;
    this.zanLayout = zanLayout;
  }

  /**
   * Returns the root already typed as DnLinearLayout, so callers can use its members without a
   * cast. This is the view that inflate created or that bind was given.
   */
  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached to one.
   */
  @NonNull
  public static ListItemDiscussPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDiscussPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching. When parent is non-null it still supplies the
    // root's layout parameters, and the attach itself is done by hand below.
    View root = inflater.inflate(R.layout.list_item_discuss_point, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child is reported after the root may already have
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ListItemDiscussPointBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. Each lookup sets it first, so after a break it names the view
    // that was missing.
    int id;
    // Leaving this block early means a required child view was not found.
    missingId: {
      // The order of these checks decides which id is reported when several children are missing:
      // only the first missing one in this sequence appears in the message.
      id = R.id.comment_layout;
      // The lookup searches the root's descendants by id. If a view with this id is found but has
      // another type, the cast throws ClassCastException instead of taking the missing-id path.
      DnConstraintLayout commentLayout = (DnConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.comment_layout);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.constraint_content;
      ConstraintLayout constraintContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraint_content);
      if (constraintContent == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_mark_max;
      DnImageView ivAvatarMarkMax = (DnImageView) ViewBindings.findChildViewById(rootView, R.id.iv_avatar_mark_max);
      if (ivAvatarMarkMax == null) {
        break missingId;
      }

      id = R.id.iv_avatar_mark_small;
      DnImageView ivAvatarMarkSmall = (DnImageView) ViewBindings.findChildViewById(rootView, R.id.iv_avatar_mark_small);
      if (ivAvatarMarkSmall == null) {
        break missingId;
      }

      id = R.id.iv_hot_flag;
      DnImageView ivHotFlag = (DnImageView) ViewBindings.findChildViewById(rootView, R.id.iv_hot_flag);
      if (ivHotFlag == null) {
        break missingId;
      }

      id = R.id.iv_oppose;
      ImageView ivOppose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_oppose);
      if (ivOppose == null) {
        break missingId;
      }

      id = R.id.iv_support;
      ImageView ivSupport = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_support);
      if (ivSupport == null) {
        break missingId;
      }

      id = R.id.ll_no_pass_comment;
      BaseLinearLayout llNoPassComment = (BaseLinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_no_pass_comment);
      if (llNoPassComment == null) {
        break missingId;
      }

      // This is not a lookup, so id keeps its previous value here. A root that is not a
      // DnLinearLayout fails at this cast with ClassCastException.
      DnLinearLayout llRoot = (DnLinearLayout) rootView;

      id = R.id.pgv;
      PercentageGraphView pgv = (PercentageGraphView) ViewBindings.findChildViewById(rootView, R.id.pgv);
      if (pgv == null) {
        break missingId;
      }

      id = R.id.support_click_layout;
      RelativeLayout supportClickLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.support_click_layout);
      if (supportClickLayout == null) {
        break missingId;
      }

      id = R.id.support_layout;
      LinearLayout supportLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.support_layout);
      if (supportLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      DnTextView tvContent = (DnTextView) ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      DnTextView tvIntroduction = (DnTextView) ViewBindings.findChildViewById(rootView, R.id.tv_introduction);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_no_pass_reason;
      DnTextView tvNoPassReason = (DnTextView) ViewBindings.findChildViewById(rootView, R.id.tv_no_pass_reason);
      if (tvNoPassReason == null) {
        break missingId;
      }

      id = R.id.tv_no_pass_tips;
      DnTextView tvNoPassTips = (DnTextView) ViewBindings.findChildViewById(rootView, R.id.tv_no_pass_tips);
      if (tvNoPassTips == null) {
        break missingId;
      }

      id = R.id.tv_oppose_num;
      TextView tvOpposeNum = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_oppose_num);
      if (tvOpposeNum == null) {
        break missingId;
      }

      id = R.id.tv_send_time;
      DnTextView tvSendTime = (DnTextView) ViewBindings.findChildViewById(rootView, R.id.tv_send_time);
      if (tvSendTime == null) {
        break missingId;
      }

      id = R.id.tv_support_num;
      TextView tvSupportNum = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_support_num);
      if (tvSupportNum == null) {
        break missingId;
      }

      id = R.id.tv_top_label;
      TextView tvTopLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_top_label);
      if (tvTopLabel == null) {
        break missingId;
      }

      id = R.id.tv_username;
      DnTextView tvUsername = (DnTextView) ViewBindings.findChildViewById(rootView, R.id.tv_username);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_why_no_show;
      DnTextView tvWhyNoShow = (DnTextView) ViewBindings.findChildViewById(rootView, R.id.tv_why_no_show);
      if (tvWhyNoShow == null) {
        break missingId;
      }

      id = R.id.uml_layout;
      UserMarkFrameLayout umlLayout = (UserMarkFrameLayout) ViewBindings.findChildViewById(rootView, R.id.uml_layout);
      if (umlLayout == null) {
        break missingId;
      }

      id = R.id.un_zan_click_layout;
      // There is no cast here, so a view of any type with this id is accepted. The same holds for
      // view_holder and zan_click_layout below.
      View unZanClickLayout = ViewBindings.findChildViewById(rootView, R.id.un_zan_click_layout);
      if (unZanClickLayout == null) {
        break missingId;
      }

      id = R.id.un_zan_layout;
      LinearLayout unZanLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.un_zan_layout);
      if (unZanLayout == null) {
        break missingId;
      }

      id = R.id.user_layout;
      LinearLayout userLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.user_layout);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.view_holder;
      View viewHolder = ViewBindings.findChildViewById(rootView, R.id.view_holder);
      if (viewHolder == null) {
        break missingId;
      }

      id = R.id.zan_click_layout;
      View zanClickLayout = ViewBindings.findChildViewById(rootView, R.id.zan_click_layout);
      if (zanClickLayout == null) {
        break missingId;
      }

      id = R.id.zan_layout;
      LinearLayout zanLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.zan_layout);
      if (zanLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. rootView is cast again to fill the
      // typed private root field.
      return new ListItemDiscussPointBinding((DnLinearLayout) rootView, commentLayout,
          constraintContent, ivAvatar, ivAvatarMarkMax, ivAvatarMarkSmall, ivHotFlag, ivOppose,
          ivSupport, llNoPassComment, llRoot, pgv, supportClickLayout, supportLayout, tvContent,
          tvIntroduction, tvNoPassReason, tvNoPassTips, tvOpposeNum, tvSendTime, tvSupportNum,
          tvTopLabel, tvUsername, tvWhyNoShow, umlLayout, unZanClickLayout, unZanLayout, userLayout,
          viewHolder, zanClickLayout, zanLayout);
    }
    // Example: if tv_content is absent, id was last set to R.id.tv_content. The message then ends
    // with that resource's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never receive a partially filled binding. Every public field is either set or this
    // exception is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
