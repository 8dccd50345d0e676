/*
 * Binds the item_search_recommend layout, a ConstraintLayout root holding a DnFrameLayout, a
 * NestRecyclerView and a title DnTextView. It has the same children and lookup order as the rank
 * video binding, but a plain ConstraintLayout root. inflate produces the root and calls bind,
 * which checks fl_clone_item_title, recyclerView and tv_title in turn and throws a
 * NullPointerException naming the first one absent. Otherwise all four views are stored in final
 * fields.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.module.search.NestRecyclerView;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSearchRecommendBinding implements ViewBinding {
    /**
     * Private and exposed only via getRoot, typed as ConstraintLayout after the cast in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DnFrameLayout flCloneItemTitle;

    @NonNull
    public final NestRecyclerView recyclerView;

    @NonNull
    public final DnTextView tvTitle;

    private ItemSearchRecommendBinding(@NonNull ConstraintLayout rootView,
            @NonNull DnFrameLayout flCloneItemTitle, @NonNull NestRecyclerView recyclerView,
            @NonNull DnTextView tvTitle) {
        this.rootView = rootView;
        this.flCloneItemTitle = flCloneItemTitle;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value the layout root, which bind
        // needs, while still using parent for layout parameters.
        View root = inflater.inflate(R.layout.item_search_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchRecommendBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // Lookups run in a fixed order and the first null one ends the block with id set to it, so
        // each call reports at most one missing view.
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

            // The root view must be a ConstraintLayout or a subclass for this cast.
            return new ItemSearchRecommendBinding((ConstraintLayout) rootView, flCloneItemTitle,
                    recyclerView, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
