/*
 * Connects the invalid-coupon divider model to its view holder for a multitype list. It inflates
 * the divider layout once per holder and passes each bound item straight to the holder.
 */
package com.galnera.module.coupons.multitype.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.galnera.R;
import com.galnera.module.coupons.multitype.holder.CouponInvalidViewHolder;
import com.galnera.module.coupons.multitype.model.CouponInvalidDivider;

import me.drakeet.multitype.ItemViewBinder;

public class CouponInvalidItemViewBinder extends ItemViewBinder<CouponInvalidDivider, CouponInvalidViewHolder> {

    @NonNull
    @Override
    protected CouponInvalidViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The parent is passed so the layout's root layout params are resolved against it.
        // attachToRoot is false because the RecyclerView attaches the view itself.
        View view = inflater.inflate(R.layout.item_coupon_invalid_divider, parent, false);
        return new CouponInvalidViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull CouponInvalidViewHolder holder, @NonNull CouponInvalidDivider item) {
        holder.bind(item);
    }
}
