/*
 * Binds the team list item layout: a title text and a list view under a constraint layout root.
 * inflate creates the tree and delegates to bind. bind looks up the list and then the title by ID
 * and throws a NullPointerException naming the first one missing. The fields are final, so each
 * inflated tree needs its own binding.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseRecyclerView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemReviewTeamListBinding implements ViewBinding {
    @NonNull
    private final DnConstraintLayout rootView;

    @NonNull
    public final BaseRecyclerView recyclerView;

    @NonNull
    public final DnTextView tvTitle;

    private ItemReviewTeamListBinding(@NonNull DnConstraintLayout rootView,
            @NonNull BaseRecyclerView recyclerView, @NonNull DnTextView tvTitle) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReviewTeamListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReviewTeamListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_review_team_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Whether or not the view was attached, it is the inflated root, not the parent, that goes
        // to bind.
        return bind(root);
    }

    @NonNull
    public static ItemReviewTeamListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The list is looked up before the title, so with both absent the message names
            // recyclerView.
            id = R.id.recyclerView;
            BaseRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Only here is the root cast; a root that is not a DnConstraintLayout throws
            // ClassCastException after both lookups have passed.
            return new ItemReviewTeamListBinding((DnConstraintLayout) rootView, recyclerView, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
