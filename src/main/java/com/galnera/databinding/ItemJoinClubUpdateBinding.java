/*
 * Gives typed access to the item_join_club_update layout: a BaseLinearLayout root holding a
 * DnRecyclerView and a DnTextView title. Either inflate overload creates the root and passes it to
 * bind. bind checks both children in order and builds the holder only if both exist, and otherwise
 * throws a NullPointerException that names the first missing id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemJoinClubUpdateBinding implements ViewBinding {
    @NonNull
    private final BaseLinearLayout rootView;
    @NonNull
    public final DnRecyclerView recyclerView;
    @NonNull
    public final DnTextView tvTitle;

    private ItemJoinClubUpdateBinding(@NonNull BaseLinearLayout rootView,
            @NonNull DnRecyclerView recyclerView, @NonNull DnTextView tvTitle) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public BaseLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params and stays
     * detached.
     */
    @NonNull
    public static ItemJoinClubUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemJoinClubUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached by the inflater itself, so the returned view is the layout
        // root. When attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.item_join_club_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemJoinClubUpdateBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // id is assigned before each lookup, so a break leaves it pointing at the view that was
        // not found. recyclerView is checked before tvTitle.
        missingId: {
            id = R.id.recyclerView;
            // The lookup uses R.id.recyclerView, the camel-case id, and it must match the id
            // written in the layout.
            DnRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a BaseLinearLayout, and a root of any other
            // class throws ClassCastException.
            return new ItemJoinClubUpdateBinding((BaseLinearLayout) rootView, recyclerView,
                    tvTitle);
        }
        // For example, if the list is present but the title is missing, id equals R.id.tv_title,
        // and its resource name is what the exception reports.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
