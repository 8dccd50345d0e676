/*
 * Copies views from the inflated layout into the five view fields of LiveConfigFragment and clears
 * those fields again. bind finds each view by id through the finder and casts it to the field's
 * type. unbind sets the same five fields back to null so the fragment no longer refers to the old
 * views.
 */
package com.galnera.module.live.record.create;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.widget.base.DnButton;

public class LiveConfigFragment$$ViewBinder<T extends com.galnera.module.live.record.create.LiveConfigFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails at bind time when the id is absent from the layout, and the
        // description string names the field in that error; each later pair repeats this pattern
        // for its own id and type.
        view = finder.findRequiredView(source, R.id.tv_room_name, "field 'mRoomNameTv'");
        target.mRoomNameTv = (TextView) finder.castView(view, R.id.tv_room_name, "field 'mRoomNameTv'");
        view = finder.findRequiredView(source, R.id.rg_orientation, "field 'mOrientationRg'");
        target.mOrientationRg = (RadioGroup) finder.castView(view, R.id.rg_orientation, "field 'mOrientationRg'");
        view = finder.findRequiredView(source, R.id.rg_resolution, "field 'mResolutionRg'");
        target.mResolutionRg = (RadioGroup) finder.castView(view, R.id.rg_resolution, "field 'mResolutionRg'");
        view = finder.findRequiredView(source, R.id.rb_landscape, "field 'mLandscapeRb'");
        target.mLandscapeRb = (RadioButton) finder.castView(view, R.id.rb_landscape, "field 'mLandscapeRb'");
        view = finder.findRequiredView(source, R.id.btn_next, "field 'mNextBtn'");
        target.mNextBtn = (DnButton) finder.castView(view, R.id.btn_next, "field 'mNextBtn'");
    }

    @Override
    public void unbind(T target) {
        // Every field assigned in bind is cleared here, so adding a binding means adding a
        // matching null assignment.
        target.mRoomNameTv = null;
        target.mOrientationRg = null;
        target.mResolutionRg = null;
        target.mLandscapeRb = null;
        target.mNextBtn = null;
    }
}
