/*
 * Wraps the view tree of the activity_feature_content layout, holding the root frame layout and
 * one final reference to each of fifteen child views. Callers get an instance from inflate, which
 * inflates the layout and hands its root to bind, or they call bind on a tree they already have.
 * bind looks up every child by resource id in a fixed order and calls the private constructor only
 * after all lookups succeed, so no public field is ever null. If a child is missing, construction
 * stops with a NullPointerException that names that id's resource, and the object keeps no other
 * state.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.module.feature.CalendarXfermodeLayout;
import com.galnera.widget.CalendarWeekRecyclerView;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseRecyclerView;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFeatureContentBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it as its concrete DnFrameLayout type
   * rather than as a plain View.
   */
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final DnView coverViewBottom;

  @NonNull
  public final DnView coverViewTop;

  @NonNull
  public final DnFrameLayout flFeatureContent;

  @NonNull
  public final DnImageView ivBack;

  @NonNull
  public final DnImageView ivCalendar;

  @NonNull
  public final BaseImageView ivCloseCalendar;

  @NonNull
  public final CalendarXfermodeLayout layoutCalendarMonth;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final BaseRecyclerView rvCalendarMonth;

  @NonNull
  public final CalendarWeekRecyclerView rvCalendarWeek;

  @NonNull
  public final BaseFrameLayout titleLayout;

  @NonNull
  public final DnTextView tvMonthTitle;

  @NonNull
  public final DnTextView tvMonthTitleCopy;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final BaseLinearLayout weekHeaderLayout;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so each argument is
   * non-null and is simply stored.
   */
  private ActivityFeatureContentBinding(@NonNull DnFrameLayout rootView,
      @NonNull DnView coverViewBottom, @NonNull DnView coverViewTop,
      @NonNull DnFrameLayout flFeatureContent, @NonNull DnImageView ivBack,
      @NonNull DnImageView ivCalendar, @NonNull BaseImageView ivCloseCalendar,
      @NonNull CalendarXfermodeLayout layoutCalendarMonth,
      @NonNull DnMultiStateLayout multiStateLayout, @NonNull BaseRecyclerView rvCalendarMonth,
      @NonNull CalendarWeekRecyclerView rvCalendarWeek, @NonNull BaseFrameLayout titleLayout,
      @NonNull DnTextView tvMonthTitle, @NonNull DnTextView tvMonthTitleCopy,
      @NonNull DnTextView tvTitle, @NonNull BaseLinearLayout weekHeaderLayout) {
    this.rootView = rootView;
    this.coverViewBottom = coverViewBottom;
    this.coverViewTop = coverViewTop;
    this.flFeatureContent = flFeatureContent;
    this.ivBack = ivBack;
    this.ivCalendar = ivCalendar;
    this.ivCloseCalendar = ivCloseCalendar;
    this.layoutCalendarMonth = layoutCalendarMonth;
    this.multiStateLayout = multiStateLayout;
    this.rvCalendarMonth = rvCalendarMonth;
    this.rvCalendarWeek = rvCalendarWeek;
    this.titleLayout = titleLayout;
    this.tvMonthTitle = tvMonthTitle;
    this.tvMonthTitleCopy = tvMonthTitleCopy;
    this.tvTitle = tvTitle;
    this.weekHeaderLayout = weekHeaderLayout;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent LayoutParams to resolve the root element's layout_
   * attributes against, and the root is returned detached.
   */
  @NonNull
  public static ActivityFeatureContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeatureContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are built for it, but attachToRoot
    // stays false so that inflate returns the layout root rather than the parent; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_feature_content, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeatureContentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed; for
      // example, if only iv_back is absent, three lookups succeed and id equals R.id.iv_back at
      // the throw.
      id = R.id.cover_view_bottom;
      // findChildViewById searches the views under rootView, not rootView itself; a view of
      // another type under this id fails the assignment with ClassCastException instead of
      // breaking out.
      DnView coverViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (coverViewBottom == null) {
        break missingId;
      }

      id = R.id.cover_view_top;
      DnView coverViewTop = ViewBindings.findChildViewById(rootView, id);
      if (coverViewTop == null) {
        break missingId;
      }

      id = R.id.fl_feature_content;
      DnFrameLayout flFeatureContent = ViewBindings.findChildViewById(rootView, id);
      if (flFeatureContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      DnImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_calendar;
      DnImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.iv_close_calendar;
      BaseImageView ivCloseCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseCalendar == null) {
        break missingId;
      }

      id = R.id.layout_calendar_month;
      CalendarXfermodeLayout layoutCalendarMonth = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalendarMonth == null) {
        break missingId;
      }

      id = R.id.multi_state_layout;
      DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.rv_calendar_month;
      BaseRecyclerView rvCalendarMonth = ViewBindings.findChildViewById(rootView, id);
      if (rvCalendarMonth == null) {
        break missingId;
      }

      id = R.id.rv_calendar_week;
      CalendarWeekRecyclerView rvCalendarWeek = ViewBindings.findChildViewById(rootView, id);
      if (rvCalendarWeek == null) {
        break missingId;
      }

      id = R.id.title_layout;
      BaseFrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_month_title;
      DnTextView tvMonthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthTitle == null) {
        break missingId;
      }

      id = R.id.tv_month_title_copy;
      DnTextView tvMonthTitleCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthTitleCopy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.week_header_layout;
      BaseLinearLayout weekHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (weekHeaderLayout == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast still needs the root passed to
      // bind to be a DnFrameLayout, and otherwise throws ClassCastException here.
      return new ActivityFeatureContentBinding((DnFrameLayout) rootView, coverViewBottom,
          coverViewTop, flFeatureContent, ivBack, ivCalendar, ivCloseCalendar, layoutCalendarMonth,
          multiStateLayout, rvCalendarMonth, rvCalendarWeek, titleLayout, tvMonthTitle,
          tvMonthTitleCopy, tvTitle, weekHeaderLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
