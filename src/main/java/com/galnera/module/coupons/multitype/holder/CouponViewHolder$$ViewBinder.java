/*
 * Connects a CouponViewHolder to its coupon card view through ButterKnife. bind finds each
 * required child view by id and casts it into the matching holder field. It gives the use button,
 * the expand arrow, the collapse arrow and the group content area a debounced listener that passes
 * the clicked view to the holder's single onViewClicked, which then branches on the view id.
 * unbind nulls every field that bind set, but the listeners stay attached to their views.
 */
package com.galnera.module.coupons.multitype.holder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class CouponViewHolder$$ViewBinder<T extends CouponViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mLabelRmbTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_label_rmb, "field 'mLabelRmbTv'"), R.id.tv_label_rmb,  "field 'mLabelRmbTv'");
        target.mAmountTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_amount, "field 'mAmountTv'"), R.id.tv_amount, "field 'mAmountTv'");
        target.mContentTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'mContentTv'"), R.id.tv_content,  "field 'mContentTv'");
        View view;
        // The use button is both a field and a click target, so the view is looked up once and
        // reused for both the cast and the listener; the quoted text names which field and method
        // need the view if the lookup fails.
        view = (View) finder.findRequiredView(source, R.id.btn_use, "field 'mUseBtn' and method 'onViewClicked'");
        target.mUseBtn = finder.castView(view, R.id.btn_use, "field 'mUseBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                // Passing p0 along lets onViewClicked tell the four click sources apart by their
                // ids.
                target.onViewClicked(p0);
            }
        });
        target.mTimeTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'mTimeTv'"), R.id.tv_time,  "field 'mTimeTv'");
        target.mInvalidIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_invalid, "field 'mInvalidIv'"), R.id.iv_invalid, "field 'mInvalidIv'");
        view = (View) finder.findRequiredView(source, R.id.ll_expand_arrow, "field 'mExpandArrowLl' and method 'onViewClicked'");
        target.mExpandArrowLl = finder.castView(view, R.id.ll_expand_arrow, "field 'mExpandArrowLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mDescTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_desc, "field 'mDescTv'"), R.id.tv_desc,  "field 'mDescTv'");
        view = (View) finder.findRequiredView(source, R.id.ll_collapse_arrow, "field 'mCollapseArrowLl' and method 'onViewClicked'");
        target.mCollapseArrowLl = finder.castView(view, R.id.ll_collapse_arrow, "field 'mCollapseArrowLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mCollapseLl = finder.castView((View) finder.findRequiredView(source, R.id.ll_collapse, "field 'mCollapseLl'"), R.id.ll_collapse,  "field 'mCollapseLl'");
        target.mAmountLl = finder.castView((View) finder.findRequiredView(source, R.id.ll_amount, "field 'mAmountLl'"), R.id.ll_amount, "field 'mAmountLl'");
        target.mToBeExpiredTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_to_be_expired, "field 'mToBeExpiredTv'"), R.id.tv_to_be_expired, "field 'mToBeExpiredTv'");
        target.mRootLl = finder.castView((View) finder.findRequiredView(source, R.id.root_ll, "field 'mRootLl'"), R.id.root_ll, "field 'mRootLl'");
        // The group content area is bound only for clicks and is never stored in a field, so
        // unbind has nothing to clear for it.
        view = (View) finder.findRequiredView(source, R.id.ll_group_content, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the holder's references to the item's views; a call to the
        // holder's bind after this would dereference null.
        target.mLabelRmbTv = null;
        target.mAmountTv = null;
        target.mContentTv = null;
        target.mUseBtn = null;
        target.mTimeTv = null;
        target.mInvalidIv = null;
        target.mExpandArrowLl = null;
        target.mDescTv = null;
        target.mCollapseArrowLl = null;
        target.mCollapseLl = null;
        target.mAmountLl = null;
        target.mToBeExpiredTv = null;
        target.mRootLl = null;
    }
}
