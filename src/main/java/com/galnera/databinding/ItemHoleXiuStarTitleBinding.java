/*
 * Binds the item_hole_xiu_star_title layout, whose whole content is a single DnTextView root.
 * There are no child lookups, and the binding just holds that root.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;

public final class ItemHoleXiuStarTitleBinding implements ViewBinding {
    @NonNull
    private final DnTextView rootView;

    private ItemHoleXiuStarTitleBinding(@NonNull DnTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public DnTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHoleXiuStarTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHoleXiuStarTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_hole_xiu_star_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHoleXiuStarTitleBinding bind(@NonNull View rootView) {
        // A null argument is checked explicitly despite the @NonNull annotation and is reported as
        // a NullPointerException named rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The layout root must be a DnTextView; otherwise this cast throws ClassCastException.
        return new ItemHoleXiuStarTitleBinding((DnTextView) rootView);
    }
}
