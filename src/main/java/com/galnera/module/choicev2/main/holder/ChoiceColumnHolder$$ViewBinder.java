/*
 * Wires the fourteen view fields of a ChoiceColumnHolder to views in its row and clears them
 * again. bind looks up each id in source through the ButterKnife Finder, which fails when the id
 * is missing, and then casts the view to the field's declared type. unbind sets the same fields
 * back to null, so any use of them must come before unbind.
 */
package com.galnera.module.choicev2.main.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class ChoiceColumnHolder$$ViewBinder<T extends ChoiceColumnHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * The string passed with each id names the field, and the Finder uses it in the error it
     * raises when source has no view with that id. castView checks the found view against the
     * field's declared type; mRootLayout, for example, must be a LinearLayout.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mRootLayout = finder.castView((View) finder.findRequiredView(source, R.id.fl_root, "field 'mRootLayout'"), R.id.fl_root, "field 'mRootLayout'");
        target.mContentLayout = finder.castView((View) finder.findRequiredView(source, R.id.content_layout, "field 'mContentLayout'"), R.id.content_layout, "field 'mContentLayout'");
        target.mImageView = finder.castView((View) finder.findRequiredView(source, R.id.iv_image, "field 'mImageView'"), R.id.iv_image, "field 'mImageView'");
        target.mTitleTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'"), R.id.tv_title, "field 'mTitleTv'");
        target.mDescTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_desc, "field 'mDescTv'"), R.id.tv_desc, "field 'mDescTv'");
        target.mPriceTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_price, "field 'mPriceTv'"), R.id.tv_price, "field 'mPriceTv'");
        target.mPriceUnitTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_price_unit, "field 'mPriceUnitTv'"), R.id.tv_price_unit, "field 'mPriceUnitTv'");
        target.mTagGrayTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_tag_gray, "field 'mTagGrayTv'"), R.id.tv_tag_gray, "field 'mTagGrayTv'");
        target.mPriceLayout = finder.castView((View) finder.findRequiredView(source, R.id.price_layout, "field 'mPriceLayout'"), R.id.price_layout, "field 'mPriceLayout'");
        target.mDateTimeTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_date_time, "field 'mDateTimeTv'"), R.id.tv_date_time, "field 'mDateTimeTv'");
        target.mOperaTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_opera, "field 'mOperaTv'"), R.id.tv_opera, "field 'mOperaTv'");
        target.mNewLabelTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_new_label, "field 'mNewLabelTv'"), R.id.tv_new_label, "field 'mNewLabelTv'");
        target.mPriceAllLl = finder.castView((View) finder.findRequiredView(source, R.id.ll_price_all, "field 'mPriceAllLl'"), R.id.ll_price_all, "field 'mPriceAllLl'");
        // mUnlockedTv is declared as a plain View, so the lookup result is assigned directly with
        // no castView step.
        target.mUnlockedTv = (View) finder.findRequiredView(source, R.id.tv_unlocked, "field 'mUnlockedTv'");
    }

    /**
     * Nulls every field that bind set, in the same order, so the holder keeps no references to the
     * row's views once released. Any later access to these fields must check for null.
     */
    @Override
    public void unbind(T target) {
        target.mRootLayout = null;
        target.mContentLayout = null;
        target.mImageView = null;
        target.mTitleTv = null;
        target.mDescTv = null;
        target.mPriceTv = null;
        target.mPriceUnitTv = null;
        target.mTagGrayTv = null;
        target.mPriceLayout = null;
        target.mDateTimeTv = null;
        target.mOperaTv = null;
        target.mNewLabelTv = null;
        target.mPriceAllLl = null;
        target.mUnlockedTv = null;
    }
}
