/*
 * Connects ApprovedSuccessShareFragment's eight view fields to its inflated layout and clears them
 * again; no listeners are set. bind resolves each id in source, casts the view to the field's type
 * and assigns it, and unbind sets the same fields back to null.
 */
package com.galnera.module.choicev2.tigergroup.purchase.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class ApprovedSuccessShareFragment$$ViewBinder<T extends ApprovedSuccessShareFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when an id is missing from source, and castView throws on a type
        // mismatch. A layout lacking any of these ids therefore fails at bind time, and the quoted
        // text names the field in the message.
        target.mTvName = finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'"), R.id.tv_name, "field 'mTvName'");
        target.mUserTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_user_title, "field 'mUserTitle'"), R.id.tv_user_title, "field 'mUserTitle'");
        target.mIvRetailSpending = finder.castView((View) finder.findRequiredView(source, R.id.iv_retail_spending, "field 'mIvRetailSpending'"), R.id.iv_retail_spending, "field 'mIvRetailSpending'");
        target.mContentLayout = finder.castView((View) finder.findRequiredView(source, R.id.content_layout, "field 'mContentLayout'"), R.id.content_layout, "field 'mContentLayout'");
        // mLine is kept as a plain View, so findRequiredView alone is enough, without a cast.
        target.mLine = finder.findRequiredView(source, R.id.view_line, "field 'mLine'");
        target.mShareContentAll = finder.castView((View) finder.findRequiredView(source, R.id.rel_share_content_all, "field 'mShareContentAll'"), R.id.rel_share_content_all, "field 'mShareContentAll'");
        target.mQrCode = finder.castView((View) finder.findRequiredView(source, R.id.iv_qr_code, "field 'mQrCode'"), R.id.iv_qr_code, "field 'mQrCode'");
        target.mHxInfo = finder.castView((View) finder.findRequiredView(source, R.id.hx_info, "field 'mHxInfo'"), R.id.hx_info, "field 'mHxInfo'");
    }

    @Override
    public void unbind(T target) {
        target.mTvName = null;
        target.mUserTitle = null;
        target.mIvRetailSpending = null;
        target.mContentLayout = null;
        target.mLine = null;
        target.mShareContentAll = null;
        target.mQrCode = null;
        target.mHxInfo = null;
    }
}
