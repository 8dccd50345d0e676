/*
 * Binds the header_message_notify layout: a DnLinearLayout root with one required DnImageView,
 * iv_close_tips. The inflate overloads build the view and call bind, which returns the binding or
 * throws a NullPointerException naming iv_close_tips if it is absent.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeaderMessageNotifyBinding implements ViewBinding {
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final DnImageView ivCloseTips;

    private HeaderMessageNotifyBinding(@NonNull DnLinearLayout rootView,
            @NonNull DnImageView ivCloseTips) {
        this.rootView = rootView;
        this.ivCloseTips = ivCloseTips;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderMessageNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderMessageNotifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets the parent supply layout parameters; the view is added
        // to it below only when requested.
        View root = inflater.inflate(R.layout.header_message_notify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderMessageNotifyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set inside the call so the error path has the ID ready if the lookup returns
            // null.
            DnImageView ivCloseTips = ViewBindings.findChildViewById(rootView, id = R.id.iv_close_tips);
            if (ivCloseTips == null) {
                break missingId;
            }

            // The root is cast only after the child is found; a root of another type throws
            // ClassCastException here.
            return new HeaderMessageNotifyBinding((DnLinearLayout) rootView, ivCloseTips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
