/*
 * Binds the "more" team item layout: a background image and a username text under a linear layout
 * root. inflate builds the views, and bind checks the two children in order, so a returned binding
 * never holds a null field. On the first miss, bind leaves the labelled block and reports that ID
 * instead.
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

public final class ItemReviewTeamMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DnImageView ivMoreBg;

    @NonNull
    public final DnTextView tvUsername;

    private ItemReviewTeamMoreBinding(@NonNull LinearLayout rootView,
            @NonNull DnImageView ivMoreBg, @NonNull DnTextView tvUsername) {
        this.rootView = rootView;
        this.ivMoreBg = ivMoreBg;
        this.tvUsername = tvUsername;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReviewTeamMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReviewTeamMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the inflater from adding the view, so only the check below decides
        // attachment. With attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.item_review_team_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReviewTeamMoreBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This child is checked first, so when both children are absent, iv_more_bg is the ID
            // in the message.
            id = R.id.iv_more_bg;
            DnImageView ivMoreBg = ViewBindings.findChildViewById(rootView, id);
            if (ivMoreBg == null) {
                break missingId;
            }

            id = R.id.tv_username;
            DnTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            return new ItemReviewTeamMoreBinding((LinearLayout) rootView, ivMoreBg, tvUsername);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins a fixed prefix with the resource name of the missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
