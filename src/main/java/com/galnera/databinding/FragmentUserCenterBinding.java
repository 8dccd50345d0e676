/*
 * Binds the fragment_user_center layout, whose root is a DnMultiStateLayout that wraps an app bar,
 * a title row, background and blur views, action icons and an HXViewPager. inflate builds the
 * tree, optionally attaches it, and passes the root to bind. bind looks up eleven child IDs in a
 * fixed order and takes the multi-state layout from the root itself rather than by lookup. If any
 * child is missing, it throws naming that ID. Because the root fills two fields, code that changes
 * the multi-state view also changes getRoot().
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.galnera.R;
import com.galnera.component.userpage.widget.HXViewPager;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentUserCenterBinding implements ViewBinding {
  /**
   * Refers to the same object as multiStateLayout, because bind passes the cast root for both.
   */
  @NonNull
  private final DnMultiStateLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final DnImageView back;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout flBackground;

  @NonNull
  public final ImageView ivAvatarBackground;

  @NonNull
  public final DnImageView ivMore;

  /**
   * Although named like an image, this field is typed BaseTextView, so the iv_subscribe view must
   * be a BaseTextView or a subclass.
   */
  @NonNull
  public final BaseTextView ivSubscribe;

  /**
   * This field is never looked up by ID, so the layout does not need a child with
   * multi_state_layout here; only the root's type matters.
   */
  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final RelativeLayout relTitleBg;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final DnView viewBlurShade;

  @NonNull
  public final HXViewPager viewPager;

  private FragmentUserCenterBinding(@NonNull DnMultiStateLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull DnImageView back,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout flBackground,
      @NonNull ImageView ivAvatarBackground, @NonNull DnImageView ivMore,
      @NonNull BaseTextView ivSubscribe, @NonNull DnMultiStateLayout multiStateLayout,
      @NonNull RelativeLayout relTitleBg, @NonNull DnTextView tvTitle, @NonNull DnView viewBlurShade,
      @NonNull HXViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.back = back;
    this.coordinatorLayout = coordinatorLayout;
    this.flBackground = flBackground;
    this.ivAvatarBackground = ivAvatarBackground;
    this.ivMore = ivMore;
    this.ivSubscribe = ivSubscribe;
    this.multiStateLayout = multiStateLayout;
    this.relTitleBg = relTitleBg;
    this.tvTitle = tvTitle;
    this.viewBlurShade = viewBlurShade;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DnMultiStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the DnMultiStateLayout root itself rather than parent; the
    // optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCenterBinding bind(@NonNull View rootView) {
    int id;
    // Required children are checked one by one, and the first absent ID ends the block. id then
    // still holds that ID, so for example a missing view_pager produces a message ending in
    // id/view_pager.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.back;
      DnImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.fl_background;
      FrameLayout flBackground = ViewBindings.findChildViewById(rootView, id);
      if (flBackground == null) {
        break missingId;
      }

      id = R.id.iv_avatar_background;
      ImageView ivAvatarBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBackground == null) {
        break missingId;
      }

      id = R.id.iv_more;
      DnImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_subscribe;
      BaseTextView ivSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribe == null) {
        break missingId;
      }

      // The root view itself serves as the multi-state layout.
      DnMultiStateLayout multiStateLayout = (DnMultiStateLayout) rootView;

      // The lookups resume after the cast, so id still holds iv_subscribe until this assignment.
      // This does not matter for the message, because the cast cannot break out of the block.
      id = R.id.rel_title_bg;
      RelativeLayout relTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (relTitleBg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_blur_shade;
      DnView viewBlurShade = ViewBindings.findChildViewById(rootView, id);
      if (viewBlurShade == null) {
        break missingId;
      }

      id = R.id.view_pager;
      HXViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The first constructor argument repeats the cast of rootView, so rootView and
      // multiStateLayout refer to one view.
      return new FragmentUserCenterBinding((DnMultiStateLayout) rootView, appBar, back,
          coordinatorLayout, flBackground, ivAvatarBackground, ivMore, ivSubscribe,
          multiStateLayout, relTitleBg, tvTitle, viewBlurShade, viewPager);
    }
    // Reached only through a break, so id is always the ID of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
