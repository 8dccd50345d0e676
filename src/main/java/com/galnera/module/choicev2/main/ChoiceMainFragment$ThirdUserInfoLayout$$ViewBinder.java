/*
 * Reuses the first layout's seven bindings through super, then adds one required receive view kept
 * as a plain View. unbind clears the parent's fields first, then this one.
 */
package com.galnera.module.choicev2.main;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class ChoiceMainFragment$ThirdUserInfoLayout$$ViewBinder<T extends ChoiceMainFragment.ThirdUserInfoLayout> extends ChoiceMainFragment$FirstUserInfoLayout$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        target.mReceiveTv = (View) finder.findRequiredView(source, R.id.tv_receive, "field 'mReceiveTv'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.mReceiveTv = null;
    }
}
