/*
 * Links SearchCorporationViewHolder's five view fields to views found by resource id, each as a
 * required view cast to the field's type. unbind nulls the same five fields, so the holder drops
 * its references to the views.
 */
package com.galnera.module.search.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class SearchCorporationViewHolder$$ViewBinder<T extends SearchCorporationViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mNameTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'mNameTv'"), R.id.tv_name, "field 'mNameTv'");
    target.mMarketTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_market, "field 'mMarketTv'"), R.id.tv_market, "field 'mMarketTv'");
    target.mStockCodeTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_stock_code, "field 'mStockCodeTv'"), R.id.tv_stock_code, "field 'mStockCodeTv'");
    target.mPriceTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_price, "field 'mPriceTv'"), R.id.tv_price, "field 'mPriceTv'");
    target.mLineView = finder.castView((View) finder.findRequiredView(source, R.id.view_line, "field 'mLineView'"), R.id.view_line, "field 'mLineView'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the five fields set in bind.
    target.mNameTv = null;
    target.mMarketTv = null;
    target.mStockCodeTv = null;
    target.mPriceTv = null;
    target.mLineView = null;
  }
}
