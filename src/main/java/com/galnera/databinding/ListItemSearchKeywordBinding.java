/*
 * Wraps the list_item_search_keyword layout: a DnConstraintLayout root holding a DnImageView and a
 * DnTextView. Both inflate overloads pass the new tree to bind, which checks both children before
 * building the holder and otherwise throws with the missing one's resource name.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemSearchKeywordBinding implements ViewBinding {
    @NonNull
    private final DnConstraintLayout rootView;

    @NonNull
    public final DnImageView ivRemove;

    @NonNull
    public final DnTextView tvTitle;

    /**
     * Only bind creates instances, and only after both children have been found.
     */
    private ListItemSearchKeywordBinding(@NonNull DnConstraintLayout rootView,
            @NonNull DnImageView ivRemove, @NonNull DnTextView tvTitle) {
        this.rootView = rootView;
        this.ivRemove = ivRemove;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach; the root is left for the caller to place.
     */
    @NonNull
    public static ListItemSearchKeywordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemSearchKeywordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent contributes only layout params; because attach is off the call returns the root
        // itself, which is added by hand when attachToParent is true.
        View root = inflater.inflate(R.layout.list_item_search_keyword, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemSearchKeywordBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by resource name.
        int id;
        // Lookups run iv_remove then tv_title. For example, if iv_remove is present and tv_title
        // is absent, the break leaves id as R.id.tv_title for the message below.
        missingId: {
            id = R.id.iv_remove;
            DnImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
            if (ivRemove == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Both children exist here; the cast throws ClassCastException if rootView is not a
            // DnConstraintLayout.
            return new ListItemSearchKeywordBinding((DnConstraintLayout) rootView, ivRemove,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
