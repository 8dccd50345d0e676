/*
 * Wraps a title item layout whose only bound view is its FrameLayout root; there are no child ids
 * to find, so bind just checks for null and casts.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;

public final class ItemSaerchRecommendItemTitleBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    private ItemSaerchRecommendItemTitleBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSaerchRecommendItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSaerchRecommendItemTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout holds no required children, so bind cannot fail on a missing id here.
        View root = inflater.inflate(R.layout.item_saerch_recommend_item_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSaerchRecommendItemTitleBinding bind(@NonNull View rootView) {
        // Explicit check because the annotation does not stop a null at runtime; without it the
        // cast would pass null through and getRoot would return null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemSaerchRecommendItemTitleBinding((FrameLayout) rootView);
    }
}
