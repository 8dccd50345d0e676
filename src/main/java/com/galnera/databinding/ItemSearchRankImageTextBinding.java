/*
 * Wraps the item_search_rank_image_text layout, rooted at a DnConstraintLayout, and exposes a
 * title frame, a title text view and a NestRecyclerView from the search module as typed fields.
 * Both inflate overloads hand the tree to bind, which finds the three children by id in order and
 * builds the holder only when all exist. A missing child produces a NullPointerException naming
 * its resource, so callers get either a complete binding or an exception.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.module.search.NestRecyclerView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSearchRankImageTextBinding implements ViewBinding {
    @NonNull
    private final DnConstraintLayout rootView;

    @NonNull
    public final DnFrameLayout flCloneItemTitle;

    @NonNull
    public final NestRecyclerView recyclerView;

    @NonNull
    public final DnTextView tvTitle;

    /**
     * Private, so instances only come from bind with all three children present.
     */
    private ItemSearchRankImageTextBinding(@NonNull DnConstraintLayout rootView, @NonNull DnFrameLayout flCloneItemTitle, @NonNull NestRecyclerView recyclerView, @NonNull DnTextView tvTitle) {
        this.rootView = rootView;
        this.flCloneItemTitle = flCloneItemTitle;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchRankImageTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached tree with no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchRankImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters and attaching is manual; a null parent with
        // attachToParent true makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.item_search_rank_image_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchRankImageTextBinding bind(@NonNull View rootView) {
        // Records the id being searched, so after a break it names the first missing child in the
        // order fl_clone_item_title, recyclerView, tv_title.
        int id;
        missingId: {
            id = R.id.fl_clone_item_title;
            DnFrameLayout flCloneItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (flCloneItemTitle == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            // The found view is returned as the NestRecyclerView type declared by the field.
            NestRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to DnConstraintLayout; any other root type throws
            // ClassCastException.
            return new ItemSearchRankImageTextBinding((DnConstraintLayout) rootView, flCloneItemTitle,
                    recyclerView, tvTitle);
        }
        // Converts the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
