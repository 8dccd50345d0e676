/*
 * Binds a list of Ticket items to rows and manages their select flags. Each row's holder is handed
 * this adapter through setListener before it gets its ticket. cancelSelect and cancelAllSelect
 * then reset select on the shared Ticket objects and redraw the whole list.
 */
package com.galnera.module.choicev2.event.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnera.R;
import com.galnera.component.net.model.Ticket;
import com.galnera.module.choicev2.event.holder.EventSelectTicketViewHolder;

public class EventSelectTicketAdapter extends BaseQuickAdapter<Ticket, EventSelectTicketViewHolder> {

    public EventSelectTicketAdapter() {
        super(R.layout.item_event_select_ticket);
    }

    @Override
    protected void convert(EventSelectTicketViewHolder helper, Ticket item) {
        helper.setListener(this);
        helper.setData(item);
    }

    /**
     * Clears select on every other ticket and keeps the one whose goods_id equals currentTicket's.
     * Null entries and tickets with an empty goods_id are left alone, and a null currentTicket
     * leaves the list unchanged. For example, with goods_id A, B and C and current B, only A and C
     * are cleared.
     */
    public void cancelSelect(Ticket currentTicket) {
        for (Ticket selectTicket : getData()) {
            if (selectTicket == null
                    || currentTicket == null
                    || TextUtils.isEmpty(selectTicket.goods_id)
                    || selectTicket.goods_id.equals(currentTicket.goods_id)) {
                continue;
            }
            selectTicket.select = false;
        }

        notifyDataSetChanged();
    }

    public void cancelAllSelect() {
        for (Ticket selectTicket : getData()) {
            if (selectTicket == null) {
                continue;
            }
            selectTicket.select = false;
        }
        notifyDataSetChanged();
    }

}
