/*
 * Inflates item_moment_detail_comment, whose root is a LinearLayout, and keeps final references to
 * its praise and oppose icons, their containers and counts, a content text view and a time text
 * view. inflate builds the tree and hands it to bind, which resolves each id in a fixed order and
 * either returns a complete instance or throws, naming the first missing id. The root is stored
 * twice, as rootView and as llMomentDetailCommentAll.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMomentDetailCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DnImageView ivOppose;

  @NonNull
  public final DnImageView ivPraise;

  /**
   * Same object as rootView; bind sets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout llMomentDetailCommentAll;

  @NonNull
  public final LinearLayout llOpposeAll;

  @NonNull
  public final LinearLayout llPraiseAll;

  /**
   * The view with id tv_content must be a QMUISpanTouchFixTextView from the QMUI library, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final QMUISpanTouchFixTextView tvContent;

  @NonNull
  public final TextView tvOpposeNum;

  @NonNull
  public final TextView tvPraiseNum;

  @NonNull
  public final TextView tvTime;

  /**
   * Reachable only from bind, so every stored reference has been null-checked first.
   */
  private ItemMomentDetailCommentBinding(@NonNull LinearLayout rootView,
      @NonNull DnImageView ivOppose, @NonNull DnImageView ivPraise,
      @NonNull LinearLayout llMomentDetailCommentAll, @NonNull LinearLayout llOpposeAll,
      @NonNull LinearLayout llPraiseAll, @NonNull QMUISpanTouchFixTextView tvContent,
      @NonNull TextView tvOpposeNum, @NonNull TextView tvPraiseNum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivOppose = ivOppose;
    this.ivPraise = ivPraise;
    this.llMomentDetailCommentAll = llMomentDetailCommentAll;
    this.llOpposeAll = llOpposeAll;
    this.llPraiseAll = llPraiseAll;
    this.tvContent = tvContent;
    this.tvOpposeNum = tvOpposeNum;
    this.tvPraiseNum = tvPraiseNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is this layout's root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.item_moment_detail_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentDetailCommentBinding bind(@NonNull View rootView) {
    // Tracks the id under test; when a lookup fails, the break leaves id naming that view for the
    // exception message.
    int id;
    missingId: {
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

      // A root that is not a LinearLayout throws ClassCastException here, after the two icon
      // lookups but before the other six ids are checked.
      LinearLayout llMomentDetailCommentAll = (LinearLayout) rootView;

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

      id = R.id.tv_content;
      QMUISpanTouchFixTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_oppose_num;
      TextView tvOpposeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOpposeNum == null) {
        break missingId;
      }

      id = R.id.tv_praise_num;
      TextView tvPraiseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is cast again for the root argument and is the same object passed as
      // llMomentDetailCommentAll.
      return new ItemMomentDetailCommentBinding((LinearLayout) rootView, ivOppose, ivPraise,
          llMomentDetailCommentAll, llOpposeAll, llPraiseAll, tvContent, tvOpposeNum, tvPraiseNum,
          tvTime);
    }
    // Converts the id that failed into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers get the same exception type as a null
    // dereference, but with the missing view named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
