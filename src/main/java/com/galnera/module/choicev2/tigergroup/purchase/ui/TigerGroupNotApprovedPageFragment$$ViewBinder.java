/*
 * Implements the ButterKnife view binder for TigerGroupNotApprovedPageFragment. It binds the title
 * bar and the phone text to the fragment's two fields, failing with the field name when either id
 * is missing or has the wrong type, and clears both in unbind.
 */
package com.galnera.module.choicev2.tigergroup.purchase.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.widget.titlebar.TitleBar;

public class TigerGroupNotApprovedPageFragment$$ViewBinder<T extends TigerGroupNotApprovedPageFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mTitleBar = (TitleBar)finder.castView((View)finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'"), R.id.title_bar, "field 'mTitleBar'");
        target.mTvPhone = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'"), R.id.tv_phone, "field 'mTvPhone'");
    }

    @Override
    public void unbind(T target) {
        target.mTitleBar = null;
        target.mTvPhone = null;
    }
}
