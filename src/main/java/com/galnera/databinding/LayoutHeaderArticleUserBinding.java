package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.UserMarkFrameLayout;
import com.galnera.widget.base.BaseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutHeaderArticleUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final BaseTextView tvFollow;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final UserMarkFrameLayout umlLayout;

  private LayoutHeaderArticleUserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout llFollow, @NonNull LinearLayout llUser,
      @NonNull BaseTextView tvFollow, @NonNull TextView tvIntroduce, @NonNull TextView tvUsername,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderArticleUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderArticleUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attaching happens separately below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_header_article_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderArticleUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      // The root layout itself is ll_user.
      LinearLayout llUser = (LinearLayout) rootView;

      // ll_user was taken from rootView by a cast rather than looked up, because findChildViewById
      // searches the root's children and would not match the root itself. For that reason it has
      // no missing-ID check.
      id = R.id.tv_follow;
      BaseTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.uml_layout;
      UserMarkFrameLayout umlLayout = ViewBindings.findChildViewById(rootView, id);
      if (umlLayout == null) {
        break missingId;
      }

      // rootView is passed as both the root and llUser, so getRoot() and the llUser field point at
      // the same LinearLayout object.
      return new LayoutHeaderArticleUserBinding((LinearLayout) rootView, ivAvatar, llFollow, llUser,
          tvFollow, tvIntroduce, tvUsername, umlLayout);
    }
    // id holds the ID of the lookup that failed. For example, it is tv_introduce when the avatar,
    // follow and follow-text views exist but the introduction text does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
