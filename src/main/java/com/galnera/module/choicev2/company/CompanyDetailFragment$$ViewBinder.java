/*
 * Wires the views of a CompanyDetailFragment layout to that fragment's fields and clears them
 * again. bind looks up each view by resource id inside source and stores it in the field with the
 * same binding, and unbind sets those same fields back to null. The fragment's fields must keep
 * the names and types used here. bind must run after the layout has been inflated and before any
 * fragment code reads the fields. The quoted "field '...'" strings only describe a lookup when it
 * fails.
 */
package com.galnera.module.choicev2.company;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galnera.R;
import com.galnera.widget.ExposureViewPager;
import com.galnera.widget.base.DnMultiStateLayout;

/**
 * The type parameter lets the same binder fill any subclass of CompanyDetailFragment, since it
 * only writes fields declared on that class.
 */
public class CompanyDetailFragment$$ViewBinder<T extends CompanyDetailFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, which in ButterKnife throws an
   * IllegalStateException naming the field when the id is absent from source. A layout missing any
   * of these 32 ids therefore fails here at bind time instead of leaving a null field for later
   * code to trip over.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // castView converts the found View to the field's declared type, here SlidingTabLayout, and
    // reports the field description when the view in the layout has another type. A mismatch
    // between the layout XML and the field type shows up on this line.
    target.mTabLayout = finder.castView((View) finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'"), R.id.tab_layout, "field 'mTabLayout'");
    target.mViewPager = finder.castView((View) finder.findRequiredView(source, R.id.viewpager, "field 'mViewPager'"), R.id.viewpager, "field 'mViewPager'");
    // Fields declared as plain View need no castView step, so the found view is assigned directly.
    target.mNewIv = (View) finder.findRequiredView(source, R.id.iv_new, "field 'mNewIv'");
    target.mBackWrapperView = (View) finder.findRequiredView(source, R.id.fl_back_wrapper, "field 'mBackWrapperView'");
    target.mHolderView = (View) finder.findRequiredView(source, R.id.holder_view, "field 'mHolderView'");
    target.mHeaderView = (View) finder.findRequiredView(source, R.id.header_view, "field 'mHeaderView'");
    target.mAppBarLayout = finder.castView((View) finder.findRequiredView(source, R.id.appbar, "field 'mAppBarLayout'"), R.id.appbar, "field 'mAppBarLayout'");
    target.mToolbarLayout = finder.castView((View) finder.findRequiredView(source, R.id.toolbar_layout, "field 'mToolbarLayout'"), R.id.toolbar_layout, "field 'mToolbarLayout'");
    target.mStatusBarView = (View) finder.findRequiredView(source, R.id.status_bar_view, "field 'mStatusBarView'");
    target.mMultiStateLayout = finder.castView((View) finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'"), R.id.multi_state_layout, "field 'mMultiStateLayout'");
    // The id and the field name differ here (tv_company_value feeds mSharePriceTv). Only the id
    // ties the field to the layout, so the fragment's @Bind annotation and this line must be
    // edited together.
    target.mSharePriceTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_company_value, "field 'mSharePriceTv'"), R.id.tv_company_value, "field 'mSharePriceTv'");
    target.mRisingAndFallingPricesTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_company_data, "field 'mRisingAndFallingPricesTv'"), R.id.tv_company_data, "field 'mRisingAndFallingPricesTv'");
    target.mQuoteChangeTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_company_percent, "field 'mQuoteChangeTv'"), R.id.tv_company_percent, "field 'mQuoteChangeTv'");
    target.mOpeningAndClosingTimeTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_company_unopened, "field 'mOpeningAndClosingTimeTv'"), R.id.tv_company_unopened, "field 'mOpeningAndClosingTimeTv'");
    target.mTodayOpenTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_today_open_value, "field 'mTodayOpenTv'"), R.id.tv_today_open_value, "field 'mTodayOpenTv'");
    target.mHighestTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_highest_value, "field 'mHighestTv'"), R.id.tv_highest_value, "field 'mHighestTv'");
    target.mDealTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_deal_value, "field 'mDealTv'"), R.id.tv_deal_value, "field 'mDealTv'");
    target.mYesterdayHarvestTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_yesterday_earning_value, "field 'mYesterdayHarvestTv'"), R.id.tv_yesterday_earning_value, "field 'mYesterdayHarvestTv'");
    target.mMinimumTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_lowest_value, "field 'mMinimumTv'"), R.id.tv_lowest_value, "field 'mMinimumTv'");
    target.mAmplitudeTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_amplitude_value, "field 'mAmplitudeTv'"), R.id.tv_amplitude_value, "field 'mAmplitudeTv'");
    target.mExchangeTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_change_hand_value, "field 'mExchangeTv'"), R.id.tv_change_hand_value, "field 'mExchangeTv'");
    target.mMarketSurplusTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_market_profit_value, "field 'mMarketSurplusTv'"), R.id.tv_market_profit_value, "field 'mMarketSurplusTv'");
    target.mMarketValueTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_market_value_value, "field 'mMarketValueTv'"), R.id.tv_market_value_value, "field 'mMarketValueTv'");
    target.mOptionalRealLl = (View) finder.findRequiredView(source, R.id.ll_optional_real, "field 'mOptionalRealLl'");
    target.mOptionalTextRealTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_optional_text_real, "field 'mOptionalTextRealTv'"), R.id.tv_optional_text_real, "field 'mOptionalTextRealTv'");
    // mOptionalPlusSignTextRealTv is bound as a plain View, so the fragment can only use View
    // methods on it, such as visibility, without a cast.
    target.mOptionalPlusSignTextRealTv = (View) finder.findRequiredView(source, R.id.tv_optional_plus_sign_text_real, "field 'mOptionalPlusSignTextRealTv'");
    target.mCompanyNameTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_company_name, "field 'mCompanyNameTv'"), R.id.tv_company_name, "field 'mCompanyNameTv'");
    target.mMarketTypeTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_market_type, "field 'mMarketTypeTv'"), R.id.tv_market_type, "field 'mMarketTypeTv'");
    target.mSymbolTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_symbol, "field 'mSymbolTv'"), R.id.tv_symbol, "field 'mSymbolTv'");
    target.mWrapperView = (View) finder.findRequiredView(source, R.id.frameLayout, "field 'mWrapperView'");
    target.mRecommendPositionIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_recommend_position, "field 'mRecommendPositionIv'"), R.id.iv_recommend_position, "field 'mRecommendPositionIv'");
    target.mCoordinatorLayout = (View) finder.findRequiredView(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'");
  }

  /**
   * Nulls every field that bind assigned, in the same order, so the fragment holds no references
   * to the old view hierarchy once its view is gone. Any field added to bind needs a matching line
   * here.
   */
  @Override
  public void unbind(T target) {
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mNewIv = null;
    target.mBackWrapperView = null;
    target.mHolderView = null;
    target.mHeaderView = null;
    target.mAppBarLayout = null;
    target.mToolbarLayout = null;
    target.mStatusBarView = null;
    target.mMultiStateLayout = null;
    target.mSharePriceTv = null;
    target.mRisingAndFallingPricesTv = null;
    target.mQuoteChangeTv = null;
    target.mOpeningAndClosingTimeTv = null;
    target.mTodayOpenTv = null;
    target.mHighestTv = null;
    target.mDealTv = null;
    target.mYesterdayHarvestTv = null;
    target.mMinimumTv = null;
    target.mAmplitudeTv = null;
    target.mExchangeTv = null;
    target.mMarketSurplusTv = null;
    target.mMarketValueTv = null;
    target.mOptionalRealLl = null;
    target.mOptionalTextRealTv = null;
    target.mOptionalPlusSignTextRealTv = null;
    target.mCompanyNameTv = null;
    target.mMarketTypeTv = null;
    target.mSymbolTv = null;
    target.mWrapperView = null;
    target.mRecommendPositionIv = null;
    target.mCoordinatorLayout = null;
  }
}
