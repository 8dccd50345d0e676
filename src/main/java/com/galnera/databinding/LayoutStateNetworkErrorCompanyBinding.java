/*
 * Wraps the inflated layout_state_network_error_company layout, exposing its DnLinearLayout root
 * both through getRoot and as reLoadView. The inflate overloads inflate without attaching, add the
 * root to parent when asked, then pass it to bind, which checks for null and casts the root.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutStateNetworkErrorCompanyBinding implements ViewBinding {
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final DnLinearLayout reLoadView;

    private LayoutStateNetworkErrorCompanyBinding(@NonNull DnLinearLayout rootView,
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
    public static LayoutStateNetworkErrorCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStateNetworkErrorCompanyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only supplies layout params; the add to parent happens next.
        View root = inflater.inflate(R.layout.layout_state_network_error_company, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStateNetworkErrorCompanyBinding bind(@NonNull View rootView) {
        // Fails with a message naming rootView before either cast is attempted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both arguments are the same cast root, so getRoot() and reLoadView return one object.
        return new LayoutStateNetworkErrorCompanyBinding((DnLinearLayout) rootView,
                (DnLinearLayout) rootView);
    }
}
