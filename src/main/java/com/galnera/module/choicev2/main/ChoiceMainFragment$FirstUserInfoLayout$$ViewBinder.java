/*
 * Binds the first user-info layout's label and number views to its fields and nulls them on
 * unbind. Each label is kept as a plain View, while the number views and the copywriting view are
 * cast to TextView. All seven lookups are required. The third layout's binder extends this class,
 * so it gets these same bindings.
 */
package com.galnera.module.choicev2.main;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class ChoiceMainFragment$FirstUserInfoLayout$$ViewBinder<T extends ChoiceMainFragment.FirstUserInfoLayout> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Stored as a plain View without castView, so any view class with this ID is accepted.
        target.mDeepCaseTv = (View) finder.findRequiredView(source, R.id.tv_deep_case, "field 'mDeepCaseTv'");
        target.mDeepCaseNumberTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_deep_case_number, "field 'mDeepCaseNumberTv'"), R.id.tv_deep_case_number, "field 'mDeepCaseNumberTv'");
        target.mCompanyValueTv = (View) finder.findRequiredView(source, R.id.tv_company_value, "field 'mCompanyValueTv'");
        target.mCompanyValueNumberTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_company_value_number, "field 'mCompanyValueNumberTv'"), R.id.tv_company_value_number, "field 'mCompanyValueNumberTv'");
        target.mColumnTv = (View) finder.findRequiredView(source, R.id.tv_column, "field 'mColumnTv'");
        target.mColumnNumberTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_column_number, "field 'mColumnNumberTv'"), R.id.tv_column_number, "field 'mColumnNumberTv'");
        // The second layout's binder binds this same ID and field name separately, because the two
        // binder classes are unrelated.
        target.mProCopyWritingTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_pro_copy_writing, "field 'mProCopyWritingTv'"), R.id.tv_pro_copy_writing, "field 'mProCopyWritingTv'");
    }

    @Override
    public void unbind(T target) {
        // Nulls the same seven fields set in bind, and does so for the third layout too when it
        // calls super.unbind.
        target.mDeepCaseTv = null;
        target.mDeepCaseNumberTv = null;
        target.mCompanyValueTv = null;
        target.mCompanyValueNumberTv = null;
        target.mColumnTv = null;
        target.mColumnNumberTv = null;
        target.mProCopyWritingTv = null;
    }
}
