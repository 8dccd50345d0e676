/*
 * Holds typed references to the views of the fragment_extra_v3 layout so callers avoid repeated id
 * lookups. Callers either inflate the layout through one of the two inflate overloads, which both
 * end in bind, or pass an already inflated root straight to bind. bind checks the required ids one
 * by one, builds one immutable instance through the private constructor, and throws a
 * NullPointerException naming the first id it cannot find. The root view doubles as the
 * multiStateLayout field, and the bottom bar is exposed as a nested binding rather than a raw
 * view.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galnera.R;
import com.galnera.module.extrav3.IndicatorTabLayout;
import com.galnera.module.extrav3.danmu.ExtraDanMuRecyclerView;
import com.galnera.widget.ExtraAppBarLayout;
import com.galnera.widget.ExtraConstraintLayout;
import com.galnera.widget.base.BaseCoordinatorLayout;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;
import com.galnera.widget.base.DnViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentExtraV3Binding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also stored in multiStateLayout, because bind takes
   * that field from the root rather than from a child lookup.
   */
  @NonNull
  private final DnMultiStateLayout rootView;

  @NonNull
  public final ExtraAppBarLayout appbar;

  @NonNull
  public final DnView blankLineView;

  @NonNull
  public final ExtraConstraintLayout constraintLayout;

  @NonNull
  public final BaseCoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView danMuSwitch;

  @NonNull
  public final ExtraDanMuRecyclerView extraDanmuRv;

  @NonNull
  public final DnView holderView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ImageView ivMaskNormal;

  /**
   * Not looked up by id: bind assigns the root itself here, so this is the same instance as
   * getRoot().
   */
  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final IndicatorTabLayout tabLayout;

  @NonNull
  public final DnFrameLayout tabLayoutWrapper;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final DnTextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final BaseTextView tvLabel;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Nested binding for the included bottom bar; reach the footer's children through this object,
   * since this class has no fields for them.
   */
  @NonNull
  public final FooterDetailShareBinding viewBottomBar;

  @NonNull
  public final View viewOverlay;

  /**
   * Refers to the stub as found at bind time; a ViewStub removes itself from its parent once
   * inflated, so after that this reference no longer points into the visible tree.
   */
  @NonNull
  public final ViewStub viewStub;

  @NonNull
  public final DnViewPager viewpager;

  /**
   * Private so that instances come only from bind, where every argument has already been found and
   * is non-null.
   */
  private FragmentExtraV3Binding(@NonNull DnMultiStateLayout rootView,
      @NonNull ExtraAppBarLayout appbar, @NonNull DnView blankLineView,
      @NonNull ExtraConstraintLayout constraintLayout,
      @NonNull BaseCoordinatorLayout coordinatorLayout, @NonNull ImageView danMuSwitch,
      @NonNull ExtraDanMuRecyclerView extraDanmuRv, @NonNull DnView holderView,
      @NonNull ImageView ivBg, @NonNull ImageView ivMask, @NonNull ImageView ivMaskNormal,
      @NonNull DnMultiStateLayout multiStateLayout, @NonNull IndicatorTabLayout tabLayout,
      @NonNull DnFrameLayout tabLayoutWrapper, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull DnTextView tvContent, @NonNull TextView tvDate, @NonNull BaseTextView tvLabel,
      @NonNull TextView tvNumber, @NonNull TextView tvTitle,
      @NonNull FooterDetailShareBinding viewBottomBar, @NonNull View viewOverlay,
      @NonNull ViewStub viewStub, @NonNull DnViewPager viewpager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.blankLineView = blankLineView;
    this.constraintLayout = constraintLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.danMuSwitch = danMuSwitch;
    this.extraDanmuRv = extraDanmuRv;
    this.holderView = holderView;
    this.ivBg = ivBg;
    this.ivMask = ivMask;
    this.ivMaskNormal = ivMaskNormal;
    this.multiStateLayout = multiStateLayout;
    this.tabLayout = tabLayout;
    this.tabLayoutWrapper = tabLayoutWrapper;
    this.toolbarLayout = toolbarLayout;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvLabel = tvLabel;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
    this.viewBottomBar = viewBottomBar;
    this.viewOverlay = viewOverlay;
    this.viewStub = viewStub;
    this.viewpager = viewpager;
  }

  /**
   * Narrows the ViewBinding root to DnMultiStateLayout so callers can use its methods without
   * casting.
   */
  @Override
  @NonNull
  public DnMultiStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExtraV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against a container;
    // use the three-argument overload when the root will go into a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtraV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params and bind receives the
    // layout's own root rather than parent; adding to parent is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_extra_v3, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; the single-argument overload never takes
      // this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree of this layout; the lookups search beneath rootView, not
   * rootView itself.
   */
  @NonNull
  public static FragmentExtraV3Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Every failed lookup jumps past the block with id still holding the id that failed, e.g. if
    // tv_date is absent, id equals R.id.tv_date and the message names it.
    missingId: {
      id = R.id.appbar;
      ExtraAppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.blank_line_view;
      DnView blankLineView = ViewBindings.findChildViewById(rootView, id);
      if (blankLineView == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ExtraConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      BaseCoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.dan_mu_switch;
      ImageView danMuSwitch = ViewBindings.findChildViewById(rootView, id);
      if (danMuSwitch == null) {
        break missingId;
      }

      id = R.id.extra_danmu_rv;
      ExtraDanMuRecyclerView extraDanmuRv = ViewBindings.findChildViewById(rootView, id);
      if (extraDanmuRv == null) {
        break missingId;
      }

      id = R.id.holder_view;
      DnView holderView = ViewBindings.findChildViewById(rootView, id);
      if (holderView == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.iv_mask_normal;
      ImageView ivMaskNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivMaskNormal == null) {
        break missingId;
      }

      // The root itself serves as this view, with no lookup and no null check; a root that is not
      // a DnMultiStateLayout throws ClassCastException here, before the later ids are checked.
      DnMultiStateLayout multiStateLayout = (DnMultiStateLayout) rootView;

      id = R.id.tab_layout;
      IndicatorTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_wrapper;
      DnFrameLayout tabLayoutWrapper = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutWrapper == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      DnTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_label;
      BaseTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom_bar;
      View viewBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBar == null) {
        break missingId;
      }
      // The footer root is passed to the footer's own bind only after it has been found, and that
      // bind resolves the footer's children.
      FooterDetailShareBinding binding_viewBottomBar = FooterDetailShareBinding.bind(viewBottomBar);

      id = R.id.view_overlay;
      View viewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlay == null) {
        break missingId;
      }

      id = R.id.view_stub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      id = R.id.viewpager;
      DnViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so every constructor argument is non-null.
      return new FragmentExtraV3Binding((DnMultiStateLayout) rootView, appbar, blankLineView,
          constraintLayout, coordinatorLayout, danMuSwitch, extraDanmuRv, holderView, ivBg, ivMask,
          ivMaskNormal, multiStateLayout, tabLayout, tabLayoutWrapper, toolbarLayout, tvContent,
          tvDate, tvLabel, tvNumber, tvTitle, binding_viewBottomBar, viewOverlay, viewStub,
          viewpager);
    }
    // Turns the numeric id into its resource name for the message; this runs only on failure, so a
    // successful bind does no resource lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
