/*
 * Binds the item_withdraw_record layout, a DnLinearLayout root with three text children, to public
 * final fields. inflate creates it detached, attaches it to a parent only when asked, and calls
 * bind. bind finds tv_amount, tv_status and tv_time in that order and throws with the name of the
 * first id it could not find.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemWithdrawRecordBinding implements ViewBinding {

    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final DnTextView tvAmount;

    /**
     * A plain TextView, unlike its DnTextView siblings, so bind accepts any TextView subclass
     * under tv_status.
     */
    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final DnTextView tvTime;

    private ItemWithdrawRecordBinding(@NonNull DnLinearLayout rootView,
            @NonNull DnTextView tvAmount, @NonNull TextView tvStatus, @NonNull DnTextView tvTime) {
        this.rootView = rootView;
        this.tvAmount = tvAmount;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }

    @NonNull
    @Override
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the DnLinearLayout root that bind
        // casts; when attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_withdraw_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWithdrawRecordBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        missingId: {
            id = R.id.tv_amount;
            DnTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            // Example: if tv_status is absent, tv_amount is found, id becomes R.id.tv_status, the
            // break skips tv_time, and the message names tv_status.
            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_time;
            DnTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The cast runs last, so a root of another type that has all three children fails here
            // with ClassCastException.
            return new ItemWithdrawRecordBinding((DnLinearLayout) rootView, tvAmount, tvStatus,
                    tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
