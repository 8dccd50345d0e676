/*
 * Binds the views of the fragment_news_home layout, rooted in a BaseMultiStateLayout, to typed
 * final fields. inflate inflates the layout without attaching it, adds it to a parent on request,
 * and passes the root to bind. bind looks up each required child in turn and only then calls the
 * constructor. A missing child ends bind with a NullPointerException naming that child's id, so a
 * returned binding never holds a null field.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.module.home.NewsHeaderLayout;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseMultiStateLayout;
import com.galnera.widget.base.BaseRecyclerView;
import com.galnera.widget.base.BaseView;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.galnera.widget.hxrefresh.NewsRefreshHeader;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Keeps only references into the one view tree it was bound to; every field is final and set once.
 */
public final class FragmentNewsHomeBinding implements ViewBinding {
  /**
   * The same object as multiStateLayout; bind casts the given view for both.
   */
  @NonNull
  private final BaseMultiStateLayout rootView;

  @NonNull
  public final BaseFrameLayout flGptEntrance;

  @NonNull
  public final BaseFrameLayout flMessage;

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

  /**
   * Filled with the root view in bind rather than found by id, so it needs no entry among the
   * lookups.
   */
  @NonNull
  public final BaseMultiStateLayout multiStateLayout;

  @NonNull
  public final BaseLinearLayout newsContentLayout;

  @NonNull
  public final BaseView newsRedPoint;

  @NonNull
  public final BaseFrameLayout newsRootView;

  @NonNull
  public final BaseRecyclerView recyclerView;

  @NonNull
  public final NewsRefreshHeader refreshHeader;

  @NonNull
  public final HXRefreshLayout refreshLayout;

  @NonNull
  public final DnView topBgView;

  @NonNull
  public final NewsHeaderLayout topLayout;

  @NonNull
  public final DnTextView tvAiHelperPrompt;

  @NonNull
  public final DnTextView tvHoleRefreshStatus;

  @NonNull
  public final DnTextView tvNewsTitle;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private FragmentNewsHomeBinding(@NonNull BaseMultiStateLayout rootView,
      @NonNull BaseFrameLayout flGptEntrance, @NonNull BaseFrameLayout flMessage, @NonNull DnView headerCoverView,
      @NonNull BaseFrameLayout holeBackgroundView, @NonNull BaseLinearLayout holeTextLayout,
      @NonNull DnImageView icNewsMenu, @NonNull DnImageView icNewsSearch,
      @NonNull BaseImageView ivGpt, @NonNull BaseMultiStateLayout multiStateLayout,
      @NonNull BaseLinearLayout newsContentLayout, @NonNull BaseView newsRedPoint,
      @NonNull BaseFrameLayout newsRootView, @NonNull BaseRecyclerView recyclerView,
      @NonNull NewsRefreshHeader refreshHeader, @NonNull HXRefreshLayout refreshLayout,
      @NonNull DnView topBgView, @NonNull NewsHeaderLayout topLayout,
      @NonNull DnTextView tvAiHelperPrompt, @NonNull DnTextView tvHoleRefreshStatus,
      @NonNull DnTextView tvNewsTitle) {
    this.rootView = rootView;
    this.flGptEntrance = flGptEntrance;
    this.flMessage = flMessage;
    this.headerCoverView = headerCoverView;
    this.holeBackgroundView = holeBackgroundView;
    this.holeTextLayout = holeTextLayout;
    this.icNewsMenu = icNewsMenu;
    this.icNewsSearch = icNewsSearch;
    this.ivGpt = ivGpt;
    this.multiStateLayout = multiStateLayout;
    this.newsContentLayout = newsContentLayout;
    this.newsRedPoint = newsRedPoint;
    this.newsRootView = newsRootView;
    this.recyclerView = recyclerView;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.topBgView = topBgView;
    this.topLayout = topLayout;
    this.tvAiHelperPrompt = tvAiHelperPrompt;
    this.tvHoleRefreshStatus = tvHoleRefreshStatus;
    this.tvNewsTitle = tvNewsTitle;
  }

  /**
   * Narrows the ViewBinding return type to BaseMultiStateLayout so callers need no cast.
   */
  @Override
  @NonNull
  public BaseMultiStateLayout getRoot() {
    return rootView;
  }

  /**
   * The result is detached: the caller must place getRoot into a hierarchy.
   */
  @NonNull
  public static FragmentNewsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView, so a parent is required in that case.
   */
  @NonNull
  public static FragmentNewsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root, which is the
    // view bind expects. parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_news_home, parent, false);
    // Attaching after inflation rather than through inflate keeps root pointing at the layout root
    // instead of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding happen in one call, so a layout without a required child fails right
    // here.
    return bind(root);
  }

  /**
   * rootView must be a BaseMultiStateLayout holding every required child, or bind throws.
   */
  @NonNull
  public static FragmentNewsHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // A failed lookup breaks out of this block to the throw after it; the only other exit is the
    // return at its end.
    missingId: {
      // id is assigned before each lookup so that it names the failing view after a break. If
      // fl_gpt_entrance exists but fl_message does not, id holds R.id.fl_message and the message
      // names fl_message.
      id = R.id.fl_gpt_entrance;
      BaseFrameLayout flGptEntrance = ViewBindings.findChildViewById(rootView, id);
      if (flGptEntrance == null) {
        break missingId;
      }

      id = R.id.fl_message;
      BaseFrameLayout flMessage = ViewBindings.findChildViewById(rootView, id);
      if (flMessage == null) {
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

      // The cast runs after eight lookups, so a missing earlier child is reported before a wrong
      // root type can raise ClassCastException.
      BaseMultiStateLayout multiStateLayout = (BaseMultiStateLayout) rootView;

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

      id = R.id.recyclerView;
      BaseRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.tv_ai_helper_prompt;
      DnTextView tvAiHelperPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvAiHelperPrompt == null) {
        break missingId;
      }

      id = R.id.tv_hole_refresh_status;
      DnTextView tvHoleRefreshStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHoleRefreshStatus == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      DnTextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the second cast of rootView makes rootView and
      // multiStateLayout one object.
      return new FragmentNewsHomeBinding((BaseMultiStateLayout) rootView, flGptEntrance, flMessage,
          headerCoverView, holeBackgroundView, holeTextLayout, icNewsMenu, icNewsSearch, ivGpt,
          multiStateLayout, newsContentLayout, newsRedPoint, newsRootView, recyclerView,
          refreshHeader, refreshLayout, topBgView, topLayout, tvAiHelperPrompt, tvHoleRefreshStatus,
          tvNewsTitle);
    }
    // Turns the int id into its package:type/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing child in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
