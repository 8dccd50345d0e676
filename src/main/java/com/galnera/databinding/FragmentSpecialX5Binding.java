/*
 * Inflates the fragment_special_x5 layout and binds its root BaseFrameLayout to seven typed child
 * views, with a DnX5WebView in place of a plain web view and no click view. Both inflate overloads
 * end in bind. bind looks up the children by ID in order and constructs the object only once all
 * are present, so each public field is non-null on any returned instance. If a lookup fails, bind
 * throws NullPointerException naming the missing resource instead of returning.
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
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnX5WebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSpecialX5Binding implements ViewBinding {
  @NonNull
  private final BaseFrameLayout rootView;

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
  public final DnX5WebView webView;

  private FragmentSpecialX5Binding(@NonNull BaseFrameLayout rootView, @NonNull DnImageView ivBack,
      @NonNull BaseImageView ivCollect, @NonNull BaseImageView ivLike,
      @NonNull DnImageView ivShare, @NonNull DnRelativeLayout rlBottomMenu,
      @NonNull BaseTextView tvLikeCount, @NonNull DnX5WebView webView) {
    this.rootView = rootView;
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
  public static FragmentSpecialX5Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller receives a detached root without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialX5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; any attachment comes from the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_special_x5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialX5Binding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing ID is reported below.
    int id;
    // Each step assigns id before searching, so when a lookup returns null the break leaves id
    // holding that child's ID for the message after the block.
    missingId: {
      id = R.id.iv_back;
      // The lookup's result is cast to DnImageView by type inference; a view with this ID of an
      // unrelated class throws ClassCastException rather than counting as missing.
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
      // The web view is checked last, so a layout missing both it and iv_back reports only
      // iv_back.
      DnX5WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a BaseFrameLayout.
      return new FragmentSpecialX5Binding((BaseFrameLayout) rootView, ivBack, ivCollect, ivLike,
          ivShare, rlBottomMenu, tvLikeCount, webView);
    }
    // Converts the failing numeric ID into its resource name so the exception message names the
    // view, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
