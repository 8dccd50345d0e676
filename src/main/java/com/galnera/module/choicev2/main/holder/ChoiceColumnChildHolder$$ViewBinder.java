/*
 * Binds the column child holder's five fields. bind finds each required id in the source and casts
 * it to the field's type: an ImageView for mColumnIv and TextViews for the title, price, unit and
 * label. unbind nulls all five.
 */
package com.galnera.module.choicev2.main.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class ChoiceColumnChildHolder$$ViewBinder<T extends ChoiceColumnChildHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView checks the found view against the expected class. A layout that puts a different
    // widget type under one of these ids therefore fails at bind time rather than later, when the
    // field is used.
    view = finder.findRequiredView(source, R.id.iv_column, "field 'mColumnIv'");
    target.mColumnIv = (ImageView) finder.castView(view, R.id.iv_column, "field 'mColumnIv'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'");
    target.mTitleTv = (TextView) finder.castView(view, R.id.tv_title, "field 'mTitleTv'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mPriceTv'");
    target.mPriceTv = (TextView) finder.castView(view, R.id.tv_price, "field 'mPriceTv'");
    view = finder.findRequiredView(source, R.id.tv_unit, "field 'mUnitTv'");
    target.mUnitTv = (TextView) finder.castView(view, R.id.tv_unit, "field 'mUnitTv'");
    view = finder.findRequiredView(source, R.id.tv_label, "field 'mLabelTv'");
    target.mLabelTv = (TextView) finder.castView(view, R.id.tv_label, "field 'mLabelTv'");
  }

  @Override
  public void unbind(T target) {
    target.mColumnIv = null;
    target.mTitleTv = null;
    target.mPriceTv = null;
    target.mUnitTv = null;
    target.mLabelTv = null;
  }
}
