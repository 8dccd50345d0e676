/*
 * Wraps the item_news_banner_none layout, which exposes no child views. bind therefore only checks
 * for null and casts the root to BaseConstraintLayout, and inflate builds the tree and optionally
 * attaches it before binding.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemNewsBannerNoneBinding implements ViewBinding {

    @NonNull
    private final BaseConstraintLayout rootView;

    private ItemNewsBannerNoneBinding(@NonNull BaseConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public BaseConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewsBannerNoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsBannerNoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout params. Attaching happens in the next step and
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_news_banner_none, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewsBannerNoneBinding bind(@NonNull View rootView) {
        // With no children to look up, this check is the only guard on the root. A null root
        // throws with the message rootView instead of producing a binding around null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemNewsBannerNoneBinding((BaseConstraintLayout) rootView);
    }
}
