/*
 * Maps the item_review_product_short_comment layout onto typed fields for seven child views inside
 * a BaseConstraintLayout root. Inflation funnels into bind, which finds those descendants by id
 * and casts the root to fill rootLayout. The first lookup that returns null ends the search and
 * raises a NullPointerException carrying that id's resource name. A binding with a null field is
 * never constructed.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.UserMarkFrameLayout;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseTextView;

public final class ItemReviewProductShortCommentBinding implements ViewBinding {

  /**
   * Same object as rootLayout; exposed through getRoot.
   */
  @NonNull
  private final BaseConstraintLayout rootView;

  @NonNull
  public final BaseImageView ivAvatar;

  @NonNull
  public final BaseLinearLayout llUserAll;

  /**
   * Filled with the root view itself in bind, not found by id.
   */
  @NonNull
  public final BaseConstraintLayout rootLayout;

  @NonNull
  public final BaseTextView tvContent;

  @NonNull
  public final BaseTextView tvTime;

  @NonNull
  public final BaseTextView tvTitle;

  @NonNull
  public final BaseTextView tvUsername;

  @NonNull
  public final UserMarkFrameLayout umlLayout;

  private ItemReviewProductShortCommentBinding(@NonNull BaseConstraintLayout rootView,
      @NonNull BaseImageView ivAvatar, @NonNull BaseLinearLayout llUserAll,
      @NonNull BaseConstraintLayout rootLayout, @NonNull BaseTextView tvContent,
      @NonNull BaseTextView tvTime, @NonNull BaseTextView tvTitle, @NonNull BaseTextView tvUsername,
      @NonNull UserMarkFrameLayout umlLayout) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llUserAll = llUserAll;
    this.rootLayout = rootLayout;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
    this.umlLayout = umlLayout;
  }

  @Override
  @NonNull
  public BaseConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewProductShortCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewProductShortCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only shapes layout params, and addView below
    // needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_review_product_short_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewProductShortCommentBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its resource name can be reported.
    int id;
    // If uml_layout is the only id absent, six lookups succeed, id is left holding uml_layout, and
    // the break jumps straight to the exception.
    missingId: {
      id = R.id.iv_avatar;
      BaseImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_user_all;
      BaseLinearLayout llUserAll = ViewBindings.findChildViewById(rootView, id);
      if (llUserAll == null) {
        break missingId;
      }

      // Sits between lookups but is not one, so id still holds ll_user_all here. A root that is
      // not a BaseConstraintLayout throws ClassCastException rather than the missing-view
      // exception.
      BaseConstraintLayout rootLayout = (BaseConstraintLayout) rootView;

      id = R.id.tv_content;
      BaseTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      BaseTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_username;
      BaseTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.uml_layout;
      // A view under this id that is not a UserMarkFrameLayout throws ClassCastException here
      // instead of breaking out.
      UserMarkFrameLayout umlLayout = ViewBindings.findChildViewById(rootView, id);
      if (umlLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups found views.
      return new ItemReviewProductShortCommentBinding((BaseConstraintLayout) rootView, ivAvatar,
          llUserAll, rootLayout, tvContent, tvTime, tvTitle, tvUsername, umlLayout);
    }
    // Runs only after a break; the qualified resource name makes the message readable instead of a
    // raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
