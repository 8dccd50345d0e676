/*
 * Wraps a layout whose root is a MediaGrid and gives typed access to it through getRoot; the
 * binding has no child fields. inflate reads hx_media_grid_item, and bind only checks for null and
 * casts the root.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.component.matisse.MediaGrid;

import androidx.viewbinding.ViewBinding;

public final class HxMediaGridItemBinding implements ViewBinding {

    @NonNull
    private final MediaGrid rootView;

    private HxMediaGridItemBinding(@NonNull MediaGrid rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public MediaGrid getRoot() {
        return rootView;
    }

    @NonNull
    public static HxMediaGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HxMediaGridItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.hx_media_grid_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HxMediaGridItemBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the cast and produce a binding holding null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a MediaGrid.
        return new HxMediaGridItemBinding((MediaGrid) rootView);
    }
}
