/*
 * Wraps an inflated item_ai_helper_map_event_tips layout, a BaseFrameLayout holding one required
 * text view, with inflate delegating to bind to look up that child.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAiHelperMapEventTipsBinding implements ViewBinding {
    @NonNull
    private final BaseFrameLayout rootView;

    @NonNull
    public final DnTextView tvText;

    private ItemAiHelperMapEventTipsBinding(@NonNull BaseFrameLayout rootView,
            @NonNull DnTextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public BaseFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAiHelperMapEventTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAiHelperMapEventTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching during inflation keeps the returned view the layout root. parent, if
        // given, only supplies layout params, and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_ai_helper_map_event_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAiHelperMapEventTipsBinding bind(@NonNull View rootView) {
        // With a single child no labeled block is needed: the one lookup either succeeds or
        // throws, naming tv_text by its full resource name.
        int id = R.id.tv_text;
        DnTextView tvText = ViewBindings.findChildViewById(rootView, id);
        if (tvText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Fails with ClassCastException if rootView is not a BaseFrameLayout.
        return new ItemAiHelperMapEventTipsBinding((BaseFrameLayout) rootView, tvText);
    }
}
