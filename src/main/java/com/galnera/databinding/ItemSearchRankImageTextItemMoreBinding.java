/*
 * Wraps the item_search_rank_image_text_item_more layout, whose FrameLayout root must contain one
 * DnTextView with id tv_more. inflate builds the view tree and hands it to bind, which either
 * returns a binding holding both views or throws a NullPointerException naming tv_more when it is
 * absent.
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

public final class ItemSearchRankImageTextItemMoreBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final DnTextView tvMore;

    private ItemSearchRankImageTextItemMoreBinding(@NonNull FrameLayout rootView, @NonNull DnTextView tvMore) {
        this.rootView = rootView;
        this.tvMore = tvMore;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchRankImageTextItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchRankImageTextItemMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only shapes layout parameters here; attaching happens in the next
        // step, so bind is handed the inflated root.
        View root = inflater.inflate(R.layout.item_search_rank_image_text_item_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchRankImageTextItemMoreBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // With a single lookup, the missing-view message can only name tv_more.
        missingId: {
            id = R.id.tv_more;
            DnTextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            // A root that is not a FrameLayout fails this cast with ClassCastException.
            return new ItemSearchRankImageTextItemMoreBinding((FrameLayout) rootView, tvMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
