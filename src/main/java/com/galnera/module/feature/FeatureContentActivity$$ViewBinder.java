/*
 * Connects each view field of the feature detail activity to its view in the inflated layout, and
 * later clears those fields again. bind looks up every id through the Finder from the given
 * source, casts each view to its field's declared type and stores it on the target. unbind sets
 * the same fields back to null. bind has to run before the activity's code reads these fields, and
 * unbind only after that code has stopped using them.
 */
package com.galnera.module.feature;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.CalendarWeekRecyclerView;

/**
 * 详情页-精编详情
 */
public class FeatureContentActivity$$ViewBinder<T extends com.galnera.module.feature.FeatureContentActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup uses findRequiredView, so an id missing from the layout fails at bind time
     * rather than leaving a null field. The quoted text names the field and only feeds the failure
     * message.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each pair of lines follows one pattern: a lookup by id, then castView to the field's
        // declared type, for example MultiStateLayout here. Changing a field's type only needs the
        // layout view to match, because the cast follows the field.
        view = finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'");
        target.mMultiStateLayout = finder.castView(view, R.id.multi_state_layout, "field 'mMultiStateLayout'");
        view = finder.findRequiredView(source, R.id.title_layout, "field 'mTitleLayout'");
        target.mTitleLayout = finder.castView(view, R.id.title_layout, "field 'mTitleLayout'");
        view = finder.findRequiredView(source, R.id.iv_back, "field 'mBackIv'");
        target.mBackIv = finder.castView(view, R.id.iv_back, "field 'mBackIv'");
        view = finder.findRequiredView(source, R.id.iv_calendar, "field 'mCalendarIv'");
        target.mCalendarIv = finder.castView(view, R.id.iv_calendar, "field 'mCalendarIv'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'");
        target.mTitleTv = finder.castView(view, R.id.tv_title, "field 'mTitleTv'");
        view = finder.findRequiredView(source, R.id.tv_month_title, "field 'mMonthTitleTv'");
        target.mMonthTitleTv = finder.castView(view, R.id.tv_month_title, "field 'mMonthTitleTv'");
        view = finder.findRequiredView(source, R.id.tv_month_title_copy, "field 'mMonthTitleCopyTv'");
        target.mMonthTitleCopyTv = finder.castView(view, R.id.tv_month_title_copy, "field 'mMonthTitleCopyTv'");
        view = finder.findRequiredView(source, R.id.week_header_layout, "field 'mWeekHeaderLayout'");
        target.mWeekHeaderLayout = finder.castView(view, R.id.week_header_layout, "field 'mWeekHeaderLayout'");
        view = finder.findRequiredView(source, R.id.rv_calendar_week, "field 'mCalendarWeekRv'");
        target.mCalendarWeekRv = finder.castView(view, R.id.rv_calendar_week, "field 'mCalendarWeekRv'");
        view = finder.findRequiredView(source, R.id.rv_calendar_month, "field 'mCalendarMonthRv'");
        target.mCalendarMonthRv = finder.castView(view, R.id.rv_calendar_month, "field 'mCalendarMonthRv'");
        view = finder.findRequiredView(source, R.id.layout_calendar_month, "field 'mCalendarMonthLayout'");
        target.mCalendarMonthLayout = finder.castView(view, R.id.layout_calendar_month, "field 'mCalendarMonthLayout'");
        view = finder.findRequiredView(source, R.id.iv_close_calendar, "field 'mCalendarCloseIv'");
        target.mCalendarCloseIv = finder.castView(view, R.id.iv_close_calendar, "field 'mCalendarCloseIv'");
        // The two cover views are declared as plain View fields, so the found view is assigned
        // directly with no cast.
        view = finder.findRequiredView(source, R.id.cover_view_top, "field 'mCoverViewTop'");
        target.mCoverViewTop = view;
        view = finder.findRequiredView(source, R.id.cover_view_bottom, "field 'mCoverViewBottom'");
        target.mCoverViewBottom = view;
        view = finder.findRequiredView(source, R.id.fl_feature_content, "field 'mFeatureContentFl'");
        target.mFeatureContentFl = finder.castView(view, R.id.fl_feature_content, "field 'mFeatureContentFl'");
    }

    /**
     * Clears the same fifteen fields that bind assigns, in the same order, so the target no longer
     * refers to the views. Any field added to bind needs a matching null assignment here.
     */
    @Override
    public void unbind(T target) {
        target.mMultiStateLayout = null;
        target.mTitleLayout = null;
        target.mBackIv = null;
        target.mCalendarIv = null;
        target.mTitleTv = null;
        target.mMonthTitleTv = null;
        target.mMonthTitleCopyTv = null;
        target.mWeekHeaderLayout = null;
        target.mCalendarWeekRv = null;
        target.mCalendarMonthRv = null;
        target.mCalendarMonthLayout = null;
        target.mCalendarCloseIv = null;
        target.mCoverViewTop = null;
        target.mCoverViewBottom = null;
        target.mFeatureContentFl = null;
    }
}
