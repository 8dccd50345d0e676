/*
 * Implements the ButterKnife view binder for OrdersFragment. It looks up thirteen views by id in
 * the given source, casts each one to the type of its target field and assigns it. It clears the
 * same fields again when the fragment is unbound.
 */
package com.galnera.module.choicev2.tigergroup.purchase.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.widget.titlebar.TitleBar;

public class OrdersFragment$$ViewBinder<T extends OrdersFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mTitleBar = (TitleBar)finder.castView((View)finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'"), R.id.title_bar, "field 'mTitleBar'");
        target.mNext = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_next, "field 'mNext'"), R.id.tv_next, "field 'mNext'");
        target.mYearPrice = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_year_price, "field 'mYearPrice'"), R.id.tv_year_price, "field 'mYearPrice'");
        target.mDiscountHint = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_discount_hint, "field 'mDiscountHint'"), R.id.tv_discount_hint, "field 'mDiscountHint'");
        target.mDiscount = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_discount, "field 'mDiscount'"), R.id.tv_discount, "field 'mDiscount'");
        target.mFinalPrice = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_final_price, "field 'mFinalPrice'"), R.id.tv_final_price, "field 'mFinalPrice'");
        target.mIvAliPay = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_ali_pay, "field 'mIvAliPay'"), R.id.iv_ali_pay, "field 'mIvAliPay'");
        target.mIvWxPay = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_wx_pay, "field 'mIvWxPay'"), R.id.iv_wx_pay, "field 'mIvWxPay'");
        target.mViewParent = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_progress_top_parent, "field 'mViewParent'"), R.id.ll_progress_top_parent, "field 'mViewParent'");
        target.mProgressParent = (ViewGroup)finder.castView((View)finder.findRequiredView(source, R.id.ll_progress_parent, "field 'mProgressParent'"), R.id.ll_progress_parent, "field 'mProgressParent'");
        target.mRelAliAll = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rel_ali_all, "field 'mRelAliAll'"), R.id.rel_ali_all, "field 'mRelAliAll'");
        target.mRelWxAll = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rel_wx_all, "field 'mRelWxAll'"), R.id.rel_wx_all, "field 'mRelWxAll'");
        target.mVipAgreementTv = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_vip_agreement, "field 'mVipAgreementTv'"), R.id.tv_vip_agreement, "field 'mVipAgreementTv'");
    }

    @Override
    public void unbind(T target) {
        target.mTitleBar = null;
        target.mNext = null;
        target.mYearPrice = null;
        target.mDiscountHint = null;
        target.mDiscount = null;
        target.mFinalPrice = null;
        target.mIvAliPay = null;
        target.mIvWxPay = null;
        target.mViewParent = null;
        target.mProgressParent = null;
        target.mRelAliAll = null;
        target.mRelWxAll = null;
        target.mVipAgreementTv = null;
    }
}
