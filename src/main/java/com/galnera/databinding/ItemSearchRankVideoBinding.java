/*
 * Binds the item_search_rank_video layout: a DnConstraintLayout root holding a DnFrameLayout, a
 * NestRecyclerView and a title DnTextView. Callers either inflate the layout or pass an existing
 * root to bind. Both routes check that all three children exist, in the order fl_clone_item_title,
 * recyclerView, tv_title, and build the binding only when they do. The first absent id ends the
 * checks and is reported by resource name in a NullPointerException.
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

public final class ItemSearchRankVideoBinding implements ViewBinding {
    @NonNull
    private final DnConstraintLayout rootView;

    @NonNull
    public final DnFrameLayout flCloneItemTitle;

    @NonNull
    public final NestRecyclerView recyclerView;

    @NonNull
    public final DnTextView tvTitle;

    private ItemSearchRankVideoBinding(@NonNull DnConstraintLayout rootView,
            @NonNull DnFrameLayout flCloneItemTitle, @NonNull NestRecyclerView recyclerView,
            @NonNull DnTextView tvTitle) {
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
    public static ItemSearchRankVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached inflation that applies no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchRankVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout root that bind
        // expects, not the parent.
        View root = inflater.inflate(R.layout.item_search_rank_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchRankVideoBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // If both the frame and the title are missing, only fl_clone_item_title is reported,
        // because it is checked first and the block exits at once.
        missingId: {
            id = R.id.fl_clone_item_title;
            DnFrameLayout flCloneItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (flCloneItemTitle == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            NestRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Requires the layout root to be a DnConstraintLayout; the cast throws otherwise.
            return new ItemSearchRankVideoBinding((DnConstraintLayout) rootView, flCloneItemTitle,
                    recyclerView, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
