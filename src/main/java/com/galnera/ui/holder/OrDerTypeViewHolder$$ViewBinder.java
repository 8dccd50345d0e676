/*
 * Binds the three TextViews of an OrDerTypeViewHolder by id: ticket type, price and count. Each
 * view is required and cast to its field type, and unbind nulls the same fields.
 */
package com.galnera.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class OrDerTypeViewHolder$$ViewBinder<T extends OrDerTypeViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.ticket_type = finder.castView((View)finder.findRequiredView(source, R.id.ticket_type, "field 'ticket_type'"), R.id.ticket_type, "field 'ticket_type'");
        target.ticket_price = finder.castView((View)finder.findRequiredView(source, R.id.ticket_price, "field 'ticket_price'"), R.id.ticket_price, "field 'ticket_price'");
        target.ticket_num = finder.castView((View)finder.findRequiredView(source, R.id.ticket_num, "field 'ticket_num'"), R.id.ticket_num, "field 'ticket_num'");
    }

    @Override
    public void unbind(T target) {
        target.ticket_type = null;
        target.ticket_price = null;
        target.ticket_num = null;
    }
}
