/*
 * Wraps the list_item_rank_grid layout: a DnFrameLayout root plus four typed child views.
 * Inflation always goes through bind, which fails fast on the first absent child, so a returned
 * binding has every field set.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemRankGridBinding implements ViewBinding {
    @NonNull
    private final DnFrameLayout rootView;

    @NonNull
    public final DnLinearLayout periodLayout;

    @NonNull
    public final DnTextView tvDate;

    @NonNull
    public final DnTextView tvLabel;

    @NonNull
    public final DnTextView tvTitle;

    /**
     * Private so that only bind, after all four lookups succeed, can create an instance.
     */
    private ListItemRankGridBinding(@NonNull DnFrameLayout rootView,
            @NonNull DnLinearLayout periodLayout, @NonNull DnTextView tvDate,
            @NonNull DnTextView tvLabel, @NonNull DnTextView tvTitle) {
        this.rootView = rootView;
        this.periodLayout = periodLayout;
        this.tvDate = tvDate;
        this.tvLabel = tvLabel;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public DnFrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root has no container layout params and is not attached
     * anywhere.
     */
    @NonNull
    public static ListItemRankGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemRankGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only for layout params; the inflater never attaches. If attachToParent
        // is set, the root is added afterwards and is still the view handed to bind.
        View root = inflater.inflate(R.layout.list_item_rank_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemRankGridBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by resource name.
        int id;
        // The lookup order sets which ID is reported when several are absent. For example, if
        // period_layout is found but tv_date and tv_label are both missing, the break happens at
        // tv_date and only that name appears in the message.
        missingId: {
            id = R.id.period_layout;
            DnLinearLayout periodLayout = ViewBindings.findChildViewById(rootView, id);
            if (periodLayout == null) {
                break missingId;
            }

            id = R.id.tv_date;
            DnTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_label;
            DnTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException rather than the missing-view error if the view passed in
            // is not a DnFrameLayout.
            return new ListItemRankGridBinding((DnFrameLayout) rootView, periodLayout, tvDate,
                    tvLabel, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
