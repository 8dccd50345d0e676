/*
 * Shows one withdrawal record in a list row: bind copies the record's amount, status text and
 * creation time, unformatted, into the row's three text views.
 */
package com.galnera.module.balance.record;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;

/**
 * A withdrawal row: amount, state, time.
 */
public class WithdrawRecordHolder extends BaseViewHolder {

    public WithdrawRecordHolder(@NonNull View view) {
        super(view);
    }

    public void bind(WithdrawRecord item) {
        ((TextView) getView(R.id.tv_amount)).setText(item.amount);
        ((TextView) getView(R.id.tv_status)).setText(item.status_text);
        ((TextView) getView(R.id.tv_time)).setText(item.create_time);
    }
}
