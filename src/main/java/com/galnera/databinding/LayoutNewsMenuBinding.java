/*
 * Binds the views of the layout_news_menu layout resource to typed final fields, so callers can
 * reach them without their own findViewById calls. Either inflate overload inflates the layout and
 * passes its root to bind. bind looks up each required child id in a fixed order, wraps the
 * empty_layout child in a LayoutSkeletonSlideMenuBinding and hands everything to the private
 * constructor. If any id is absent, bind stops at that id and throws a NullPointerException naming
 * it, so a returned binding has every field set. Instances hold only these references and never
 * change them after construction.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;
import com.galnera.R;
import com.galnera.widget.HomeSlideMenuBgView;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseNestedScrollView;
import com.galnera.widget.base.BaseRecyclerView;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, called directly or through either inflate overload, because the
 * constructor is private; the fields are final, so a binding keeps the views it found even if the
 * hierarchy later changes.
 */
public final class LayoutNewsMenuBinding implements ViewBinding {
  /**
   * The inflated or supplied root, kept private and exposed through getRoot; bind casts it to
   * BaseFrameLayout before storing it.
   */
  @NonNull
  private final BaseFrameLayout rootView;

  /**
   * Each public view field below is non-null by construction: bind returns a binding only after
   * the lookup for that field's id has succeeded.
   */
  @NonNull
  public final BaseLinearLayout animRootLayout;

  @NonNull
  public final BaseFrameLayout audioRootLayout;

  @NonNull
  public final BaseRecyclerView audioRv;

  @NonNull
  public final FlexboxLayout channelContentLayout;

  @NonNull
  public final BaseFrameLayout channelRootLayout;

  @NonNull
  public final BaseConstraintLayout clCreator;

  @NonNull
  public final BaseConstraintLayout clSpecial;

  @NonNull
  public final BaseLinearLayout debugRootLayout;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view;
   * LayoutSkeletonSlideMenuBinding.bind builds it from the child with id empty_layout.
   */
  @NonNull
  public final LayoutSkeletonSlideMenuBinding emptyLayout;

  @NonNull
  public final FlexboxLayout flName;

  @NonNull
  public final DnImageView ivArrow;

  @NonNull
  public final DnImageView ivSpecialArrow;

  @NonNull
  public final BaseFrameLayout liveRootLayout;

  @NonNull
  public final BaseRecyclerView liveRv;

  @NonNull
  public final DnLinearLayout llBottom;

  @NonNull
  public final BaseLinearLayout menuContentLayout;

  @NonNull
  public final BaseFrameLayout menuRootLayout;

  @NonNull
  public final BaseNestedScrollView scrollLayout;

  @NonNull
  public final HomeSlideMenuBgView slidMenuBgView;

  @NonNull
  public final DnTextView tvAllAudio;

  @NonNull
  public final DnTextView tvAllLive;

  @NonNull
  public final DnTextView tvAudio;

  @NonNull
  public final DnTextView tvChannel;

  @NonNull
  public final DnTextView tvCreator;

  @NonNull
  public final DnTextView tvDevelopInfo;

  @NonNull
  public final DnTextView tvGoDebugMode;

  @NonNull
  public final DnTextView tvLive;

  @NonNull
  public final DnTextView tvSpecial;

  @NonNull
  public final BaseTextView tvUpdateNumber;

  @NonNull
  public final DnTextView tvVersion;

  @NonNull
  public final DnView viewBottomLine;

  @NonNull
  public final DnView viewSpecialBottomLine;

  @NonNull
  public final DnView viewSpecialTopLine;

  @NonNull
  public final DnView viewTopLine;

