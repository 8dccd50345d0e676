/*
 * Connects the seven view fields of TimelineDetailHeadBinder to views in an inflated layout. Each
 * view is found by resource id and cast to its field's type. The target must be bound before it
 * reads any field. unbind sets the fields back to null, so the target no longer holds the views.
 */
package com.galnera.module.article.binder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class TimelineDetailHeadBinder$$ViewBinder<T extends TimelineDetailHeadBinder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Every lookup is required, so a layout without any one of these ids fails here with a
        // message naming the field.
        target.mTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTitle'"), R.id.tv_title, "field 'mTitle'");
        target.mJoinPersonNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_join_person_num, "field 'mJoinPersonNum'"), R.id.tv_join_person_num, "field 'mJoinPersonNum'");
        target.mLabel = finder.castView((View) finder.findRequiredView(source, R.id.top_ad_label, "field 'mLabel'"), R.id.top_ad_label, "field 'mLabel'");
        target.mTvSummary = finder.castView((View) finder.findRequiredView(source, R.id.tv_summary, "field 'mTvSummary'"), R.id.tv_summary, "field 'mTvSummary'");
        target.mTitleRl = finder.castView((View) finder.findRequiredView(source, R.id.rl_title, "field 'mTitleRl'"), R.id.rl_title, "field 'mTitleRl'");
        target.mTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'mTime'"), R.id.tv_time, "field 'mTime'");
        target.mContentLayout = finder.castView((View) finder.findRequiredView(source, R.id.fl_content, "field 'mContentLayout'"), R.id.fl_content, "field 'mContentLayout'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the seven fields that bind assigned.
        target.mTitle = null;
        target.mJoinPersonNum = null;
        target.mLabel = null;
        target.mTvSummary = null;
        target.mTitleRl = null;
        target.mTime = null;
        target.mContentLayout = null;
    }
}
