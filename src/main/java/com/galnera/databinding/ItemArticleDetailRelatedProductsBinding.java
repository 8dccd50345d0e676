/*
 * Binds the related-products item: a ConstraintLayout root holding a DnRecyclerView and a
 * DnTextView title. inflate builds the tree and delegates to bind, which finds both children,
 * throwing with the resource name of the first one absent. Nothing here sets an adapter or layout
 * manager on the recycler view; the binding only holds references.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemArticleDetailRelatedProductsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DnRecyclerView recyclerView;

    @NonNull
    public final DnTextView tvTitle;

    private ItemArticleDetailRelatedProductsBinding(@NonNull ConstraintLayout rootView,
            @NonNull DnRecyclerView recyclerView, @NonNull DnTextView tvTitle) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemArticleDetailRelatedProductsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemArticleDetailRelatedProductsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attachToParent true requires a non-null parent
        // for addView.
        View root = inflater.inflate(R.layout.item_article_detail_related_products, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemArticleDetailRelatedProductsBinding bind(@NonNull View rootView) {
        int id;
        // If both children are absent, recyclerView is reported, because its lookup runs first.
        // Its ID is in camelCase, unlike the snake_case tv_title.
        missingId: {
            id = R.id.recyclerView;
            DnRecyclerView recyclerView = (DnRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; another type throws ClassCastException here.
            return new ItemArticleDetailRelatedProductsBinding((ConstraintLayout) rootView, recyclerView, tvTitle);
        }
        // Reached only by a break, with id holding the ID that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