  /**
   * Arguments are stored in the same order bind passes them; the constructor does no checks of its
   * own and relies on bind to have rejected nulls.
   */
  private LayoutNewsMenuBinding(@NonNull BaseFrameLayout rootView,
      @NonNull BaseLinearLayout animRootLayout, @NonNull BaseFrameLayout audioRootLayout,
      @NonNull BaseRecyclerView audioRv, @NonNull FlexboxLayout channelContentLayout,
      @NonNull BaseFrameLayout channelRootLayout, @NonNull BaseConstraintLayout clCreator,
      @NonNull BaseConstraintLayout clSpecial, @NonNull BaseLinearLayout debugRootLayout,
      @NonNull LayoutSkeletonSlideMenuBinding emptyLayout, @NonNull FlexboxLayout flName,
      @NonNull DnImageView ivArrow, @NonNull DnImageView ivSpecialArrow,
      @NonNull BaseFrameLayout liveRootLayout, @NonNull BaseRecyclerView liveRv,
      @NonNull DnLinearLayout llBottom, @NonNull BaseLinearLayout menuContentLayout,
      @NonNull BaseFrameLayout menuRootLayout, @NonNull BaseNestedScrollView scrollLayout,
      @NonNull HomeSlideMenuBgView slidMenuBgView, @NonNull DnTextView tvAllAudio,
      @NonNull DnTextView tvAllLive, @NonNull DnTextView tvAudio, @NonNull DnTextView tvChannel,
      @NonNull DnTextView tvCreator, @NonNull DnTextView tvDevelopInfo,
      @NonNull DnTextView tvGoDebugMode, @NonNull DnTextView tvLive, @NonNull DnTextView tvSpecial,
      @NonNull BaseTextView tvUpdateNumber, @NonNull DnTextView tvVersion,
      @NonNull DnView viewBottomLine, @NonNull DnView viewSpecialBottomLine,
      @NonNull DnView viewSpecialTopLine, @NonNull DnView viewTopLine) {
    this.rootView = rootView;
    this.animRootLayout = animRootLayout;
    this.audioRootLayout = audioRootLayout;
    this.audioRv = audioRv;
    this.channelContentLayout = channelContentLayout;
    this.channelRootLayout = channelRootLayout;
    this.clCreator = clCreator;
    this.clSpecial = clSpecial;
    this.debugRootLayout = debugRootLayout;
    this.emptyLayout = emptyLayout;
    this.flName = flName;
    this.ivArrow = ivArrow;
    this.ivSpecialArrow = ivSpecialArrow;
    this.liveRootLayout = liveRootLayout;
    this.liveRv = liveRv;
    this.llBottom = llBottom;
    this.menuContentLayout = menuContentLayout;
    this.menuRootLayout = menuRootLayout;
    this.scrollLayout = scrollLayout;
    this.slidMenuBgView = slidMenuBgView;
    this.tvAllAudio = tvAllAudio;
    this.tvAllLive = tvAllLive;
    this.tvAudio = tvAudio;
    this.tvChannel = tvChannel;
    this.tvCreator = tvCreator;
    this.tvDevelopInfo = tvDevelopInfo;
    this.tvGoDebugMode = tvGoDebugMode;
    this.tvLive = tvLive;
    this.tvSpecial = tvSpecial;
    this.tvUpdateNumber = tvUpdateNumber;
    this.tvVersion = tvVersion;
    this.viewBottomLine = viewBottomLine;
    this.viewSpecialBottomLine = viewSpecialBottomLine;
    this.viewSpecialTopLine = viewSpecialTopLine;
    this.viewTopLine = viewTopLine;
  }

