/*
 * Connects a company data cell's two text views to its holder with ButterKnife. bind looks up each
 * required view by id in the source and casts it into the target field. unbind clears both fields
 * so the holder stops referencing the views.
 */
package com.galnera.module.choicev2.main.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class ChoiceCompanyDataChildHolder$$ViewBinder<T extends ChoiceCompanyDataChildHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mCompanyNameTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_company_name, "field 'mCompanyNameTv'"), R.id.tv_company_name, "field 'mCompanyNameTv'");
        target.mCompanyDataTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_company_data, "field 'mCompanyDataTv'"), R.id.tv_company_data, "field 'mCompanyDataTv'");
    }

    @Override
    public void unbind(T target) {
        target.mCompanyNameTv = null;
        target.mCompanyDataTv = null;
    }
}
