/*
 * Wraps the inflated layout_sticky_moment_hottest layout and gives typed access to its
 * DnFrameLayout root, exposed also as flSticky, and the DnTextView under tv_date. The inflate
 * overloads inflate without attaching, add the root to parent when asked, then call bind. bind
 * casts the root and then resolves the date text, throwing with the resource name of tv_date if it
 * is absent.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutStickyMomentHottestBinding implements ViewBinding {
    @NonNull
    private final DnFrameLayout rootView;

    @NonNull
    public final DnFrameLayout flSticky;

    @NonNull
    public final DnTextView tvDate;

    private LayoutStickyMomentHottestBinding(@NonNull DnFrameLayout rootView,
            @NonNull DnFrameLayout flSticky, @NonNull DnTextView tvDate) {
        this.rootView = rootView;
        this.flSticky = flSticky;
        this.tvDate = tvDate;
    }

    @Override
    @NonNull
    public DnFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStickyMomentHottestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStickyMomentHottestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so a given parent only provides layout params; the manual add is
        // the next step.
        View root = inflater.inflate(R.layout.layout_sticky_moment_hottest, parent, false);
        if (attachToParent) {
            // A null parent here with attachToParent true is not allowed.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStickyMomentHottestBinding bind(@NonNull View rootView) {
        // Casting first means a root of the wrong type fails with ClassCastException before the
        // tv_date lookup runs.
        DnFrameLayout flSticky = (DnFrameLayout) rootView;

        int id = R.id.tv_date;
        DnTextView tvDate = ViewBindings.findChildViewById(rootView, id);
        if (tvDate == null) {
            // The integer ID is turned into its full resource name so the message shows which view
            // is missing.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new LayoutStickyMomentHottestBinding((DnFrameLayout) rootView, flSticky, tvDate);
    }
}
