/*
 * Wraps the item_search_rank_video_item_more layout, a FrameLayout root with one DnTextView,
 * tv_more. Inflation hands the root to bind, which looks that child up and either returns the
 * binding or throws a NullPointerException carrying its resource name.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSearchRankVideoItemMoreBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final DnTextView tvMore;

    private ItemSearchRankVideoItemMoreBinding(@NonNull FrameLayout rootView, @NonNull DnTextView tvMore) {
        this.rootView = rootView;
        this.tvMore = tvMore;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchRankVideoItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no container-derived layout parameters and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchRankVideoItemMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_search_rank_video_item_more, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true, and parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchRankVideoItemMoreBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        missingId: {
            id = R.id.tv_more;
            DnTextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            // The cast requires a FrameLayout root; any other type throws ClassCastException.
            return new ItemSearchRankVideoItemMoreBinding((FrameLayout) rootView, tvMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
