/*
 * Binds the layout layout_excellent_comment_v1. inflate builds the tree, and bind resolves fifteen
 * children by id in a fixed order. It returns a holder with the root, those children and
 * coordinatorLayout, which is the root itself. All lookups share one id variable and one failure
 * path, so any absent child aborts the whole binding and the message names the first one reached.
 * Each child's type is checked only by its assignment, so a view of the wrong type throws
 * ClassCastException rather than the missing-view error.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.component.userpage.widget.HXViewPager;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutExcellentCommentV1Binding implements ViewBinding {
  @NonNull
  private final BaseLinearLayout rootView;

  /**
   * Holds the root instance itself, so coordinatorLayout and getRoot() return the same view and no
   * lookup can fail for it.
   */
  @NonNull
  public final BaseLinearLayout coordinatorLayout;

  @NonNull
  public final BaseLinearLayout descendantTitleLayout;

  @NonNull
  public final DnView holderView;

  @NonNull
  public final DnLinearLayout llCommentDayAll;

  @NonNull
  public final BaseLinearLayout picTitleLayout;

  @NonNull
  public final DnLinearLayout titleLayout;

  @NonNull
  public final DnTextView tvCommentDay;

  @NonNull
  public final DnTextView tvCommentWeek;

  @NonNull
  public final DnTextView tvCommentWeekVideo;

  @NonNull
  public final DnTextView tvDescendant;

  @NonNull
  public final DnTextView tvDescendantDay;

  @NonNull
  public final DnTextView tvExcellentCommentDay;

  @NonNull
  public final DnTextView tvPeriod;

  @NonNull
  public final DnTextView tvVideoPeriod;

  @NonNull
  public final BaseLinearLayout videoTitleLayout;

  /**
   * Typed as HXViewPager, so the view under view_pager must be of that class or its assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final HXViewPager viewPager;

  /**
   * Each argument is stored unchanged. bind is the only caller shown, and it passes a found,
   * non-null view for every parameter.
   */
  private LayoutExcellentCommentV1Binding(@NonNull BaseLinearLayout rootView,
      @NonNull BaseLinearLayout coordinatorLayout,
      @NonNull BaseLinearLayout descendantTitleLayout, @NonNull DnView holderView,
      @NonNull DnLinearLayout llCommentDayAll, @NonNull BaseLinearLayout picTitleLayout,
      @NonNull DnLinearLayout titleLayout, @NonNull DnTextView tvCommentDay,
      @NonNull DnTextView tvCommentWeek, @NonNull DnTextView tvCommentWeekVideo,
      @NonNull DnTextView tvDescendant, @NonNull DnTextView tvDescendantDay,
      @NonNull DnTextView tvExcellentCommentDay, @NonNull DnTextView tvPeriod,
      @NonNull DnTextView tvVideoPeriod, @NonNull BaseLinearLayout videoTitleLayout,
      @NonNull HXViewPager viewPager) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.descendantTitleLayout = descendantTitleLayout;
    this.holderView = holderView;
    this.llCommentDayAll = llCommentDayAll;
    this.picTitleLayout = picTitleLayout;
    this.titleLayout = titleLayout;
    this.tvCommentDay = tvCommentDay;
    this.tvCommentWeek = tvCommentWeek;
    this.tvCommentWeekVideo = tvCommentWeekVideo;
    this.tvDescendant = tvDescendant;
    this.tvDescendantDay = tvDescendantDay;
    this.tvExcellentCommentDay = tvExcellentCommentDay;
    this.tvPeriod = tvPeriod;
    this.tvVideoPeriod = tvVideoPeriod;
    this.videoTitleLayout = videoTitleLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public BaseLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExcellentCommentV1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching mean the root gets no parent-based layout params, so the
    // caller must supply them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExcellentCommentV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root get layout params matched to it while attaching stays off.
    // When attachToParent is true the root is added afterwards, so the parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.layout_excellent_comment_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExcellentCommentV1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a BaseLinearLayout throws
      // ClassCastException ahead of all missing-view checks.
      BaseLinearLayout coordinatorLayout = (BaseLinearLayout) rootView;

      // Ids are tried from descendant_title_layout down to view_pager. If holder_view and
      // view_pager are both absent, the search stops at holder_view, and the message names only
      // it.
      id = R.id.descendant_title_layout;
      BaseLinearLayout descendantTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (descendantTitleLayout == null) {
        break missingId;
      }

      id = R.id.holder_view;
      DnView holderView = ViewBindings.findChildViewById(rootView, id);
      if (holderView == null) {
        break missingId;
      }

      id = R.id.ll_comment_day_all;
      DnLinearLayout llCommentDayAll = ViewBindings.findChildViewById(rootView, id);
      if (llCommentDayAll == null) {
        break missingId;
      }

      id = R.id.pic_title_layout;
      BaseLinearLayout picTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (picTitleLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      DnLinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_comment_day;
      // Nine DnTextView lookups follow, from tv_comment_day to tv_video_period. Each must find a
      // DnTextView, or its assignment throws ClassCastException.
      DnTextView tvCommentDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentDay == null) {
        break missingId;
      }

      id = R.id.tv_comment_week;
      DnTextView tvCommentWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentWeek == null) {
        break missingId;
      }

      id = R.id.tv_comment_week_video;
      DnTextView tvCommentWeekVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentWeekVideo == null) {
        break missingId;
      }

      id = R.id.tv_descendant;
      DnTextView tvDescendant = ViewBindings.findChildViewById(rootView, id);
      if (tvDescendant == null) {
        break missingId;
      }

      id = R.id.tv_descendant_day;
      DnTextView tvDescendantDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDescendantDay == null) {
        break missingId;
      }

      id = R.id.tv_excellent_comment_day;
      DnTextView tvExcellentCommentDay = ViewBindings.findChildViewById(rootView, id);
      if (tvExcellentCommentDay == null) {
        break missingId;
      }

      id = R.id.tv_period;
      DnTextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_video_period;
      DnTextView tvVideoPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoPeriod == null) {
        break missingId;
      }

      id = R.id.video_title_layout;
      BaseLinearLayout videoTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoTitleLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // This is the last lookup, so reaching the constructor below means all fifteen children were
      // found.
      HXViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView goes in both as the root and as coordinatorLayout, so the two fields point at one
      // view.
      return new LayoutExcellentCommentV1Binding((BaseLinearLayout) rootView, coordinatorLayout,
          descendantTitleLayout, holderView, llCommentDayAll, picTitleLayout, titleLayout,
          tvCommentDay, tvCommentWeek, tvCommentWeekVideo, tvDescendant, tvDescendantDay,
          tvExcellentCommentDay, tvPeriod, tvVideoPeriod, videoTitleLayout, viewPager);
    }
    // With only tv_period absent, id holds R.id.tv_period when the block exits. The message is
    // "Missing required view with ID: " followed by a name of the form package:id/tv_period.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
