/*
 * Binds the tab-type item layout. inflate produces the tree, and bind checks for the title text
 * view and wraps it together with the root. The root constraint layout is exposed twice, once
 * through getRoot and once as rootLayout. A failed lookup leaves the labelled block and ends in a
 * single exception path instead of a null field.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemReviewTabTypeBinding implements ViewBinding {
    @NonNull
    private final DnConstraintLayout rootView;

    @NonNull
    public final DnConstraintLayout rootLayout;

    @NonNull
    public final DnTextView tvTitle;

    private ItemReviewTabTypeBinding(@NonNull DnConstraintLayout rootView,
            @NonNull DnConstraintLayout rootLayout, @NonNull DnTextView tvTitle) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReviewTabTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReviewTabTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_review_tab_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReviewTabTypeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast comes before any lookup, so an unexpected root type throws
            // ClassCastException even when the title exists.
            DnConstraintLayout rootLayout = (DnConstraintLayout) rootView;

            // id is declared outside the block so the throw below can name whichever lookup came
            // up empty.
            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemReviewTabTypeBinding((DnConstraintLayout) rootView, rootLayout, tvTitle);
        }
        // getResourceName turns the numeric ID into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
