/*
 * Binds the item_brief_square_recomend_module_column layout: a DnConstraintLayout root holding
 * only a DnRecyclerView and a title text. inflate builds the tree and hands it to bind. bind
 * requires both children and fails with a NullPointerException naming the first one it doesn't
 * find.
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
 * This class is built only through bind because its constructor is private.
 */
public final class ItemBriefSquareRecomendModuleColumnBinding implements ViewBinding {
    @NonNull
    private final DnConstraintLayout rootView;

    @NonNull
    public final DnRecyclerView recyclerView;

    @NonNull
    public final DnTextView tvTitle;

    private ItemBriefSquareRecomendModuleColumnBinding(@NonNull DnConstraintLayout rootView, @NonNull DnRecyclerView recyclerView,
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
    public static ItemBriefSquareRecomendModuleColumnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBriefSquareRecomendModuleColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, the item root is returned and parent only provides layout
        // params.
        View root = inflater.inflate(R.layout.item_brief_square_recomend_module_column, parent, false);
        // A true flag with a null parent would dereference null here, so callers pass a parent
        // whenever they ask to attach.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBriefSquareRecomendModuleColumnBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        // recyclerView is checked before tv_title. If both are missing, the error names
        // recyclerView.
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

            // The cast requires a DnConstraintLayout root. Any other root type throws
            // ClassCastException.
            return new ItemBriefSquareRecomendModuleColumnBinding((DnConstraintLayout) rootView, recyclerView,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
