/*
 * Binds the item_my_channel_title layout, a RelativeLayout root with two DnTextView fields and one
 * TextView. Each inflate overload ends in bind, which finds tv_edit, tv_hint and tv_my_channel in
 * that order. If one is not found, bind throws a NullPointerException naming the first missing id,
 * so callers never hold a binding with a missing view.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMyChannelTitleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final DnTextView tvEdit;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final DnTextView tvMyChannel;

    /**
     * Stores the references bind has already checked; nothing more is checked here.
     */
    private ItemMyChannelTitleBinding(@NonNull RelativeLayout rootView,
            @NonNull DnTextView tvEdit, @NonNull TextView tvHint,
            @NonNull DnTextView tvMyChannel) {
        this.rootView = rootView;
        this.tvEdit = tvEdit;
        this.tvHint = tvHint;
        this.tvMyChannel = tvMyChannel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyChannelTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyChannelTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching after inflation keeps inflate returning the layout root that bind expects; a
        // true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_my_channel_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyChannelTitleBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view for the error below.
        int id;
        missingId: {
            // If tv_edit exists but tv_hint and tv_my_channel do not, the block breaks at tv_hint
            // and the message names tv_hint.
            id = R.id.tv_edit;
            DnTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_my_channel;
            DnTextView tvMyChannel = ViewBindings.findChildViewById(rootView, id);
            if (tvMyChannel == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout makes this cast throw ClassCastException.
            return new ItemMyChannelTitleBinding((RelativeLayout) rootView, tvEdit, tvHint,
                    tvMyChannel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
