/*
 * Binds the item_long_click layout, a DnLinearLayout root holding a button and an image. inflate
 * builds the view tree and hands it to bind, which looks up both children by id. bind fails fast
 * with a NullPointerException naming the first id not found, so a returned binding has both fields
 * set.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLongClickBinding implements ViewBinding {
    @NonNull
    private final DnLinearLayout rootView;
    @NonNull
    public final AppCompatButton btnOption;
    @NonNull
    public final ImageView ivOptIcon;

    private ItemLongClickBinding(@NonNull DnLinearLayout rootView,
                                 @NonNull AppCompatButton btnOption, @NonNull ImageView ivOptIcon) {
        this.rootView = rootView;
        this.btnOption = btnOption;
        this.ivOptIcon = ivOptIcon;
    }

    @NonNull
    @Override
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLongClickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLongClickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false lets parent shape the layout params without attaching. attachToParent true with a
        // null parent throws at addView.
        View root = inflater.inflate(R.layout.item_long_click, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLongClickBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this labeled block, past the return, to the error path.
        // id is set before each lookup, so after a break it still holds the id that was not found:
        // with only btn_option present, it is iv_opt_icon.
        missingId:
        {
            id = R.id.btn_option;
            AppCompatButton btnOption = ViewBindings.findChildViewById(rootView, id);
            if (btnOption == null) {
                break missingId;
            }

            id = R.id.iv_opt_icon;
            ImageView ivOptIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivOptIcon == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a DnLinearLayout. Any other root throws
            // ClassCastException here rather than a missing-id error.
            return new ItemLongClickBinding((DnLinearLayout) rootView, btnOption, ivOptIcon);
        }
        // This is reached only when a lookup returned null, and the message names that resource,
        // for example "com.galnera:id/iv_opt_icon".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
