/*
 * Gives typed access to the item_brief_square_recommend_module_brief layout: a DnConstraintLayout
 * root with a DnRecyclerView and a title text. Any inflate call passes the new tree to bind. bind
 * confirms both children exist before calling the private constructor and throws a
 * NullPointerException naming the first one it doesn't find.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * This class has the same fields as the one for item_brief_square_recomend_module_column but binds
 * a different layout resource.
 */
public final class ItemBriefSquareRecommendModuleBriefBinding implements ViewBinding {
    @NonNull
    private final DnConstraintLayout rootView;

    @NonNull
    public final DnRecyclerView recyclerView;

    @NonNull
    public final DnTextView tvTitle;

    private ItemBriefSquareRecommendModuleBriefBinding(@NonNull DnConstraintLayout rootView, @NonNull DnRecyclerView recyclerView,
            @NonNull DnTextView tvTitle) {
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
    public static ItemBriefSquareRecommendModuleBriefBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBriefSquareRecommendModuleBriefBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false for attachToRoot returns the item root; parent only contributes layout
        // params.
        View root = inflater.inflate(R.layout.item_brief_square_recommend_module_brief, parent, false);
        // When this flag is true, parent is dereferenced and so must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBriefSquareRecommendModuleBriefBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        // recyclerView is looked up first. A layout lacking tv_title alone reports tv_title, while
        // one lacking both reports recyclerView.
        missingId: {
            id = R.id.recyclerView;
            DnRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Built only when both views are found. A root that is not a DnConstraintLayout makes
            // this cast throw ClassCastException.
            return new ItemBriefSquareRecommendModuleBriefBinding((DnConstraintLayout) rootView, recyclerView,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
