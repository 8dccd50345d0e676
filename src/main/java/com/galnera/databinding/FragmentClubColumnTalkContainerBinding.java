/*
 * Wraps the fragment_club_column_talk_container layout: an app bar, a coordinator layout, a
 * collapsing toolbar, two linear layouts, three text views, a pager widget and an included header.
 * inflate builds the tree and passes its root to bind, which checks ten ids in a fixed order and
 * stops at the first one missing. The included header is not kept as a raw view; bind wraps it in
 * its own LayoutHeaderClubColumnTalkBinding. The resulting holder only stores references and does
 * no wiring between these views; getRoot returns the BaseFrameLayout root for use as the
 * fragment's content view.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.ViewPagerInViewPager;
import com.galnera.widget.base.BaseCollapsingToolbarLayout;
import com.galnera.widget.base.BaseCoordinatorLayout;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.club.WechatPullAppBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentClubColumnTalkContainerBinding implements ViewBinding {
  @NonNull
  private final BaseFrameLayout rootView;

  @NonNull
  public final WechatPullAppBarLayout appbar;

  @NonNull
  public final LayoutHeaderClubColumnTalkBinding clubHeaderTalk;

  @NonNull
  public final BaseCoordinatorLayout coordinatorLayout;

  @NonNull
  public final BaseLinearLayout layoutHeader;

  @NonNull
  public final BaseLinearLayout llSoft;

  @NonNull
  public final BaseCollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final DnTextView tvHottest;

  @NonNull
  public final DnTextView tvNewest;

  @NonNull
  public final DnTextView tvSoft;

  @NonNull
  public final ViewPagerInViewPager viewpager;

  private FragmentClubColumnTalkContainerBinding(@NonNull BaseFrameLayout rootView,
      @NonNull WechatPullAppBarLayout appbar,
      @NonNull LayoutHeaderClubColumnTalkBinding clubHeaderTalk,
      @NonNull BaseCoordinatorLayout coordinatorLayout,
      @NonNull BaseLinearLayout layoutHeader, @NonNull BaseLinearLayout llSoft,
      @NonNull BaseCollapsingToolbarLayout toolbarLayout, @NonNull DnTextView tvHottest,
      @NonNull DnTextView tvNewest, @NonNull DnTextView tvSoft,
      @NonNull ViewPagerInViewPager viewpager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clubHeaderTalk = clubHeaderTalk;
    this.coordinatorLayout = coordinatorLayout;
    this.layoutHeader = layoutHeader;
    this.llSoft = llSoft;
    this.toolbarLayout = toolbarLayout;
    this.tvHottest = tvHottest;
    this.tvNewest = tvNewest;
    this.tvSoft = tvSoft;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public BaseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClubColumnTalkContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubColumnTalkContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches only when asked, so the returned view is always the layout
    // root; parent must be non-null if attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_club_column_talk_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubColumnTalkContainerBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.appbar;
      WechatPullAppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.club_header_talk;
      // The include is fetched as a plain View because its concrete type is left to the nested
      // binding to check.
      View clubHeaderTalk = ViewBindings.findChildViewById(rootView, id);
      if (clubHeaderTalk == null) {
        break missingId;
      }
      // This runs before the coordinator layout and every later id are looked up, so any exception
      // from the nested bind surfaces ahead of a missing view further down the list.
      LayoutHeaderClubColumnTalkBinding binding_clubHeaderTalk = LayoutHeaderClubColumnTalkBinding.bind(clubHeaderTalk);

      id = R.id.coordinator_layout;
      BaseCoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.layout_header;
      BaseLinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.ll_soft;
      BaseLinearLayout llSoft = ViewBindings.findChildViewById(rootView, id);
      if (llSoft == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      BaseCollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_hottest;
      DnTextView tvHottest = ViewBindings.findChildViewById(rootView, id);
      if (tvHottest == null) {
        break missingId;
      }

      id = R.id.tv_newest;
      DnTextView tvNewest = ViewBindings.findChildViewById(rootView, id);
      if (tvNewest == null) {
        break missingId;
      }

      id = R.id.tv_soft;
      DnTextView tvSoft = ViewBindings.findChildViewById(rootView, id);
      if (tvSoft == null) {
        break missingId;
      }

      // This is the last of the ten lookups; getting past it means every id, the include among
      // them, was found.
      id = R.id.viewpager;
      ViewPagerInViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a layout whose root is not a
      // BaseFrameLayout fails here with ClassCastException rather than with the missing-view
      // message.
      return new FragmentClubColumnTalkContainerBinding((BaseFrameLayout) rootView, appbar,
          binding_clubHeaderTalk, coordinatorLayout, layoutHeader, llSoft, toolbarLayout, tvHottest,
          tvNewest, tvSoft, viewpager);
    }
    // id holds whichever lookup failed last; for example, if ll_soft is absent, the lookups for
    // appbar through layout_header succeed, id is left at ll_soft, and the message ends in
    // package:id/ll_soft.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
