/*
 * Binds the layout_review_view_detail_userr_info_header layout: a ConstraintLayout root with an
 * avatar ImageView, two LinearLayouts, a DnTextView, two TextViews and a UserMarkFrameLayout.
 * inflate creates the tree and hands its root to bind. bind looks up all seven children in a fixed
 * order and builds the binding only when each one is found. The binding then exposes every child
 * as a final public field and the root through getRoot, so the same view instances stay reachable
 * while the binding is kept.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.UserMarkFrameLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each field refers to a view inside the inflated tree and none is created here, so changes made
 * through a field show up in the displayed layout.
 */
public final class LayoutReviewViewDetailUserrInfoHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final DnTextView tvFollow;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final UserMarkFrameLayout umlLayout;

  private LayoutReviewViewDetailUserrInfoHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout llFollow, @NonNull LinearLayout llUser,
      @NonNull DnTextView tvFollow, @NonNull TextView tvIntroduce, @NonNull TextView tvUsername,
      @NonNull UserMarkFrameLayout umlLayout) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReviewViewDetailUserrInfoHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReviewViewDetailUserrInfoHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build matching layout params; attaching happens
    // below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_review_view_detail_userr_info_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReviewViewDetailUserrInfoHeaderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // Seven lookups run in this order: avatar, follow row, user row, follow text, introduce,
      // username, mark layout. The first missing one ends the search, so only it is reported.
      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      DnTextView tvFollow = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.uml_layout;
      // The view with this id must be a UserMarkFrameLayout or a subclass, or the cast throws
      // ClassCastException.
      UserMarkFrameLayout umlLayout = (UserMarkFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (umlLayout == null) {
        break missingId;
      }

      // All seven references are non-null here; the root must be a ConstraintLayout for the cast
      // to succeed.
      return new LayoutReviewViewDetailUserrInfoHeaderBinding((ConstraintLayout) rootView, ivAvatar,
          llFollow, llUser, tvFollow, tvIntroduce, tvUsername, umlLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
