/*
 * Connects a MyOrderHolder to its row layout. bind finds four required views by id, casts them
 * into the holder's text fields, and sends clicks on the quote view through a debouncing listener
 * to the holder's onClick. unbind nulls the same four fields so the holder stops referencing the
 * views.
 */
package com.galnera.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MyOrderHolder$$ViewBinder<T extends MyOrderHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T holder, Object source) {
        View view;
        view = finder.findRequiredView(source, com.galnera.R.id.tv_column_title, "field 'mTitle'");
        holder.mTitle = finder.castView(view, com.galnera.R.id.tv_column_title, "field 'mTitle'");
        view = finder.findRequiredView(source, com.galnera.R.id.tv_price, "field 'mPrice'");
        holder.mPrice = finder.castView(view, com.galnera.R.id.tv_price, "field 'mPrice'");
        view = finder.findRequiredView(source, com.galnera.R.id.tv_pay_time, "field 'mPayTime'");
        holder.mPayTime = finder.castView(view, com.galnera.R.id.tv_pay_time, "field 'mPayTime'");
        view = finder.findRequiredView(source,com.galnera.R.id.tv_quote,"field 'mSingleBuyContent' and method 'onClick'");
        holder.mSingleBuyContent = finder.castView(view,com.galnera.R.id.tv_quote,"field 'mSingleBuyContent'");
        // Only the quote view gets a listener. The debouncing wrapper filters repeated clicks
        // before they reach holder.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                holder.onClick(v);
            }
        });

    }

    @Override
    public void unbind(T holder) {
        holder.mTitle = null;
        holder.mPrice = null;
        holder.mPayTime = null;
        holder.mSingleBuyContent = null;
    }
}
