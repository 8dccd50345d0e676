/*
 * Binds the two NewcomerComponent buttons by id into their fields and nulls both on unbind. A
 * missing id makes findRequiredView fail.
 */
package com.galnera.component.guide.component;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class NewcomerComponent$$ViewBinder<T extends NewcomerComponent> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mNextIv = (View) finder.findRequiredView(source, R.id.iv_next, "field 'mNextIv'");
        target.mRightNowIv = (View) finder.findRequiredView(source, R.id.iv_right_now, "field 'mRightNowIv'");
    }

    @Override
    public void unbind(T target) {
        target.mNextIv = null;
        target.mRightNowIv = null;
    }
}
