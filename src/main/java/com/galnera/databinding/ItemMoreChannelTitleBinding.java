/*
 * Binds the item_more_channel_title layout, giving typed access to its RelativeLayout root and two
 * text views. inflate builds the view hierarchy and delegates to bind, which looks up tv_hint and
 * then tv_more_channel by id. If either is not found, bind throws a NullPointerException naming
 * the first missing id.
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

public final class ItemMoreChannelTitleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final DnTextView tvMoreChannel;

    private ItemMoreChannelTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvHint,
            @NonNull DnTextView tvMoreChannel) {
        this.rootView = rootView;
        this.tvHint = tvHint;
        this.tvMoreChannel = tvMoreChannel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMoreChannelTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMoreChannelTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the next lines so bind gets the inflated root, while the parent
        // still supplies layout params.
        View root = inflater.inflate(R.layout.item_more_channel_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMoreChannelTitleBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view for the error below.
        int id;
        missingId: {
            // tv_hint is checked before tv_more_channel, so if both are missing the message names
            // tv_hint.
            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_more_channel;
            DnTextView tvMoreChannel = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreChannel == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout; any other root type throws
            // ClassCastException here, after both children were found.
            return new ItemMoreChannelTitleBinding((RelativeLayout) rootView, tvHint,
                    tvMoreChannel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
