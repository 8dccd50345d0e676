/*
 * Binds the subscribe-prompt layout shown in club content detail, holding its close icon,
 * description, subscribe button text and title. Both inflate overloads build the tree and pass it
 * to bind. bind looks up four children in order and throws naming the first one absent. getRoot
 * returns the constraint layout root, which is not among the looked-up children.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnTextView;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutClubContentDetailGuideSubscribeBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  /**
   * Each public field is a child found under the root by bind and is never null after a successful
   * bind.
   */
  @NonNull
  public final BaseImageView ivClose;

  @NonNull
  public final QMUISpanTouchFixTextView tvDesc;

  @NonNull
  public final BaseTextView tvSubscribe;

  @NonNull
  public final DnTextView tvTitle;

  private LayoutClubContentDetailGuideSubscribeBinding(@NonNull DnConstraintLayout rootView,
      @NonNull BaseImageView ivClose, @NonNull QMUISpanTouchFixTextView tvDesc,
      @NonNull BaseTextView tvSubscribe, @NonNull DnTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvDesc = tvDesc;
    this.tvSubscribe = tvSubscribe;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClubContentDetailGuideSubscribeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach request, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClubContentDetailGuideSubscribeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params; the attach happens in addView below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_club_content_detail_guide_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClubContentDetailGuideSubscribeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go iv_close, tv_desc, tv_subscribe, tv_title. If iv_close exists but tv_desc is
    // missing, id holds R.id.tv_desc at the break, so the message names tv_desc and the remaining
    // two are never checked.
    missingId: {
      id = R.id.iv_close;
      BaseImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      // The view under tv_desc must be this exact type or a subclass; another text view class
      // under the same ID causes a ClassCastException.
      QMUISpanTouchFixTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      BaseTextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found, and it throws ClassCastException if the
      // root is not a DnConstraintLayout.
      return new LayoutClubContentDetailGuideSubscribeBinding((DnConstraintLayout) rootView, ivClose,
          tvDesc, tvSubscribe, tvTitle);
    }
    // Looks up the resource name of the first missing ID so the exception message identifies which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
