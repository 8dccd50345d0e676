/*
 * Extends the second layout's binding with one required view. bind lets the parent set the
 * copywriting TextView first, then adds the rights view. unbind clears both in the same order.
 */
package com.galnera.module.choicev2.main;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class ChoiceMainFragment$FourthUserInfoLayout$$ViewBinder<T extends ChoiceMainFragment.FourthUserInfoLayout> extends ChoiceMainFragment$SecondUserInfoLayout$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        // Kept as a plain View, so no type check is made.
        target.mProViewRightsTv = (View) finder.findRequiredView(source, R.id.tv_pro_vip_rights, "field 'mProViewRightsTv'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.mProViewRightsTv = null;
    }
}
