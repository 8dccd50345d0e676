/*
 * Binds and releases the views of a DynamicFragment for ButterKnife. bind looks up each required
 * view by its resource ID in the source, casts it to the type of the matching field and assigns it
 * to the fragment. unbind sets the same thirteen fields back to null, so the fragment keeps no
 * references to a discarded view tree. The two methods must stay in step: any field added to one
 * needs a matching line in the other.
 */
package com.galnera.module.choicev2.corporate.dynamic.detail;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.widget.base.DnAppBarLayout;
import com.galnera.widget.base.DnCoordinatorLayout;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnNestedScrollView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnWebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DynamicFragment$$ViewBinder<T extends com.galnera.module.choicev2.corporate.dynamic.detail.DynamicFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails with an error that carries the field description when the ID is
     * absent from the inflated layout, so every ID here must exist in the fragment's layout.
     * castView then converts the generic View to the field's declared type.
     */
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // A single local is reused for every lookup, and each result is assigned to the fragment
        // before the next lookup overwrites it.
        View view;
        view = finder.findRequiredView(source, R.id.tv_market, "field 'mMarketTv'");
        target.mMarketTv = finder.castView(view, R.id.tv_market, "field 'mMarketTv'");
        view = finder.findRequiredView(source, R.id.tv_company_name, "field 'mCompanyNameTv'");
        target.mCompanyNameTv = finder.castView(view, R.id.tv_company_name, "field 'mCompanyNameTv'");
        view = finder.findRequiredView(source, R.id.tv_value, "field 'mValueTv'");
        target.mValueTv = finder.castView(view, R.id.tv_value, "field 'mValueTv'");
        view = finder.findRequiredView(source, R.id.tv_optional_text, "field 'mOptionalTextTv'");
        target.mOptionalTextTv = finder.castView(view, R.id.tv_optional_text, "field 'mOptionalTextTv'");
        view = finder.findRequiredView(source, R.id.tv_optional_plus_sign_text, "field 'mOptionalPlusSignTextTv'");
        target.mOptionalPlusSignTextTv = finder.castView(view, R.id.tv_optional_plus_sign_text, "field 'mOptionalPlusSignTextTv'");
        view = finder.findRequiredView(source, R.id.ll_optional, "field 'mOptionalLl'");
        target.mOptionalLl = finder.castView(view, R.id.ll_optional, "field 'mOptionalLl'");
        view = finder.findRequiredView(source, R.id.tv_question_title, "field 'mQuestionTitleTv'");
        target.mQuestionTitleTv = finder.castView(view, R.id.tv_question_title, "field 'mQuestionTitleTv'");
        // This is the same web view that the fragment destroys and sets to null in its own
        // onDestroyView.
        view = finder.findRequiredView(source, R.id.web_view, "field 'mWebView'");
        target.mWebView = finder.castView(view, R.id.web_view, "field 'mWebView'");
        view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
        target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
        view = finder.findRequiredView(source, R.id.app_bar, "field 'mAppBarLayout'");
        target.mAppBarLayout = finder.castView(view, R.id.app_bar, "field 'mAppBarLayout'");
        view = finder.findRequiredView(source, R.id.nsv, "field 'mNestedScrollView'");
        target.mNestedScrollView = finder.castView(view, R.id.nsv, "field 'mNestedScrollView'");
        view = finder.findRequiredView(source, R.id.cl_root, "field 'mRootCl'");
        target.mRootCl = finder.castView(view, R.id.cl_root, "field 'mRootCl'");
        view = finder.findRequiredView(source, R.id.fl_shimmer_container, "field 'mShimmerFl'");
        target.mShimmerFl = finder.castView(view, R.id.fl_shimmer_container, "field 'mShimmerFl'");
    }

    /**
     * Clears exactly the fields that bind assigns. It does nothing to the views themselves, so
     * releasing the web view is handled by the fragment.
     */
    @Override
    public void unbind(T target) {
        target.mMarketTv = null;
        target.mCompanyNameTv = null;
        target.mValueTv = null;
        target.mOptionalTextTv = null;
        target.mOptionalPlusSignTextTv = null;
        target.mOptionalLl = null;
        target.mQuestionTitleTv = null;
        target.mWebView = null;
        target.mRefreshLayout = null;
        target.mAppBarLayout = null;
        target.mNestedScrollView = null;
        target.mRootCl = null;
        target.mShimmerFl = null;
    }
}
