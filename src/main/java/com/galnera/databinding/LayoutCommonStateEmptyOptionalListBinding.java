/*
 * Wraps the view tree of layout_common_state_empty_optional_list, whose root is a DnLinearLayout
 * that is also exposed as nothingLl. Both inflate overloads create the tree and hand it to bind,
 * and a caller holding an existing view can call bind directly.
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

public final class LayoutCommonStateEmptyOptionalListBinding implements ViewBinding {
    @NonNull
    private final DnLinearLayout rootView;

    /**
     * Holds the same object as rootView, because bind casts the root once and passes that one view
     * for both constructor arguments.
     */
    @NonNull
    public final DnLinearLayout nothingLl;

    private LayoutCommonStateEmptyOptionalListBinding(@NonNull DnLinearLayout rootView,
            @NonNull DnLinearLayout nothingLl) {
        this.rootView = rootView;
        this.nothingLl = nothingLl;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCommonStateEmptyOptionalListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCommonStateEmptyOptionalListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false. A non-null parent still supplies layout params to
        // the new root, and attaching is done by hand just below.
        View root = inflater.inflate(R.layout.layout_common_state_empty_optional_list, parent, false);
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCommonStateEmptyOptionalListBinding bind(@NonNull View rootView) {
        // Without this check a null would pass the casts below and end up stored in both fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        DnLinearLayout nothingLl = (DnLinearLayout) rootView;

        return new LayoutCommonStateEmptyOptionalListBinding((DnLinearLayout) rootView, nothingLl);
    }
}
