/*
 * Connects HxPayFragment's layout to its view fields: bind looks up each view by resource id in
 * the source and stores it on the fragment, cast to the field's declared type, and unbind clears
 * the same fields. Each field set here carries a matching @Bind id on the fragment. bind has to
 * run before the fragment touches any of these views, and after unbind they are all null again.
 */
package com.galnera.module.choicev2.pay.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

/**
 * The type parameter lets the same binder serve HxPayFragment or any subclass, since it only
 * writes fields that HxPayFragment declares.
 */
public class HxPayFragment$$ViewBinder<T extends HxPayFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups in the order the fields are declared. findRequiredView is the required
   * variant, so a layout lacking any of these ids stops binding at that lookup instead of leaving
   * a null field. The string argument names the field in that report.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch reference is reused for every lookup; it holds the raw View until castView
    // converts it to the field's type.
    View view;
    // castView checks the found view against the field type, so a layout that puts a different
    // widget class under this id fails here rather than later inside the fragment.
    view = finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'");
    target.mMultiStateLayout = finder.castView(view, R.id.multi_state_layout, "field 'mMultiStateLayout'");
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'mUserNameTv'");
    target.mUserNameTv = finder.castView(view, R.id.tv_username, "field 'mUserNameTv'");
    view = finder.findRequiredView(source, R.id.iv_goods_pic, "field 'mGoodsPicIv'");
    target.mGoodsPicIv = finder.castView(view, R.id.iv_goods_pic, "field 'mGoodsPicIv'");
    view = finder.findRequiredView(source, R.id.fl_goods_image, "field 'mGoodsImageAll'");
    target.mGoodsImageAll = finder.castView(view, R.id.fl_goods_image, "field 'mGoodsImageAll'");
    view = finder.findRequiredView(source, R.id.tv_tv_goods_name, "field 'mGoodsNameTv'");
    target.mGoodsNameTv = finder.castView(view, R.id.tv_tv_goods_name, "field 'mGoodsNameTv'");
    view = finder.findRequiredView(source, R.id.tv_goods_price, "field 'mGoodsPriceTv'");
    target.mGoodsPriceTv = finder.castView(view, R.id.tv_goods_price, "field 'mGoodsPriceTv'");
    view = finder.findRequiredView(source, R.id.tv_unit, "field 'mGoodsPriceUnitTv'");
    target.mGoodsPriceUnitTv = finder.castView(view, R.id.tv_unit, "field 'mGoodsPriceUnitTv'");
    view = finder.findRequiredView(source, R.id.tv_vip_discount_text, "field 'mVipDiscountText'");
    target.mVipDiscountText = finder.castView(view, R.id.tv_vip_discount_text, "field 'mVipDiscountText'");
    // The id ll_discount fills mBuyVipLl; the fragment treats this row as the link that opens the
    // goods guide URL.
    view = finder.findRequiredView(source, R.id.ll_discount, "field 'mBuyVipLl'");
    target.mBuyVipLl = finder.castView(view, R.id.ll_discount, "field 'mBuyVipLl'");
    view = finder.findRequiredView(source, R.id.tv_vip_discount, "field 'mVipDiscountTv'");
    target.mVipDiscountTv = finder.castView(view, R.id.tv_vip_discount, "field 'mVipDiscountTv'");
    view = finder.findRequiredView(source, R.id.tv_coupon_count, "field 'mCouponCountTv'");
    target.mCouponCountTv = finder.castView(view, R.id.tv_coupon_count, "field 'mCouponCountTv'");
    view = finder.findRequiredView(source, R.id.rel_ali_all, "field 'mRelAliAll'");
    target.mRelAliAll = finder.castView(view, R.id.rel_ali_all, "field 'mRelAliAll'");
    view = finder.findRequiredView(source, R.id.rel_wx_all, "field 'mRelWxAll'");
    target.mRelWxAll = finder.castView(view, R.id.rel_wx_all, "field 'mRelWxAll'");
    view = finder.findRequiredView(source, R.id.iv_ali_pay_point, "field 'mAliPayPointIv'");
    target.mAliPayPointIv = finder.castView(view, R.id.iv_ali_pay_point, "field 'mAliPayPointIv'");
    view = finder.findRequiredView(source, R.id.iv_wx_pay_point, "field 'mWxPayPointIv'");
    target.mWxPayPointIv = finder.castView(view, R.id.iv_wx_pay_point, "field 'mWxPayPointIv'");
    view = finder.findRequiredView(source, R.id.tv_current_need_pay_price, "field 'mNeedPayPriceTv'");
    target.mNeedPayPriceTv = finder.castView(view, R.id.tv_current_need_pay_price, "field 'mNeedPayPriceTv'");
    // The id tv_coupon_price fills mFinalConcessionsPriceTv, which the fragment uses for the total
    // discount line, not only the coupon amount.
    view = finder.findRequiredView(source, R.id.tv_coupon_price, "field 'mFinalConcessionsPriceTv'");
    target.mFinalConcessionsPriceTv = finder.castView(view, R.id.tv_coupon_price, "field 'mFinalConcessionsPriceTv'");
    view = finder.findRequiredView(source, R.id.ll_pay, "field 'mPayLl'");
    target.mPayLl = finder.castView(view, R.id.ll_pay, "field 'mPayLl'");
    view = finder.findRequiredView(source, R.id.ll_rmb_pay_all, "field 'mRmbPayAll'");
    target.mRmbPayAll = finder.castView(view, R.id.ll_rmb_pay_all, "field 'mRmbPayAll'");
    view = finder.findRequiredView(source, R.id.rel_look_coupon_list, "field 'mLookCouponListAll'");
    target.mLookCouponListAll = finder.castView(view, R.id.rel_look_coupon_list, "field 'mLookCouponListAll'");
    // The id tv_next is the pay button that the fragment routes to onPayClicked.
    view = finder.findRequiredView(source, R.id.tv_next, "field 'mPayButtonTv'");
    target.mPayButtonTv = finder.castView(view, R.id.tv_next, "field 'mPayButtonTv'");
    view = finder.findRequiredView(source, R.id.iv_more, "field 'mMoreIv'");
    target.mMoreIv = finder.castView(view, R.id.iv_more, "field 'mMoreIv'");
    view = finder.findRequiredView(source, R.id.iv_coupon_count_more, "field 'mCouponCountMore'");
    target.mCouponCountMore = finder.castView(view, R.id.iv_coupon_count_more, "field 'mCouponCountMore'");
    view = finder.findRequiredView(source, R.id.tv_vip_agreement, "field 'mVipAgreementTv'");
    target.mVipAgreementTv = finder.castView(view, R.id.tv_vip_agreement, "field 'mVipAgreementTv'");
    view = finder.findRequiredView(source, R.id.rl_redemption_code, "field 'mRedemptionCodeRl'");
    // mRedemptionCodeRl is declared as plain View, so the found view is stored directly with no
    // cast; the divider and the discount container below follow the same pattern.
    target.mRedemptionCodeRl = view;
    view = finder.findRequiredView(source, R.id.redemption_code_divider, "field 'mRedemptionCodeDivider'");
    target.mRedemptionCodeDivider = view;
    view = finder.findRequiredView(source, R.id.tv_discounts_title, "field 'mDiscountsTitleTv'");
    target.mDiscountsTitleTv = finder.castView(view, R.id.tv_discounts_title, "field 'mDiscountsTitleTv'");
    view = finder.findRequiredView(source, R.id.tv_end_text, "field 'mDiscountsEndTv'");
    target.mDiscountsEndTv = finder.castView(view, R.id.tv_end_text, "field 'mDiscountsEndTv'");
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'mDiscountsEndTimeTv'");
    target.mDiscountsEndTimeTv = finder.castView(view, R.id.tv_end_time, "field 'mDiscountsEndTimeTv'");
    view = finder.findRequiredView(source, R.id.tv_activity_desc, "field 'mActivityDescTv'");
    target.mActivityDescTv = finder.castView(view, R.id.tv_activity_desc, "field 'mActivityDescTv'");
    view = finder.findRequiredView(source, R.id.tv_activity_discounts_text, "field 'mActivityDiscountsTextTv'");
    target.mActivityDiscountsTextTv = finder.castView(view, R.id.tv_activity_discounts_text, "field 'mActivityDiscountsTextTv'");
    view = finder.findRequiredView(source, R.id.iv_activity_select, "field 'mActivityDiscountsSelectIv'");
    target.mActivityDiscountsSelectIv = finder.castView(view, R.id.iv_activity_select, "field 'mActivityDiscountsSelectIv'");
    view = finder.findRequiredView(source, R.id.rel_activity_discount_all, "field 'mActivityDiscountRelAll'");
    target.mActivityDiscountRelAll = finder.castView(view, R.id.rel_activity_discount_all, "field 'mActivityDiscountRelAll'");
    view = finder.findRequiredView(source, R.id.ll_discount_container, "field 'mDiscountContainerLl'");
    // This is the last lookup; nothing else is bound, so any view not listed above stays
    // unassigned on the fragment.
    target.mDiscountContainerLl = view;
    
  }

  /**
   * Nulls every field that bind set, in the same order, so once unbind runs the fragment no longer
   * holds references to these views and later code sees null instead of a detached view.
   */
  @Override
  public void unbind(T target) {
    target.mMultiStateLayout = null;
    target.mTitleBar = null;
    target.mUserNameTv = null;
    target.mGoodsPicIv = null;
    target.mGoodsImageAll = null;
    target.mGoodsNameTv = null;
    target.mGoodsPriceTv = null;
    target.mGoodsPriceUnitTv = null;
    target.mVipDiscountText = null;
    target.mBuyVipLl = null;
    target.mVipDiscountTv = null;
    target.mCouponCountTv = null;
    target.mRelAliAll = null;
    target.mRelWxAll = null;
    target.mAliPayPointIv = null;
    target.mWxPayPointIv = null;
    target.mNeedPayPriceTv = null;
    target.mFinalConcessionsPriceTv = null;
    target.mPayLl = null;
    target.mRmbPayAll = null;
    target.mLookCouponListAll = null;
    target.mPayButtonTv = null;
    target.mMoreIv = null;
    target.mCouponCountMore = null;
    target.mVipAgreementTv = null;
    target.mRedemptionCodeRl = null;
    target.mRedemptionCodeDivider = null;
    target.mDiscountsTitleTv = null;
    target.mDiscountsEndTv = null;
    target.mDiscountsEndTimeTv = null;
    target.mActivityDescTv = null;
    target.mActivityDiscountsTextTv = null;
    target.mActivityDiscountsSelectIv = null;
    target.mActivityDiscountRelAll = null;
    target.mDiscountContainerLl = null;
  }
}
