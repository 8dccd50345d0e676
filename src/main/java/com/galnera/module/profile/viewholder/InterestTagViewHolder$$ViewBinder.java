/*
 * Fills the four views of an interest tag row by id through ButterKnife: the two name TextViews,
 * plus the LinearLayout and FrameLayout containers that InterestTagViewHolder switches between.
 * All four are cleared on unbind.
 */
package com.galnera.module.profile.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class InterestTagViewHolder$$ViewBinder<T extends InterestTagViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each id is required; bind fails if any of the four is missing from the row or has the
        // wrong view class.
        target.mNameSelectStatusTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_select_name, "field 'mNameSelectStatusTv'"), R.id.tv_select_name, "field 'mNameSelectStatusTv'");
        target.mNameDefaultStatusTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name_default_status, "field 'mNameDefaultStatusTv'"), R.id.tv_name_default_status, "field 'mNameDefaultStatusTv'");
        target.mSelectAll = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_select_all, "field 'mSelectAll'"), R.id.ll_select_all, "field 'mSelectAll'");
        target.mDefaultFlAll = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.fl_default_all, "field 'mDefaultFlAll'"), R.id.fl_default_all, "field 'mDefaultFlAll'");
    }

    @Override
    public void unbind(T target) {
        // Clears the same four fields that bind set, so the holder drops its references to the row
        // views.
        target.mNameSelectStatusTv = null;
        target.mNameDefaultStatusTv = null;
        target.mSelectAll = null;
        target.mDefaultFlAll = null;
    }
}