  /**
   * Narrows the ViewBinding return type to BaseFrameLayout and returns the same object bind
   * received as rootView.
   */
  @Override
  @NonNull
  public BaseFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent and
   * the caller must add it to a hierarchy.
   */
  @NonNull
  public static LayoutNewsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because the view is added with
   * parent.addView after inflating.
   */
  @NonNull
  public static LayoutNewsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it; the adding is done separately below.
    View root = inflater.inflate(R.layout.layout_news_menu, parent, false);
    if (attachToParent) {
      // addView with one argument keeps the layout params set during inflation and appends the
      // view as the last child.
      parent.addView(root);
    }
    // Binding happens after attaching, so if bind throws for a missing view, the root is already a
    // child of parent.
    return bind(root);
  }

  /**
   * Accepts a root from any source, such as one inflated elsewhere; the root must be a
   * BaseFrameLayout and must contain every required id, or this method throws.
   */
  @NonNull
  public static LayoutNewsMenuBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be named in the exception.
    int id;
    // The labeled block either ends in the return of a full binding or, through any break, falls
    // through to the error path after it, with id left at the lookup that failed.
    missingId: {
      // Lookups run in this fixed order, so when several ids are missing, only the first one
      // reached is named in the exception.
      id = R.id.anim_root_layout;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment; a view with this id but of another class throws ClassCastException here
      // instead of returning null.
      BaseLinearLayout animRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (animRootLayout == null) {
        break missingId;
      }

      id = R.id.audio_root_layout;
      BaseFrameLayout audioRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioRootLayout == null) {
        break missingId;
      }

      id = R.id.audio_rv;
      BaseRecyclerView audioRv = ViewBindings.findChildViewById(rootView, id);
      if (audioRv == null) {
        break missingId;
      }

      id = R.id.channel_content_layout;
      FlexboxLayout channelContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelContentLayout == null) {
        break missingId;
      }

      id = R.id.channel_root_layout;
      BaseFrameLayout channelRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelRootLayout == null) {
        break missingId;
      }

      id = R.id.cl_creator;
      BaseConstraintLayout clCreator = ViewBindings.findChildViewById(rootView, id);
      if (clCreator == null) {
        break missingId;
      }

      id = R.id.cl_special;
      BaseConstraintLayout clSpecial = ViewBindings.findChildViewById(rootView, id);
      if (clSpecial == null) {
        break missingId;
      }

      id = R.id.debug_root_layout;
      BaseLinearLayout debugRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (debugRootLayout == null) {
        break missingId;
      }

      // The id is assigned inside the call rather than on its own line; the effect is the same, so
      // a missing empty_layout is still reported by name.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id = R.id.empty_layout);
      if (emptyLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as the child is found, before the later lookups; any
      // exception it throws passes out of this method unchanged, since nothing here catches it.
      LayoutSkeletonSlideMenuBinding binding_emptyLayout = LayoutSkeletonSlideMenuBinding.bind(emptyLayout);

      id = R.id.fl_name;
      FlexboxLayout flName = ViewBindings.findChildViewById(rootView, id);
      if (flName == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      DnImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_special_arrow;
      DnImageView ivSpecialArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecialArrow == null) {
        break missingId;
      }

      id = R.id.live_root_layout;
      BaseFrameLayout liveRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveRootLayout == null) {
        break missingId;
      }

      id = R.id.live_rv;
      BaseRecyclerView liveRv = ViewBindings.findChildViewById(rootView, id);
      if (liveRv == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      DnLinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.menu_content_layout;
      BaseLinearLayout menuContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuContentLayout == null) {
        break missingId;
      }

      id = R.id.menu_root_layout;
      BaseFrameLayout menuRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuRootLayout == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      BaseNestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.slid_menu_bg_view;
      HomeSlideMenuBgView slidMenuBgView = ViewBindings.findChildViewById(rootView, id);
      if (slidMenuBgView == null) {
        break missingId;
      }

      id = R.id.tv_all_audio;
      DnTextView tvAllAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAudio == null) {
        break missingId;
      }

      id = R.id.tv_all_live;
      DnTextView tvAllLive = ViewBindings.findChildViewById(rootView, id);
      if (tvAllLive == null) {
        break missingId;
      }

      id = R.id.tv_audio;
      DnTextView tvAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      DnTextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_creator;
      DnTextView tvCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tv_develop_info;
      DnTextView tvDevelopInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDevelopInfo == null) {
        break missingId;
      }

      id = R.id.tv_go_debug_mode;
      DnTextView tvGoDebugMode = ViewBindings.findChildViewById(rootView, id);
      if (tvGoDebugMode == null) {
        break missingId;
      }

      id = R.id.tv_live;
      DnTextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_special;
      DnTextView tvSpecial = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecial == null) {
        break missingId;
      }

      id = R.id.tv_update_number;
      BaseTextView tvUpdateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateNumber == null) {
        break missingId;
      }

      id = R.id.tv_version;
      DnTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      DnView viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.view_special_bottom_line;
      DnView viewSpecialBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSpecialBottomLine == null) {
        break missingId;
      }

      id = R.id.view_special_top_line;
      DnView viewSpecialTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSpecialTopLine == null) {
        break missingId;
      }

      // This is the last required id; passing this check means every lookup in the block has
      // succeeded.
      id = R.id.view_top_line;
      DnView viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // The cast to BaseFrameLayout is the only check on the root itself and runs only after all
      // child lookups pass, so a root of the wrong type with all children present fails with
      // ClassCastException rather than the missing-view error.
      return new LayoutNewsMenuBinding((BaseFrameLayout) rootView, animRootLayout, audioRootLayout,
          audioRv, channelContentLayout, channelRootLayout, clCreator, clSpecial, debugRootLayout,
          binding_emptyLayout, flName, ivArrow, ivSpecialArrow, liveRootLayout, liveRv, llBottom,
          menuContentLayout, menuRootLayout, scrollLayout, slidMenuBgView, tvAllAudio, tvAllLive,
          tvAudio, tvChannel, tvCreator, tvDevelopInfo, tvGoDebugMode, tvLive, tvSpecial,
          tvUpdateNumber, tvVersion, viewBottomLine, viewSpecialBottomLine, viewSpecialTopLine,
          viewTopLine);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name of the form package:id/entry, so a missing tv_version yields a name ending in
    // id/tv_version.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception is used, so callers of bind and inflate are not forced to catch it;
    // the message is the fixed text followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
