/*
 * Binds the layout_common_state_network_error_new_dark view tree, whose BaseLinearLayout root
 * doubles as reLoadView. The inflate overloads produce the tree and call bind. bind requires a
 * non-null root of that type and looks up no child views.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnera.R;
import com.galnera.widget.base.BaseLinearLayout;

public final class LayoutCommonStateNetworkErrorNewDarkBinding implements ViewBinding {
    @NonNull
    private final BaseLinearLayout rootView;

    /**
     * Holds the same object as rootView, passed twice by bind.
     */
    @NonNull
    public final BaseLinearLayout reLoadView;

    private LayoutCommonStateNetworkErrorNewDarkBinding(@NonNull BaseLinearLayout rootView,
            @NonNull BaseLinearLayout reLoadView) {
        this.rootView = rootView;
        this.reLoadView = reLoadView;
    }

    @Override
    @NonNull
    public BaseLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCommonStateNetworkErrorNewDarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCommonStateNetworkErrorNewDarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so bind always gets the layout root. It is attached afterwards only
        // when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_common_state_network_error_new_dark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCommonStateNetworkErrorNewDarkBinding bind(@NonNull View rootView) {
        // Explicitly rejects null, since a null would pass the cast below unnoticed and be stored
        // in both fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a BaseLinearLayout.
        BaseLinearLayout reLoadView = (BaseLinearLayout) rootView;

        return new LayoutCommonStateNetworkErrorNewDarkBinding((BaseLinearLayout) rootView, reLoadView);
    }
}
