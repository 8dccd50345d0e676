/*
 * Moment binder that binds no data; on view creation it only stores the item view's context cast
 * to BaseActivity, so the item must live in a BaseActivity or the cast throws.
 */
package com.galnera.module.moment.binder;

import android.view.View;

import cn.refactor.viewbinder.ViewBinder;

import com.galnera.base.BaseActivity;
import com.galnera.module.moment.info.Moment;

public class MomentGrowingIOBinder extends ViewBinder<Moment> {

    private BaseActivity activity;

    @Override
    protected void onViewCreated(View itemView) {
        activity = (BaseActivity) itemView.getContext();
    }

    @Override
    protected void onDataBinding(View itemView, Moment moment) {

    }
}
