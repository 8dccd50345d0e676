/*
 * Binds the views of the fragment_media_container layout to typed fields, so callers need no
 * findViewById calls of their own. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up twenty ids in a fixed order and calls the private constructor only
 * after all of them are found. The fields are final and set once, so a binding keeps pointing at
 * the same views for as long as it lives. A layout lacking any of the ids makes bind throw instead
 * of returning a partly filled binding.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.module.home.NewsHeaderLayout;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnHXRefreshLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;
import com.galnera.widget.base.DnViewPager;
import com.galnera.widget.hxrefresh.VisualRefreshHeader;

/**
 * Instances come only from bind, because the constructor is private, so every public view field is
 * non-null on any instance returned.
 */
public final class FragmentMediaContainerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's root class rather than
   * plain View.
   */
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final BaseFrameLayout holeBackgroundView;

  @NonNull
  public final BaseLinearLayout holeTextLayout;

  @NonNull
  public final BaseImageView icNewsSearch;

  @NonNull
  public final BaseLinearLayout llLive;

  @NonNull
  public final BaseLinearLayout llTitleContainer;

  @NonNull
  public final BaseLinearLayout llVideo;

  @NonNull
  public final BaseLinearLayout llVideoWorld;

  @NonNull
  public final VisualRefreshHeader refreshHeader;

  @NonNull
  public final DnHXRefreshLayout refreshLayout;

  @NonNull
  public final DnView topBgView;

  @NonNull
  public final NewsHeaderLayout topLayout;

  @NonNull
  public final DnTextView tvHoleRefreshStatus;

  @NonNull
  public final DnTextView tvLive;

  @NonNull
  public final DnTextView tvNewsTitle;

  @NonNull
  public final DnTextView tvVideo;

  @NonNull
  public final DnTextView tvVideoWorld;

  @NonNull
  public final DnView viewBottomLineLive;

  @NonNull
  public final DnView viewBottomLineVideo;

  @NonNull
  public final DnView viewBottomLineWorld;

  @NonNull
  public final DnViewPager viewPager;

  /**
   * Only stores the references; all lookups and null checks happen in bind before this runs.
   */
  private FragmentMediaContainerBinding(@NonNull DnFrameLayout rootView,
      @NonNull BaseFrameLayout holeBackgroundView, @NonNull BaseLinearLayout holeTextLayout,
      @NonNull BaseImageView icNewsSearch, @NonNull BaseLinearLayout llLive,
      @NonNull BaseLinearLayout llTitleContainer, @NonNull BaseLinearLayout llVideo,
      @NonNull BaseLinearLayout llVideoWorld, @NonNull VisualRefreshHeader refreshHeader,
      @NonNull DnHXRefreshLayout refreshLayout, @NonNull DnView topBgView,
      @NonNull NewsHeaderLayout topLayout, @NonNull DnTextView tvHoleRefreshStatus,
      @NonNull DnTextView tvLive, @NonNull DnTextView tvNewsTitle, @NonNull DnTextView tvVideo,
      @NonNull DnTextView tvVideoWorld, @NonNull DnView viewBottomLineLive,
      @NonNull DnView viewBottomLineVideo, @NonNull DnView viewBottomLineWorld,
      @NonNull DnViewPager viewPager) {
    this.rootView = rootView;
    this.holeBackgroundView = holeBackgroundView;
    this.holeTextLayout = holeTextLayout;
    this.icNewsSearch = icNewsSearch;
    this.llLive = llLive;
    this.llTitleContainer = llTitleContainer;
    this.llVideo = llVideo;
    this.llVideoWorld = llVideoWorld;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.topBgView = topBgView;
    this.topLayout = topLayout;
    this.tvHoleRefreshStatus = tvHoleRefreshStatus;
    this.tvLive = tvLive;
    this.tvNewsTitle = tvNewsTitle;
    this.tvVideo = tvVideo;
    this.tvVideoWorld = tvVideoWorld;
    this.viewBottomLineLive = viewBottomLineLive;
    this.viewBottomLineVideo = viewBottomLineVideo;
    this.viewBottomLineWorld = viewBottomLineWorld;
    this.viewPager = viewPager;
  }

  /**
   * Narrows ViewBinding's View return type to DnFrameLayout, so callers need no cast to reach the
   * root's own methods.
   */
  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentMediaContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. A non-null parent only supplies layout
    // params, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_media_container, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so the returned fields work the same in
    // both cases.
    return bind(root);
  }

  /**
   * Fails on the first absent id rather than collecting all of them, so only one missing view is
   * reported per call.
   */
  @NonNull
  public static FragmentMediaContainerBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    // The block can end only by returning the finished binding or by a break that falls through to
    // the throw below, so no half-built binding can escape.
    missingId: {
      id = R.id.hole_background_view;
      // findChildViewById returns null when the id is absent. If a view with this id exists but is
      // not a BaseFrameLayout, the assignment throws ClassCastException instead of reaching the
      // null check.
      BaseFrameLayout holeBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (holeBackgroundView == null) {
        break missingId;
      }

      id = R.id.hole_text_layout;
      BaseLinearLayout holeTextLayout = ViewBindings.findChildViewById(rootView, id);
      // Example: if hole_background_view is found but hole_text_layout is absent, id still holds
      // R.id.hole_text_layout when the break below runs, and that is the name the exception
      // reports.
      if (holeTextLayout == null) {
        break missingId;
      }

      id = R.id.ic_news_search;
      BaseImageView icNewsSearch = ViewBindings.findChildViewById(rootView, id);
      if (icNewsSearch == null) {
        break missingId;
      }

      id = R.id.ll_live;
      BaseLinearLayout llLive = ViewBindings.findChildViewById(rootView, id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.ll_title_container;
      BaseLinearLayout llTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTitleContainer == null) {
        break missingId;
      }

      id = R.id.ll_video;
      BaseLinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.ll_video_world;
      BaseLinearLayout llVideoWorld = ViewBindings.findChildViewById(rootView, id);
      if (llVideoWorld == null) {
        break missingId;
      }

      id = R.id.refreshHeader;
      VisualRefreshHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      // Other bindings also look up refresh_layout, with other types. The search stays within this
      // rootView, so ids shared between layouts do not collide.
      id = R.id.refresh_layout;
      DnHXRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_hole_refresh_status;
      DnTextView tvHoleRefreshStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHoleRefreshStatus == null) {
        break missingId;
      }

      id = R.id.tv_live;
      DnTextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      DnTextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_video;
      DnTextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tv_video_world;
      DnTextView tvVideoWorld = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoWorld == null) {
        break missingId;
      }

      id = R.id.view_bottom_line_live;
      DnView viewBottomLineLive = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLineLive == null) {
        break missingId;
      }

      id = R.id.view_bottom_line_video;
      DnView viewBottomLineVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLineVideo == null) {
        break missingId;
      }

      id = R.id.view_bottom_line_world;
      DnView viewBottomLineWorld = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLineWorld == null) {
        break missingId;
      }

      id = R.id.view_pager;
      DnViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a DnFrameLayout. It runs only after all twenty
      // lookups succeed, so a wrong root type gives ClassCastException rather than the
      // missing-view message.
      return new FragmentMediaContainerBinding((DnFrameLayout) rootView, holeBackgroundView,
          holeTextLayout, icNewsSearch, llLive, llTitleContainer, llVideo, llVideoWorld,
          refreshHeader, refreshLayout, topBgView, topLayout, tvHoleRefreshStatus, tvLive,
          tvNewsTitle, tvVideo, tvVideoWorld, viewBottomLineLive, viewBottomLineVideo,
          viewBottomLineWorld, viewPager);
    }
    // This point is reached only through a break, so id always holds the last id assigned before
    // it, the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException with the resource name, for example
    // "com.galnera:id/view_pager", so the missing view can be found in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
