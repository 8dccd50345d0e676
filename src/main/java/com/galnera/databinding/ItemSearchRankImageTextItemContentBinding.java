/*
 * Inflates or wraps the item_search_rank_image_text_item_content layout and holds typed references
 * to its ConstraintLayout root and five child views. Both inflate overloads end in bind. bind
 * looks up each child by id and throws a NullPointerException naming the first one that is absent;
 * otherwise it passes every view to the private constructor. The fields are final, so one instance
 * stays tied to one inflated view tree, and callers read the public fields once the binding
 * exists.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSearchRankImageTextItemContentBinding implements ViewBinding {
    /**
     * Reachable only through getRoot, which returns it as the ConstraintLayout that bind cast it
     * to.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flImageAll;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final DnTextView tvRanking;

    @NonNull
    public final DnTextView tvTitle;

    @NonNull
    public final DnTextView tvUsername;

    private ItemSearchRankImageTextItemContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flImageAll, @NonNull ImageView ivImage, @NonNull DnTextView tvRanking,
            @NonNull DnTextView tvTitle, @NonNull DnTextView tvUsername) {
        this.rootView = rootView;
        this.flImageAll = flImageAll;
        this.ivImage = ivImage;
        this.tvRanking = tvRanking;
        this.tvTitle = tvTitle;
        this.tvUsername = tvUsername;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchRankImageTextItemContentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout parameters written on the root in XML are not applied and the
        // view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchRankImageTextItemContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout parameters for that parent
        // without adding the view, so the call returns the layout's own root rather than the
        // parent, which is what bind needs.
        View root = inflater.inflate(R.layout.item_search_rank_image_text_item_content, parent, false);
        // A true flag requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchRankImageTextItemContentBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // Each step writes id before its lookup, so when a lookup returns null and the block is
        // left, id still names that view; with tv_ranking absent, the first two lookups succeed
        // and the message ends in id/tv_ranking.
        missingId: {
            id = R.id.fl_image_all;
            FrameLayout flImageAll = ViewBindings.findChildViewById(rootView, id);
            if (flImageAll == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_ranking;
            DnTextView tvRanking = ViewBindings.findChildViewById(rootView, id);
            if (tvRanking == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_username;
            DnTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type makes
            // this throw ClassCastException.
            return new ItemSearchRankImageTextItemContentBinding((ConstraintLayout) rootView, flImageAll, ivImage,
                    tvRanking, tvTitle, tvUsername);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
