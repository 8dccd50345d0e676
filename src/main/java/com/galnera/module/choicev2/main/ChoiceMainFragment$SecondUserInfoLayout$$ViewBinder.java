/*
 * Binds the second user-info layout's single required copywriting TextView and nulls it on unbind.
 * The fourth layout's binder builds on this class through its super calls.
 */
package com.galnera.module.choicev2.main;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class ChoiceMainFragment$SecondUserInfoLayout$$ViewBinder<T extends ChoiceMainFragment.SecondUserInfoLayout> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mProCopyWritingTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_pro_copy_writing, "field 'mProCopyWritingTv'"), R.id.tv_pro_copy_writing, "field 'mProCopyWritingTv'");
    }

    @Override
    public void unbind(T target) {
        target.mProCopyWritingTv = null;
    }
}
