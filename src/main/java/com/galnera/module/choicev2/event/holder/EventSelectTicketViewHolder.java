/*
 * Shows one ticket option as a tag that the user can select by tapping. setData stores the ticket,
 * colours the text by whether the ticket can be sold, formats price, name and minimum count, and
 * redraws the background. A throttled click on an unselected ticket clears the other selections
 * through the adapter given to setListener, marks this ticket, redraws it and posts an event
 * carrying the ticket on the default EventBus.
 */
package com.galnera.module.choicev2.event.holder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.LayoutRes;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.galnera.component.net.model.Ticket;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.module.choicev2.event.adapter.EventSelectTicketAdapter;
import com.galnera.utils.ThemeUtils;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.component.event.Event;

public class EventSelectTicketViewHolder extends BaseViewHolder implements ItemBinder< Ticket > {

    @LayoutRes
    public static final int LAYOUT_ID = R.layout.item_event_select_ticket ;
    /**
     * Activity found from the item view's context, or that context itself when the lookup throws;
     * used for strings, colours and theme lookups.
     */
    private Context context ;
    @Bind( R.id.tv_tag )
    TextView mTag ;
    private Ticket ticket ;
    private EventSelectTicketAdapter listener ;

    public EventSelectTicketViewHolder( View itemView ) {
        super( itemView );
        ButterKnife.bind( this, itemView );
        // Falling back to the raw context lets the holder build even when no activity can be
        // resolved.
        try {
            context = ContextUtils.getActivity( itemView.getContext() );
        } catch ( Exception e ) {
            context = itemView.getContext();
        }
        // Taps closer than 150 ms apart are dropped, so a double tap fires only once.
        RxView
                .clicks( itemView )
                .throttleFirst( 150, TimeUnit.MILLISECONDS )
                .subscribe(  new SubscriberExtension< Void >() {
                    @Override
                    public void onCall( Void unused ) {
                        if ( ticket != null ) {
                            // Tapping the ticket that is already selected does nothing, so no
                            // second event is posted.
                            if ( ticket.select ) {
                                return;
                            }
                            // Runs before the flag is set, so this ticket ends up selected
                            // whatever the adapter resets.
                            listener.cancelAllSelect();

                            ticket.select = true ;
                            updateTagBackground();
                            // The ticket goes into the bundle as Serializable under the arg_data
                            // key, and the action string lets subscribers pick out this event.
                            Bundle bundle = new Bundle();
                            bundle.putSerializable( "com.galnera.arg_data",  ticket );
                            Event event = new Event( "com.galnera.actions_event_select_ticket", bundle );
                            EventBus.getDefault().post( event );
                        }
                    }
                } );
    }

    /**
     * Picks the checked or normal drawable from ticket.select(), resolved through the current
     * theme; a null ticket leaves the background as it is.
     */
    private void updateTagBackground() {
        if ( ticket == null ) {
            return;
        }
        if ( ticket.select() ) {
            mTag.setBackgroundResource( ThemeUtils.getResId( context, R.drawable.checked_bg ) );
        } else {
            mTag.setBackgroundResource( ThemeUtils.getResId( context, R.drawable.normal_bg ) );
        }
    }

    @Override
    public void setData( Ticket ticket ) {
        // A null ticket keeps the previously bound ticket and text unchanged.
        if ( ticket == null ) {
            return;
        }
        this.ticket = ticket ;
        // 是否能正常购买
        if ( ticket.canSale() ) {
            // Sellable tickets use the themed primary content colour; the rest use the secondary
            // colour read directly through ContextCompat.
            mTag.setTextColor( ThemeUtils.getColor( context, R.color.dn_content_1 ) );
        } else {
            mTag.setTextColor( ContextCompat.getColor( context,R.color.dn_content_2 ) );
        }
        String money ;
        // 最小购买数量
        if ( ticket.getMinBuyCount() > 1 ) {
            // A minimum above 1 adds the count: price 99, name VIP and minimum 2 fill
            // money_sheet_order with those three values; a minimum of 0 or 1 uses money_sheet with
            // only price and name.
            money = context.getString( R.string.money_sheet_order, ticket.price, ticket.name, ticket.getMinBuyCount() );

        } else {
            money = context.getString( R.string.money_sheet, ticket.price, ticket.name );
        }
        mTag.setText( money );
        // Called last so the background follows the select flag of the newly bound ticket, which
        // may differ from the one a recycled view showed.
        updateTagBackground();
    }

    public void setListener( EventSelectTicketAdapter listener ) {
        this.listener = listener ;
    }
}
