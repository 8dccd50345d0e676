/*
 * Wires each view field of a CompanyViewHolder to the view with the matching id under the given
 * source, and clears those fields again on unbind. bind looks up each id with findRequiredView,
 * whose description string names the field being bound. castView then converts the found view to
 * the field's declared type.
 */
package com.galnera.module.choicev2.corporate.company;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

public class CompanyViewHolder$$ViewBinder<T extends CompanyViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_optional_plus_sign_text, "field 'mOptionalPlusSignTextTv'");
        target.mOptionalPlusSignTextTv = finder.castView(view, R.id.tv_optional_plus_sign_text, "field 'mOptionalPlusSignTextTv'");
        view = finder.findRequiredView(source, R.id.tv_optional_text, "field 'mOptionalTextTv'");
        target.mOptionalTextTv = finder.castView(view, R.id.tv_optional_text, "field 'mOptionalTextTv'");
        view = finder.findRequiredView(source, R.id.ll_optional, "field 'mOptionalLl'");
        target.mOptionalLl = finder.castView(view, R.id.ll_optional, "field 'mOptionalLl'");
        view = finder.findRequiredView(source, R.id.tv_company_name, "field 'mCompanyNameTv'");
        target.mCompanyNameTv = finder.castView(view, R.id.tv_company_name, "field 'mCompanyNameTv'");
        view = finder.findRequiredView(source, R.id.tv_tag, "field 'mTagTv'");
        target.mTagTv = finder.castView(view, R.id.tv_tag, "field 'mTagTv'");
        view = finder.findRequiredView(source, R.id.tv_market, "field 'mMarketTv'");
        target.mMarketTv = finder.castView(view, R.id.tv_market, "field 'mMarketTv'");
        view = finder.findRequiredView(source, R.id.tv_stock_code, "field 'mStockCodeTv'");
        target.mStockCodeTv = finder.castView(view, R.id.tv_stock_code, "field 'mStockCodeTv'");
        // mUnlockedTv is declared as a plain View, so the found view is assigned directly without
        // a castView step.
        target.mUnlockedTv = finder.findRequiredView(source, R.id.tv_unlocked, "field 'mUnlockedTv'");
    }

    @Override
    public void unbind(T target) {
        // Nulls every field that bind sets so the holder no longer references its views; a field
        // added to bind needs a matching line here.
        target.mOptionalPlusSignTextTv = null;
        target.mOptionalTextTv = null;
        target.mOptionalLl = null;
        target.mCompanyNameTv = null;
        target.mTagTv = null;
        target.mMarketTv = null;
        target.mStockCodeTv = null;
        target.mUnlockedTv = null;
    }

}
