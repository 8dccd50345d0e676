/*
 * Binds the item_article_related layout, a DnLinearLayout holding a title text view and a
 * HorizontalRecyclerView. inflate builds the tree and hands it to bind, which finds id_title and
 * then recyclerView and returns a holder only when both exist.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.HorizontalRecyclerView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 相关内容
 */
public final class ItemArticleRelatedBinding implements ViewBinding {
    @NonNull
    private final DnLinearLayout rootView;

    /**
     * Found under the id id_title; the field name simply follows that id.
     */
    @NonNull
    public final DnTextView idTitle;

    @NonNull
    public final HorizontalRecyclerView recyclerView;

    private ItemArticleRelatedBinding(@NonNull DnLinearLayout rootView, @NonNull DnTextView idTitle,
                                      @NonNull HorizontalRecyclerView recyclerView) {
        this.rootView = rootView;
        this.idTitle = idTitle;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemArticleRelatedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemArticleRelatedBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params at this point. The root joins parent through
        // addView below, and only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_article_related, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemArticleRelatedBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        // If id_title is missing, the throw names id_title and recyclerView is not looked up. The
        // recyclerView id can reach the message only when id_title exists.
        missingId: {
            id = R.id.id_title;
            DnTextView idTitle = ViewBindings.findChildViewById(rootView, id);
            if (idTitle == null) {
                break missingId;
            }

            // This id is written in camel case, unlike id_title. Renaming it in the layout must be
            // matched here, or bind throws naming it.
            id = R.id.recyclerView;
            HorizontalRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast requires a DnLinearLayout root; any other type fails with
            // ClassCastException.
            return new ItemArticleRelatedBinding((DnLinearLayout) rootView, idTitle, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
