/*
 * Binds the item_my_balance_header layout, a LinearLayout root with two required text views.
 * inflate builds the hierarchy, adds it to a parent if asked, and hands the root to bind. bind
 * finds item_my_balance_count_tv and then item_my_balance_enter_tv, and throws a
 * NullPointerException naming the first one that is missing.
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

public final class ItemMyBalanceHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemMyBalanceCountTv;

    @NonNull
    public final TextView itemMyBalanceEnterTv;

    /**
     * Private, so instances exist only after bind has found both views.
     */
    private ItemMyBalanceHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull TextView itemMyBalanceCountTv, @NonNull TextView itemMyBalanceEnterTv) {
        this.rootView = rootView;
        this.itemMyBalanceCountTv = itemMyBalanceCountTv;
        this.itemMyBalanceEnterTv = itemMyBalanceEnterTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyBalanceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root is inflated without parent layout params and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyBalanceHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed on, so bind always gets the inflated root; addView below
        // does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_my_balance_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyBalanceHeaderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view for the error below.
        int id;
        missingId: {
            id = R.id.item_my_balance_count_tv;
            TextView itemMyBalanceCountTv = ViewBindings.findChildViewById(rootView, id);
            if (itemMyBalanceCountTv == null) {
                break missingId;
            }

            id = R.id.item_my_balance_enter_tv;
            TextView itemMyBalanceEnterTv = ViewBindings.findChildViewById(rootView, id);
            if (itemMyBalanceEnterTv == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemMyBalanceHeaderBinding((LinearLayout) rootView, itemMyBalanceCountTv,
                    itemMyBalanceEnterTv);
        }
        // Reached only through a break, so id holds the first id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
