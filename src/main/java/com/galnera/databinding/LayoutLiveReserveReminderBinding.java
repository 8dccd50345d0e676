/*
 * Binds layout_live_reserve_reminder, whose LinearLayout root also fills the reserveReminderLayout
 * field, plus two TextViews found by id. inflate creates the tree and hands it to bind. bind
 * throws on the first missing TextView, so a binding only exists once both have been found.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLiveReserveReminderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout reserveReminderLayout;

    @NonNull
    public final TextView tvReserveCancel;

    @NonNull
    public final TextView tvReserveTitle;

    private LayoutLiveReserveReminderBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout reserveReminderLayout, @NonNull TextView tvReserveCancel,
            @NonNull TextView tvReserveTitle) {
        this.rootView = rootView;
        this.reserveReminderLayout = reserveReminderLayout;
        this.tvReserveCancel = tvReserveCancel;
        this.tvReserveTitle = tvReserveTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLiveReserveReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLiveReserveReminderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the new root rather than parent, and parent still
        // supplies layout params.
        View root = inflater.inflate(R.layout.layout_live_reserve_reminder, parent, false);
        // A null parent combined with attachToParent true fails here, because addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLiveReserveReminderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // The root cast comes before any id is assigned, so a wrong root type throws
            // ClassCastException before either child is checked. Because this step cannot break
            // out of the block, id is still always set before any break.
            LinearLayout reserveReminderLayout = (LinearLayout) rootView;

            // The lookups go in order. If tv_reserve_cancel is absent, tv_reserve_title is never
            // searched.
            id = R.id.tv_reserve_cancel;
            TextView tvReserveCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvReserveCancel == null) {
                break missingId;
            }

            id = R.id.tv_reserve_title;
            TextView tvReserveTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvReserveTitle == null) {
                break missingId;
            }

            // The root and reserveReminderLayout arguments are the same object.
            return new LayoutLiveReserveReminderBinding((LinearLayout) rootView,
                    reserveReminderLayout, tvReserveCancel, tvReserveTitle);
        }
        // Names the id of the first TextView that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
