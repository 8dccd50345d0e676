/*
 * Connects the add-company item's views to its holder. bind stores the required add-company
 * container as a plain View and casts the news text view to TextView. unbind sets both fields back
 * to null.
 */
package com.galnera.module.choicev2.main.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class ChoiceCompanyNewsAddHolder$$ViewBinder<T extends ChoiceCompanyNewsAddHolder> implements
        ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mAddCompanyCl = (View) finder.findRequiredView(source, R.id.cl_add_company, "field 'mAddCompanyCl'");
        target.mCompanyNewsTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_company_news, "field 'mCompanyNewsTv'"), R.id.tv_company_news, "field 'mCompanyNewsTv'");
    }

    @Override
    public void unbind(T target) {
        target.mAddCompanyCl = null;
        target.mCompanyNewsTv = null;
    }
}
