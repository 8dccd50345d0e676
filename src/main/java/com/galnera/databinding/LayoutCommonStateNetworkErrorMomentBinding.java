/*
 * Binds the layout_common_state_network_error_moment view tree, whose DnLinearLayout root is also
 * exposed as reLoadView. The inflate overloads inflate the layout and delegate to bind, which
 * performs no child lookups and only null-checks and casts the root.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;

public final class LayoutCommonStateNetworkErrorMomentBinding implements ViewBinding {
    @NonNull
    private final DnLinearLayout rootView;

    /**
     * The same object as rootView; no separate view is looked up for it.
     */
    @NonNull
    public final DnLinearLayout reLoadView;

    private LayoutCommonStateNetworkErrorMomentBinding(@NonNull DnLinearLayout rootView,
            @NonNull DnLinearLayout reLoadView) {
        this.rootView = rootView;
        this.reLoadView = reLoadView;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCommonStateNetworkErrorMomentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCommonStateNetworkErrorMomentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching, so bind receives the root itself. The root is
        // added to parent by hand, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_common_state_network_error_moment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCommonStateNetworkErrorMomentBinding bind(@NonNull View rootView) {
        // Casting null would succeed silently, so the null case is rejected here with a
        // NullPointerException named after the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than DnLinearLayout throws ClassCastException.
        DnLinearLayout reLoadView = (DnLinearLayout) rootView;

        return new LayoutCommonStateNetworkErrorMomentBinding((DnLinearLayout) rootView, reLoadView);
    }
}
