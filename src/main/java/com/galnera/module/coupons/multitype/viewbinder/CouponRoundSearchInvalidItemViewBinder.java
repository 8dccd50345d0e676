/*
 * Connects round-search invalid coupons to their holder in a multitype list. It inflates the
 * item_coupon_round_btn layout for each new holder and hands every bound item to the holder's bind
 * method.
 */
package com.galnera.module.coupons.multitype.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.galnera.R;
import com.galnera.module.coupons.multitype.holder.CouponRoundSearchInvalidViewHolder;
import com.galnera.module.coupons.multitype.model.RoundSearchInvalidCoupon;

import me.drakeet.multitype.ItemViewBinder;

public class CouponRoundSearchInvalidItemViewBinder extends ItemViewBinder<RoundSearchInvalidCoupon, CouponRoundSearchInvalidViewHolder> {

    @NonNull
    @Override
    protected CouponRoundSearchInvalidViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated against the parent without attaching, so the root's layout params apply while
        // the list adds the view itself.
        View view = inflater.inflate(R.layout.item_coupon_round_btn, parent, false);
        return new CouponRoundSearchInvalidViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull CouponRoundSearchInvalidViewHolder holder, @NonNull RoundSearchInvalidCoupon item) {
        holder.bind(item);
    }
}
