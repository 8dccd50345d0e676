/*
 * Wraps the inflated layout_sticky_hole_guide layout and gives typed access to its platform
 * FrameLayout root, exposed also as flSticky, and the DnTextView under tv_date. The inflate
 * overloads inflate without attaching, add the root to parent when asked, then call bind. bind
 * casts the root and then looks up the date text, throwing with its resource name if it is
 * missing.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutStickyHoleGuideBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flSticky;

    @NonNull
    public final DnTextView tvDate;

    private LayoutStickyHoleGuideBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flSticky, @NonNull DnTextView tvDate) {
        this.rootView = rootView;
        this.flSticky = flSticky;
        this.tvDate = tvDate;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStickyHoleGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStickyHoleGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only shapes the root's layout params; attaching follows in the next
        // step.
        View root = inflater.inflate(R.layout.layout_sticky_hole_guide, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStickyHoleGuideBinding bind(@NonNull View rootView) {
        // The cast runs before the tv_date lookup, so a root that is not a FrameLayout fails with
        // ClassCastException before any missing-ID check.
        FrameLayout flSticky = (FrameLayout) rootView;

        int id = R.id.tv_date;
        DnTextView tvDate = ViewBindings.findChildViewById(rootView, id);
        if (tvDate == null) {
            // getResourceName turns R.id.tv_date into its package:type/name form for the message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new LayoutStickyHoleGuideBinding((FrameLayout) rootView, flSticky, tvDate);
    }
}
