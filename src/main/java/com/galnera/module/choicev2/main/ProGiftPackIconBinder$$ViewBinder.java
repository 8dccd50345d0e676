/*
 * Binds the two remind views of ProGiftPackIconBinder by resource id and fails with the field's
 * name when either view is absent. Unbind clears both fields so the target no longer holds the
 * views.
 */
package com.galnera.module.choicev2.main;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class ProGiftPackIconBinder$$ViewBinder<T extends ProGiftPackIconBinder> implements ButterKnife
        .ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mProRemindView = (View) finder.findRequiredView(source, R.id.pro_remind, "field " +
                "'mProRemindView'");
        target.mProRemindBgView = (View) finder.findRequiredView(source, R.id.pro_remind_bg, "field " +
                "'mProRemindBgView'");
    }

    @Override
    public void unbind(T target) {
        target.mProRemindView = null;
        target.mProRemindBgView = null;
    }
}
