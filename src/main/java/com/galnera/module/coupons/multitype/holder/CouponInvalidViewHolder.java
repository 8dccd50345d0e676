/*
 * View holder for the divider row that heads the invalid coupons. Views are bound through
 * ButterKnife, and binding the row reads nothing from its divider item.
 */
package com.galnera.module.coupons.multitype.holder;

import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.galnera.component.viewholder.BaseViewHolder;
import com.galnera.module.coupons.multitype.model.CouponInvalidDivider;

public class CouponInvalidViewHolder extends BaseViewHolder<CouponInvalidDivider> {

    public CouponInvalidViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Leaves the row exactly as inflated, since the divider carries no data that is shown.
     */
    @Override
    public void bind(CouponInvalidDivider item) {

    }
}
