/*
 * Binds the two LoginComponent buttons by id into their fields and nulls both on unbind. A missing
 * id makes findRequiredView fail.
 */
package com.galnera.component.guide.component;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class LoginComponent$$ViewBinder<T extends LoginComponent> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mLoginNoIv = (View) finder.findRequiredView(source, R.id.iv_login_no, "field 'mLoginNoIv'");
        target.mLoginImmediatelyIv = (View) finder.findRequiredView(source, R.id.iv_login_immediately, "field 'mLoginImmediatelyIv'");
    }

    @Override
    public void unbind(T target) {
        target.mLoginNoIv = null;
        target.mLoginImmediatelyIv = null;
    }
}
