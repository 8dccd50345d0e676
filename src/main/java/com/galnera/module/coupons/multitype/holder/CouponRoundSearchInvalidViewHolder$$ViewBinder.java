/*
 * Connects a CouponRoundSearchInvalidViewHolder to its item view through ButterKnife. bind finds
 * the required empty-hint text view and the look view, and gives the look view a debounced click
 * listener that calls the holder's onClickView; unbind clears the field reference.
 */
package com.galnera.module.coupons.multitype.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class CouponRoundSearchInvalidViewHolder$$ViewBinder<T extends CouponRoundSearchInvalidViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mEmptyValidCouponsTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_empty_valid_coupons, "field 'mEmptyValidCouponsTv'"), R.id.tv_empty_valid_coupons, "field 'mEmptyValidCouponsTv'");
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_look, "method 'onClickView'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClickView();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field is cleared here; the click listener stays attached to the look view.
        target.mEmptyValidCouponsTv = null;
    }
}
