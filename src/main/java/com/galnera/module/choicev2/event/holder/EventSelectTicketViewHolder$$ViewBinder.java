/*
 * Attaches and releases the tag TextView of EventSelectTicketViewHolder: bind finds tv_tag as a
 * required view and casts it, and unbind clears the field so the holder drops the view.
 */
package com.galnera.module.choicev2.event.holder;

import butterknife.ButterKnife;

import com.galnera.R;

public class EventSelectTicketViewHolder$$ViewBinder< T extends EventSelectTicketViewHolder > implements ButterKnife.ViewBinder< T > {
    public EventSelectTicketViewHolder$$ViewBinder() {
    }

    @Override
    public void bind( ButterKnife.Finder finder, T target, Object source ) {
        target.mTag = finder.castView( finder.findRequiredView( source, R.id.tv_tag, "field 'mTag'" ), R.id.tv_tag, "field 'mTag'" );
    }

    @Override
    public void unbind( T target ) {
        target.mTag = null ;
    }
}
