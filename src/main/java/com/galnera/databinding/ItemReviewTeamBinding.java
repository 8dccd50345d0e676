/*
 * Binds the team item layout: a linear layout holding an avatar image and a username text. bind
 * looks up both children in order, avatar first, and builds the binding only when both are found.
 * The first absent child is the one named in the thrown exception. Both inflate overloads funnel
 * into bind, so every entry point shares the same checks.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemReviewTeamBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DnImageView ivAvatar;

    @NonNull
    public final DnTextView tvUsername;

    private ItemReviewTeamBinding(@NonNull LinearLayout rootView, @NonNull DnImageView ivAvatar,
            @NonNull DnTextView tvUsername) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvUsername = tvUsername;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReviewTeamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReviewTeamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_review_team, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReviewTeamBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Example: if both children are missing, the break happens after this lookup, so the
            // message names iv_avatar, not tv_username.
            id = R.id.iv_avatar;
            DnImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            // Reassigning id before each lookup keeps it in step with the view being checked.
            id = R.id.tv_username;
            DnTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only at this point; any other root type throws
            // ClassCastException.
            return new ItemReviewTeamBinding((LinearLayout) rootView, ivAvatar, tvUsername);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
