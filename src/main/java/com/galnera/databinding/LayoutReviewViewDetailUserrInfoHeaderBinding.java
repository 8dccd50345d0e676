package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import c.m0_2;
import c.o0_2;

import com.galnera.R;
import com.galnera.widget.UserMarkFrameLayout;
import com.galnera.widget.base.DnTextView;

import h0.c_2;
import h0.d_2;

/**
 * Holds the seven views of layout_review_view_detail_userr_info_header, mixing plain TextView and
 * DnTextView fields. The casts in bind must match the types declared in the layout XML, or a
 * ClassCastException is thrown instead of the missing-view error.
 */
public final class LayoutReviewViewDetailUserrInfoHeaderBinding implements c_2 {
  @m0_2
  private final ConstraintLayout rootView;

  @m0_2
  public final ImageView ivAvatar;

  @m0_2
  public final LinearLayout llFollow;

  @m0_2
  public final LinearLayout llUser;

  @m0_2
  public final DnTextView tvFollow;

  @m0_2
  public final TextView tvIntroduce;

  @m0_2
  public final TextView tvUsername;

  @m0_2
  public final UserMarkFrameLayout umlLayout;

  private LayoutReviewViewDetailUserrInfoHeaderBinding(@m0_2 ConstraintLayout rootView,
      @m0_2 ImageView ivAvatar, @m0_2 LinearLayout llFollow, @m0_2 LinearLayout llUser,
      @m0_2 DnTextView tvFollow, @m0_2 TextView tvIntroduce, @m0_2 TextView tvUsername,
      @m0_2 UserMarkFrameLayout umlLayout) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llFollow = llFollow;
    this.llUser = llUser;
    this.tvFollow = tvFollow;
    this.tvIntroduce = tvIntroduce;
    this.tvUsername = tvUsername;
    this.umlLayout = umlLayout;
  }

  @Override
  @m0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static LayoutReviewViewDetailUserrInfoHeaderBinding inflate(
      @m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static LayoutReviewViewDetailUserrInfoHeaderBinding inflate(
      @m0_2 LayoutInflater inflater, @o0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens in the next step.
    View root = inflater.inflate(R.layout.layout_review_view_detail_userr_info_header, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static LayoutReviewViewDetailUserrInfoHeaderBinding bind(@m0_2 View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // Seven required lookups run in sequence; the first null stops the search, so the error
      // names only that id even if later views are also absent.
      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) d_2.a(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = (LinearLayout) d_2.a(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = (LinearLayout) d_2.a(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      DnTextView tvFollow = (DnTextView) d_2.a(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = (TextView) d_2.a(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = (TextView) d_2.a(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.uml_layout;
      // UserMarkFrameLayout must be the exact class, or a subclass, declared for uml_layout in the
      // layout.
      UserMarkFrameLayout umlLayout = (UserMarkFrameLayout) d_2.a(rootView, id);
      if (umlLayout == null) {
        break missingId;
      }

      return new LayoutReviewViewDetailUserrInfoHeaderBinding((ConstraintLayout) rootView, ivAvatar,
          llFollow, llUser, tvFollow, tvIntroduce, tvUsername, umlLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
