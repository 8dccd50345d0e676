/*
 * Shows the list row that leads to invalid coupons. bind shows or hides the empty-hint text from
 * the model's flag, and a tap on the look view posts an expand-invalid-coupons event on the
 * default EventBus for whatever subscriber handles it.
 */
package com.galnera.module.coupons.multitype.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnera.R;
import com.galnera.component.viewholder.BaseViewHolder;
import com.galnera.module.coupons.multitype.model.RoundSearchInvalidCoupon;

import com.galnera.component.event.Event;

import org.greenrobot.eventbus.EventBus;

public class CouponRoundSearchInvalidViewHolder extends BaseViewHolder<RoundSearchInvalidCoupon> {
    @Bind(R.id.tv_empty_valid_coupons)
    TextView mEmptyValidCouponsTv;

    public CouponRoundSearchInvalidViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(RoundSearchInvalidCoupon coupon) {
        // The hint shows only when the model says the usable-coupon list is empty; otherwise GONE
        // removes it from the layout.
        mEmptyValidCouponsTv.setVisibility(coupon.isEmptyForValidCoupons ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.tv_look)
    void onClickView() {
        EventBus.getDefault().post(new Event("com.galnera.action_expand_invalid_coupons"));
    }
}
