/*
 * Fills one ticket row view. bindTicket creates a new holder that binds the view's three
 * TextViews, then writes the ticket's name, its price and its quantity.
 */
package com.galnera.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.component.net.model.Ticket;

public class OrDerTypeViewHolder {
    @Bind(R.id.ticket_type)
    TextView ticket_type;
    @Bind(R.id.ticket_price)
    TextView ticket_price;
    @Bind(R.id.ticket_num)
    TextView ticket_num;
    public OrDerTypeViewHolder(View itemView){
        ButterKnife.bind(this,itemView);
    }

    public static void bindTicket(Context mContext,int type, Ticket ticket, View view) {
        OrDerTypeViewHolder holder = new OrDerTypeViewHolder(view);
        holder.ticket_type.setText(ticket.name);
        // The price is prefixed with "¥" and the quantity with "x". For example, price 99 and num
        // 2 show as "¥99" and "x2".
        holder.ticket_price.setText("¥"+ticket.price);
        holder.ticket_num.setText("x"+ticket.num);
    }



}
