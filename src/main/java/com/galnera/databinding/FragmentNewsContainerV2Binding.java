/*
 * Binds the views of the fragment_news_container_v2 layout to typed final fields, so callers reach
 * them without repeated lookups. Each inflate overload inflates the layout and passes its root to
 * bind. bind looks up each required child by id in a fixed order and hands every result to the
 * private constructor. bind can also be called directly on a view already inflated from that
 * layout. A binding is built only when every lookup succeeds, so every field is non-null for the
 * life of the object; a missing child makes bind throw instead of returning a partial binding.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.galnera.R;
import com.galnera.module.home.NewsHeaderLayout;
import com.galnera.module.main.RefreshableViewPager;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseView;
import com.galnera.widget.base.DnAppBarLayout;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.galnera.widget.hxrefresh.NewsRefreshHeader;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds only view references, each assigned once in the constructor, so a binding stays tied to
 * the one view tree it was built from.
 */
public final class FragmentNewsContainerV2Binding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as multiStateLayout, since bind passes the given
   * view for both.
   */
  @NonNull
  private final DnMultiStateLayout rootView;

  @NonNull
  public final DnAppBarLayout appBar;

  @NonNull
  public final DnConstraintLayout clTitleAiEntranceAll;

  @NonNull
  public final BaseConstraintLayout clTopSearch;

  @NonNull
  public final BaseFrameLayout flGptEntrance;

  @NonNull
  public final BaseLinearLayout flTop;

  @NonNull
  public final DnView headerCoverView;

  @NonNull
  public final BaseFrameLayout holeBackgroundView;

  @NonNull
  public final BaseLinearLayout holeTextLayout;

  @NonNull
  public final DnImageView icNewsMenu;

  @NonNull
  public final DnImageView icNewsSearch;

  @NonNull
  public final BaseImageView ivGpt;

  @NonNull
  public final DnImageView ivRight;

  /**
   * Not found by id: bind fills it with the root view itself, so configuring it also configures
   * what getRoot returns.
   */
  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final BaseLinearLayout newsContentLayout;

  @NonNull
  public final BaseView newsRedPoint;

  @NonNull
  public final BaseFrameLayout newsRootView;

  @NonNull
  public final NewsRefreshHeader refreshHeader;

  @NonNull
  public final HXRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A second TabLayout bound apart from tabLayout; nothing here links their selected tabs.
   */
  @NonNull
  public final TabLayout tabLayoutHeader;

  @NonNull
  public final DnView topBgView;

  @NonNull
  public final NewsHeaderLayout topLayout;

  @NonNull
  public final DnTextView tvHoleRefreshStatus;

  @NonNull
  public final DnTextView tvSearch;

  @NonNull
  public final DnView viewHeaderLine;

  @NonNull
  public final DnView viewLine;

  @NonNull
  public final RefreshableViewPager viewPager;

  /**
   * Private, so bind is the only way in, and bind checks that every argument is non-null before
   * the object exists.
   */
  private FragmentNewsContainerV2Binding(@NonNull DnMultiStateLayout rootView,
      @NonNull DnAppBarLayout appBar, @NonNull DnConstraintLayout clTitleAiEntranceAll,
      @NonNull BaseConstraintLayout clTopSearch, @NonNull BaseFrameLayout flGptEntrance,
      @NonNull BaseLinearLayout flTop, @NonNull DnView headerCoverView,
      @NonNull BaseFrameLayout holeBackgroundView, @NonNull BaseLinearLayout holeTextLayout,
      @NonNull DnImageView icNewsMenu, @NonNull DnImageView icNewsSearch,
      @NonNull BaseImageView ivGpt, @NonNull DnImageView ivRight,
      @NonNull DnMultiStateLayout multiStateLayout, @NonNull BaseLinearLayout newsContentLayout,
      @NonNull BaseView newsRedPoint, @NonNull BaseFrameLayout newsRootView,
      @NonNull NewsRefreshHeader refreshHeader, @NonNull HXRefreshLayout refreshLayout,
      @NonNull TabLayout tabLayout, @NonNull TabLayout tabLayoutHeader, @NonNull DnView topBgView,
      @NonNull NewsHeaderLayout topLayout, @NonNull DnTextView tvHoleRefreshStatus,
      @NonNull DnTextView tvSearch, @NonNull DnView viewHeaderLine, @NonNull DnView viewLine,
      @NonNull RefreshableViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clTitleAiEntranceAll = clTitleAiEntranceAll;
    this.clTopSearch = clTopSearch;
    this.flGptEntrance = flGptEntrance;
    this.flTop = flTop;
    this.headerCoverView = headerCoverView;
    this.holeBackgroundView = holeBackgroundView;
    this.holeTextLayout = holeTextLayout;
    this.icNewsMenu = icNewsMenu;
    this.icNewsSearch = icNewsSearch;
    this.ivGpt = ivGpt;
    this.ivRight = ivRight;
    this.multiStateLayout = multiStateLayout;
    this.newsContentLayout = newsContentLayout;
    this.newsRedPoint = newsRedPoint;
    this.newsRootView = newsRootView;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.tabLayoutHeader = tabLayoutHeader;
    this.topBgView = topBgView;
    this.topLayout = topLayout;
    this.tvHoleRefreshStatus = tvHoleRefreshStatus;
    this.tvSearch = tvSearch;
    this.viewHeaderLine = viewHeaderLine;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  /**
   * Returns the root with its concrete type, so callers can use its own methods without casting.
   */
  @Override
  @NonNull
  public DnMultiStateLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container and the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentNewsContainerV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is then called on it.
   */
  @NonNull
  public static FragmentNewsContainerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be built for that container. attachToRoot stays
    // false so that inflate returns the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_news_container_v2, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root as the view handed to bind; had inflate attached it, the
      // returned view would be parent, and bind would search and cast the wrong view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of fragment_news_container_v2 and a DnMultiStateLayout, or the cast
   * further down throws ClassCastException.
   */
  @NonNull
  public static FragmentNewsContainerV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The labeled block has two exits: the return at its end on success, or a break to the throw
    // below as soon as a lookup returns null.
    missingId: {
      // id is set before each lookup so that after a break it still names the view that was not
      // found. For example, if app_bar is found but cl_title_ai_entrance_all is not, id is left at
      // R.id.cl_title_ai_entrance_all and the error names that view.
      id = R.id.app_bar;
      DnAppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cl_title_ai_entrance_all;
      DnConstraintLayout clTitleAiEntranceAll = ViewBindings.findChildViewById(rootView, id);
      if (clTitleAiEntranceAll == null) {
        break missingId;
      }

      id = R.id.cl_top_search;
      BaseConstraintLayout clTopSearch = ViewBindings.findChildViewById(rootView, id);
      if (clTopSearch == null) {
        break missingId;
      }

      id = R.id.fl_gpt_entrance;
      BaseFrameLayout flGptEntrance = ViewBindings.findChildViewById(rootView, id);
      if (flGptEntrance == null) {
        break missingId;
      }

      id = R.id.fl_top;
      BaseLinearLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.header_cover_view;
      DnView headerCoverView = ViewBindings.findChildViewById(rootView, id);
      if (headerCoverView == null) {
        break missingId;
      }

      id = R.id.hole_background_view;
      BaseFrameLayout holeBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (holeBackgroundView == null) {
        break missingId;
      }

      id = R.id.hole_text_layout;
      BaseLinearLayout holeTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (holeTextLayout == null) {
        break missingId;
      }

      id = R.id.ic_news_menu;
      DnImageView icNewsMenu = ViewBindings.findChildViewById(rootView, id);
      if (icNewsMenu == null) {
        break missingId;
      }

      id = R.id.ic_news_search;
      DnImageView icNewsSearch = ViewBindings.findChildViewById(rootView, id);
      if (icNewsSearch == null) {
        break missingId;
      }

      id = R.id.iv_gpt;
      BaseImageView ivGpt = ViewBindings.findChildViewById(rootView, id);
      if (ivGpt == null) {
        break missingId;
      }

      id = R.id.iv_right;
      DnImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // The root itself fills multiStateLayout, with no lookup or null check. This cast comes
      // after twelve lookups, so a missing earlier child is reported as a missing id before a
      // wrong root type can raise ClassCastException.
      DnMultiStateLayout multiStateLayout = (DnMultiStateLayout) rootView;

      id = R.id.news_content_layout;
      BaseLinearLayout newsContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsContentLayout == null) {
        break missingId;
      }

      id = R.id.news_red_point;
      BaseView newsRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (newsRedPoint == null) {
        break missingId;
      }

      id = R.id.news_root_view;
      BaseFrameLayout newsRootView = ViewBindings.findChildViewById(rootView, id);
      if (newsRootView == null) {
        break missingId;
      }

      id = R.id.refreshHeader;
      NewsRefreshHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      HXRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabLayoutHeader;
      TabLayout tabLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutHeader == null) {
        break missingId;
      }

      id = R.id.top_bg_view;
      DnView topBgView = ViewBindings.findChildViewById(rootView, id);
      if (topBgView == null) {
        break missingId;
      }

      id = R.id.top_layout;
      NewsHeaderLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_hole_refresh_status;
      DnTextView tvHoleRefreshStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHoleRefreshStatus == null) {
        break missingId;
      }

      id = R.id.tv_search;
      DnTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view_header_line;
      DnView viewHeaderLine = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderLine == null) {
        break missingId;
      }

      id = R.id.view_line;
      DnView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_pager;
      RefreshableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast again for the rootView
      // argument, so rootView and multiStateLayout are the same object.
      return new FragmentNewsContainerV2Binding((DnMultiStateLayout) rootView, appBar,
          clTitleAiEntranceAll, clTopSearch, flGptEntrance, flTop, headerCoverView,
          holeBackgroundView, holeTextLayout, icNewsMenu, icNewsSearch, ivGpt, ivRight,
          multiStateLayout, newsContentLayout, newsRedPoint, newsRootView, refreshHeader,
          refreshLayout, tabLayout, tabLayoutHeader, topBgView, topLayout, tvHoleRefreshStatus,
          tvSearch, viewHeaderLine, viewLine, viewPager);
    }
    // getResourceName turns the int id into a name of the form package:type/entry, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported; later ones stay unchecked until
    // that one is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
