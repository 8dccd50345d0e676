/*
 * Inflates the fragment_special_normal layout and holds typed references to its root
 * BaseFrameLayout and eight child views, among them a web view, a bottom menu and back, like,
 * collect and share controls. The one-argument inflate delegates to the three-argument one, which
 * inflates detached, optionally adds the root to the parent, and then passes it to bind. bind
 * resolves each child by ID in a fixed order and builds the object only when all eight are found,
 * so every public field is non-null on any instance it returns.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.BaseView;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSpecialNormalBinding implements ViewBinding {
  @NonNull
  private final BaseFrameLayout rootView;

  @NonNull
  public final BaseView clickView;

  @NonNull
  public final DnImageView ivBack;

  @NonNull
  public final BaseImageView ivCollect;

  @NonNull
  public final BaseImageView ivLike;

  @NonNull
  public final DnImageView ivShare;

  @NonNull
  public final DnRelativeLayout rlBottomMenu;

  @NonNull
  public final BaseTextView tvLikeCount;

  @NonNull
  public final DnWebView webView;

  private FragmentSpecialNormalBinding(@NonNull BaseFrameLayout rootView,
      @NonNull BaseView clickView, @NonNull DnImageView ivBack, @NonNull BaseImageView ivCollect,
      @NonNull BaseImageView ivLike, @NonNull DnImageView ivShare,
      @NonNull DnRelativeLayout rlBottomMenu, @NonNull BaseTextView tvLikeCount,
      @NonNull DnWebView webView) {
    this.rootView = rootView;
    this.clickView = clickView;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.rlBottomMenu = rlBottomMenu;
    this.tvLikeCount = tvLikeCount;
    this.webView = webView;
  }

  @Override
  @NonNull
  public BaseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no layout params from a parent and comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a non-null parent only provides layout params here, and
    // attachToParent true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_special_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialNormalBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing ID is reported below.
    int id;
    // break missingId skips the return and jumps to the code after the block, with id still set to
    // the lookup that just failed.
    missingId: {
      id = R.id.click_view;
      // The result is cast to the variable's declared type, so a view with this ID but another
      // class raises ClassCastException instead of breaking out.
      BaseView clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      DnImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      BaseImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_like;
      BaseImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_share;
      DnImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rl_bottom_menu;
      DnRelativeLayout rlBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomMenu == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      BaseTextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.webView;
      DnWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed; a layout whose root is not a
      // BaseFrameLayout fails here with ClassCastException.
      return new FragmentSpecialNormalBinding((BaseFrameLayout) rootView, clickView, ivBack,
          ivCollect, ivLike, ivShare, rlBottomMenu, tvLikeCount, webView);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message;
    // a missing iv_like, for example, yields a name ending in id/iv_like.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
