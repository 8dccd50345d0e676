/*
 * Connects the four view fields of ReviewProductGoodsTestBinder to views in an inflated layout,
 * and later clears them. bind finds each view by resource id as a required view and casts it to
 * the declared type (ConstraintLayout, TextView or RecyclerView); unbind resets the same four
 * fields to null.
 */
package com.galnera.module.evaluation.binder;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnera.R;

public class ReviewProductGoodsTestBinder$$ViewBinder<T extends ReviewProductGoodsTestBinder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The field name text travels with the lookup and the cast, so a missing id or a
        // mismatched view type is reported against that field.
        target.mRootGoodsTestLayout = finder.castView((View) finder.findRequiredView(source, R.id.root_goods_test_layout, "field 'mRootGoodsTestLayout'"), R.id.root_goods_test_layout, "field 'mRootGoodsTestLayout'");
        target.mGoodsTestTitleTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_test_title, "field 'mGoodsTestTitleTv'"), R.id.tv_goods_test_title, "field 'mGoodsTestTitleTv'");
        target.mGoodsTestRv = finder.castView((View) finder.findRequiredView(source, R.id.rv_goods_test, "field 'mGoodsTestRv'"), R.id.rv_goods_test, "field 'mGoodsTestRv'");
        target.mOpenTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_open_all, "field 'mOpenTv'"), R.id.tv_open_all, "field 'mOpenTv'");
    }

    @Override
    public void unbind(T target) {
        // The target's view fields are null after this, so any code reading them must run between
        // bind and unbind.
        target.mRootGoodsTestLayout = null;
        target.mGoodsTestTitleTv = null;
        target.mGoodsTestRv = null;
        target.mOpenTv = null;
    }
}
