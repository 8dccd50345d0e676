/*
 * Binds the item_search_history layout, a linear-layout root holding an image view and a text
 * view, to typed fields. inflate hands the inflated tree to bind, which finds the two children by
 * id and throws a NullPointerException naming whichever is missing first.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSearchHistoryBinding implements ViewBinding {

    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final DnImageView ivRemove;

    @NonNull
    public final DnTextView tvTag;

    private ItemSearchHistoryBinding(@NonNull DnLinearLayout rootView,
            @NonNull DnImageView ivRemove, @NonNull DnTextView tvTag) {
        this.rootView = rootView;
        this.ivRemove = ivRemove;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated detached and only then added to parent, so attachToParent set to true
     * requires a non-null parent.
     */
    @NonNull
    public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_search_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run iv_remove first, then tv_tag. A break leaves id on the failed lookup, so
        // with both views missing the message names iv_remove.
        missingId: {
            id = R.id.iv_remove;
            DnImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
            if (ivRemove == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            DnTextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            return new ItemSearchHistoryBinding((DnLinearLayout) rootView, ivRemove, tvTag);
        }
        // Reached only via a break; the numeric id is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
