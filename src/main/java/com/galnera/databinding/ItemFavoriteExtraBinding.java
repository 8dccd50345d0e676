/*
 * Gives typed access to the item_favorite_extra layout: a DnConstraintLayout root with an end icon
 * and three text views for label, time and title. inflate builds the view tree and hands its root
 * to bind. bind finds the four children by id in a fixed order and wraps them, with the root, in a
 * binding whose fields are all non-null. The first missing id aborts with a NullPointerException
 * naming it.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFavoriteExtraBinding implements ViewBinding {
    @NonNull
    private final DnConstraintLayout rootView;

    @NonNull
    public final ImageView ivEnd;

    @NonNull
    public final DnTextView tvLabel;

    @NonNull
    public final DnTextView tvTime;

    @NonNull
    public final DnTextView tvTitle;

    private ItemFavoriteExtraBinding(@NonNull DnConstraintLayout rootView, @NonNull ImageView ivEnd,
            @NonNull DnTextView tvLabel, @NonNull DnTextView tvTime, @NonNull DnTextView tvTitle) {
        this.rootView = rootView;
        this.ivEnd = ivEnd;
        this.tvLabel = tvLabel;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFavoriteExtraBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params for, so the
        // root's layout_ attributes from the XML are ignored and the caller must supply params
        // when adding it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFavoriteExtraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_favorite_extra, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFavoriteExtraBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // Order decides which id is reported: if both iv_end and tv_time are absent, only
            // iv_end is named.
            id = R.id.iv_end;
            ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
            if (ivEnd == null) {
                break missingId;
            }

            id = R.id.tv_label;
            DnTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_time;
            DnTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast comes after all four lookups, so a root that is not a DnConstraintLayout
            // fails with ClassCastException only once every child was found.
            return new ItemFavoriteExtraBinding((DnConstraintLayout) rootView, ivEnd, tvLabel, tvTime,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
