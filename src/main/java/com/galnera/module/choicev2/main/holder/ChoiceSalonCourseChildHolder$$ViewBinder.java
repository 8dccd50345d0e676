/*
 * Binds the salon course child item's cover image and five text views to the holder by id, and
 * nulls every bound field on unbind so the holder stops referring to them.
 */
package com.galnera.module.choicev2.main.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class ChoiceSalonCourseChildHolder$$ViewBinder<T extends com.galnera.module.choicev2.main.holder.ChoiceSalonCourseChildHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each pair finds a view that must exist, throwing with the quoted field text if the id is
        // absent, then casts it to the field's type, throwing if the class differs.
        view = finder.findRequiredView(source, R.id.iv_salon_course, "field 'mSalonCourseIv'");
        target.mSalonCourseIv = (ImageView) finder.castView(view, R.id.iv_salon_course, "field 'mSalonCourseIv'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'");
        target.mTitleTv = (TextView) finder.castView(view, R.id.tv_title, "field 'mTitleTv'");
        view = finder.findRequiredView(source, R.id.tv_status, "field 'mStatusTv'");
        target.mStatusTv = (TextView) finder.castView(view, R.id.tv_status, "field 'mStatusTv'");
        view = finder.findRequiredView(source, R.id.tv_location_time, "field 'mLocationTimeTv'");
        target.mLocationTimeTv = (TextView) finder.castView(view, R.id.tv_location_time, "field 'mLocationTimeTv'");
        view = finder.findRequiredView(source, R.id.tv_vip_discount, "field 'mVipDiscountTv'");
        target.mVipDiscountTv = (TextView) finder.castView(view, R.id.tv_vip_discount, "field 'mVipDiscountTv'");
        view = finder.findRequiredView(source, R.id.tv_period, "field 'mPeriodTv'");
        target.mPeriodTv = (TextView) finder.castView(view, R.id.tv_period, "field 'mPeriodTv'");
    }

    @Override
    public void unbind(T target) {
        // After unbind the six fields are null, so a later setData on this holder would throw
        // NullPointerException.
        target.mSalonCourseIv = null;
        target.mTitleTv = null;
        target.mStatusTv = null;
        target.mLocationTimeTv = null;
        target.mVipDiscountTv = null;
        target.mPeriodTv = null;
    }
}
