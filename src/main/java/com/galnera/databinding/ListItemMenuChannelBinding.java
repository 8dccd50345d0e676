/*
 * Wraps the list_item_menu_channel layout, a DnLinearLayout root holding an icon and a title, as
 * typed final fields. Both inflate overloads lead to bind, which finds the icon first and then the
 * title below the root and hands both to the private constructor. The first one not found ends the
 * search with a NullPointerException naming its id.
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
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemMenuChannelBinding implements ViewBinding {
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final DnImageView ivIcon;

    @NonNull
    public final DnTextView tvTitle;

    private ListItemMenuChannelBinding(@NonNull DnLinearLayout rootView, @NonNull DnImageView ivIcon,
            @NonNull DnTextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemMenuChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemMenuChannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater; the parent only gives layout params,
        // and attaching, when asked, is a separate addView that needs a non-null parent.
        View root = inflater.inflate(R.layout.list_item_menu_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemMenuChannelBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.iv_icon;
            DnImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast comes after both lookups, so a root of the wrong type that still has
            // both ids throws ClassCastException here rather than the missing-id error.
            return new ListItemMenuChannelBinding((DnLinearLayout) rootView, ivIcon, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
