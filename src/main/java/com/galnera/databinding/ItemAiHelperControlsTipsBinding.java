/*
 * Wraps an inflated item_ai_helper_controls_tips layout, a BaseLinearLayout root with one required
 * image view and one required text view. inflate builds the tree and calls bind, which resolves
 * both children by ID before the private constructor stores them, so a binding never holds a null
 * field.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAiHelperControlsTipsBinding implements ViewBinding {
    @NonNull
    private final BaseLinearLayout rootView;

    @NonNull
    public final DnImageView ivIcon;

    @NonNull
    public final DnTextView tvText;

    private ItemAiHelperControlsTipsBinding(@NonNull BaseLinearLayout rootView,
            @NonNull DnImageView ivIcon, @NonNull DnTextView tvText) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public BaseLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAiHelperControlsTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAiHelperControlsTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching returns the layout's own root with layout
        // params derived from parent. The manual addView that follows needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_ai_helper_controls_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAiHelperControlsTipsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        // When iv_icon is missing, the break fires with id equal to R.id.iv_icon and tv_text is
        // never looked up, so only the first absence is reported.
        missingId: {
            id = R.id.iv_icon;
            DnImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_text;
            DnTextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // bind requires its argument to be a BaseLinearLayout; another type fails this cast.
            return new ItemAiHelperControlsTipsBinding((BaseLinearLayout) rootView, ivIcon, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
