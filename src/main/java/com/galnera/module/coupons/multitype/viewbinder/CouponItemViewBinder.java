/*
 * Connects the Coupon model to CouponViewHolder in a multitype list. It inflates the coupon item
 * layout for each new holder and leaves all per-item rendering to the holder's bind method.
 */
package com.galnera.module.coupons.multitype.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.galnera.R;
import com.galnera.module.coupons.multitype.holder.CouponViewHolder;
import com.galnera.module.coupons.multitype.model.Coupon;

import me.drakeet.multitype.ItemViewBinder;

public class CouponItemViewBinder extends ItemViewBinder<Coupon, CouponViewHolder> {

    @NonNull
    @Override
    protected CouponViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_coupon, parent, false);
        return new CouponViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull CouponViewHolder holder, @NonNull Coupon item) {
        holder.bind(item);
    }
}
