/*
 * Wires the guide activity's six view fields to their layout views by id, and clears them again.
 * bind looks up each required view in source and casts the pager, start frame and dot row to their
 * field types, while the three dots stay plain View. unbind nulls all six, so the activity no
 * longer holds its views.
 */
package com.galnera.module.audiovisual;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.galnera.R;

public class VisualGuideNewActivity$$ViewBinder<T extends VisualGuideNewActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description when the id is absent, so the
        // layout must contain all six ids.
        target.mViewPager = finder.castView((View) finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'"), R.id.view_pager, "field 'mViewPager'");
        target.mStartLayout = finder.castView((View) finder.findRequiredView(source, R.id.start_layout, "field 'mStartLayout'"), R.id.start_layout, "field 'mStartLayout'");
        target.mDotLayout = finder.castView((View) finder.findRequiredView(source, R.id.dot_layout, "field 'mDotLayout'"), R.id.dot_layout, "field 'mDotLayout'");
        target.mDot1 = (View) finder.findRequiredView(source, R.id.dot_1, "field 'mDot1'");
        target.mDot2 = (View) finder.findRequiredView(source, R.id.dot_2, "field 'mDot2'");
        target.mDot3 = (View) finder.findRequiredView(source, R.id.dot_3, "field 'mDot3'");
    }

    @Override
    public void unbind(T target) {
        target.mViewPager = null;
        target.mStartLayout = null;
        target.mDotLayout = null;
        target.mDot1 = null;
        target.mDot2 = null;
        target.mDot3 = null;
    }
}
