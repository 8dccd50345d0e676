/*
 * Binds the empty-state item layout: a ConstraintLayout root holding a DnImageView and a
 * DnTextView. inflate builds the tree from item_article_detail_empty and hands it to bind, which
 * finds both children in order. If either is absent, bind throws, naming the first one it could
 * not find; otherwise it returns a binding whose fields are all non-null.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemArticleDetailEmptyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DnImageView ivImage;

    @NonNull
    public final DnTextView tvEmpty;

    private ItemArticleDetailEmptyBinding(@NonNull ConstraintLayout rootView,
            @NonNull DnImageView ivImage, @NonNull DnTextView tvEmpty) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemArticleDetailEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemArticleDetailEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent when one is given; attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_article_detail_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemArticleDetailEmptyBinding bind(@NonNull View rootView) {
        int id;
        // Order matters only for the error: if both children are absent, iv_image is reported,
        // because its lookup runs first and breaks before tv_empty is searched.
        missingId: {
            id = R.id.iv_image;
            DnImageView ivImage = (DnImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            DnTextView tvEmpty = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; another type throws ClassCastException here,
            // even after both children were found.
            return new ItemArticleDetailEmptyBinding((ConstraintLayout) rootView, ivImage, tvEmpty);
        }
        // Reached only by a break, with id set to the ID that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
