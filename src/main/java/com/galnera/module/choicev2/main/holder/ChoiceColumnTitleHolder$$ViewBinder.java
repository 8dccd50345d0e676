/*
 * Binds the title and more views of a ChoiceColumnTitleHolder from its row and clears them on
 * unbind. A missing id makes the lookup fail; mMoreLayout is cast to LinearLayout, while mTvTitle
 * stays a plain View.
 */
package com.galnera.module.choicev2.main.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class ChoiceColumnTitleHolder$$ViewBinder<T extends ChoiceColumnTitleHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mTvTitle = (View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mMoreLayout = finder.castView((View) finder.findRequiredView(source, R.id.ll_more, "field 'mMoreLayout'"), R.id.ll_more, "field 'mMoreLayout'");
    }

    @Override
    public void unbind(T target) {
        target.mTvTitle = null;
        target.mMoreLayout = null;
    }
}
