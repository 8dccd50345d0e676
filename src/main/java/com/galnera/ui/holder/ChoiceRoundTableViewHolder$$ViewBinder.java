/*
 * ButterKnife binder for ChoiceRoundTableViewHolder. It stores the ticket-count text view in the
 * target and routes clicks on the left area and the right ticket image to the target's onClick.
 * Only the text view is a field, so unbind clears just that one; the two click views are looked up
 * only to attach listeners.
 */
package com.galnera.ui.holder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class ChoiceRoundTableViewHolder$$ViewBinder<T extends ChoiceRoundTableViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_ticket_num, "field 'mTicketNumTv'");
        target.mTicketNumTv = finder.castView(view, R.id.tv_ticket_num, "field 'mTicketNumTv'");
        // No field is assigned for this view; the description passed to findRequiredView names
        // only the method.
        view = finder.findRequiredView(source, R.id.fl_round_table_left,"method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_ticket_right,"method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mTicketNumTv = null;
    }
}
