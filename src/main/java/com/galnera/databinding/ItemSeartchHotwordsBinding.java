/*
 * Gives typed access to the views of the item_seartch_hotwords layout. The inflate overloads
 * create the layout and pass its root to bind. Bind resolves four required children under a
 * DnLinearLayout root in a fixed order. It stops at the first one it cannot find and reports that
 * child's resource name in a NullPointerException.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSeartchHotwordsBinding implements ViewBinding {
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final DnLinearLayout layoutHot;

    @NonNull
    public final DnRecyclerView recyclerView;

    @NonNull
    public final DnTextView textTitle;

    @NonNull
    public final DnTextView tvRemove;

    /**
     * Only bind calls this constructor, after every lookup has returned non-null.
     */
    private ItemSeartchHotwordsBinding(@NonNull DnLinearLayout rootView, @NonNull DnLinearLayout layoutHot,
                                       @NonNull DnRecyclerView recyclerView, @NonNull DnTextView textTitle,
                                       @NonNull DnTextView tvRemove) {
        this.rootView = rootView;
        this.layoutHot = layoutHot;
        this.recyclerView = recyclerView;
        this.textTitle = textTitle;
        this.tvRemove = tvRemove;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSeartchHotwordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSeartchHotwordsBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the layout's root as the return value; a parent
        // is needed here only for layout params, and must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.item_seartch_hotwords, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSeartchHotwordsBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block with its id kept for the error message.
        int id;
        // If both recyclerView and tv_remove are absent, the break happens at recyclerView, so the
        // message names R.id.recyclerView.
        missingId: {
            id = R.id.layout_hot;
            DnLinearLayout layoutHot = ViewBindings.findChildViewById(rootView, id);
            if (layoutHot == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            DnRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.text_title;
            DnTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.tv_remove;
            DnTextView tvRemove = ViewBindings.findChildViewById(rootView, id);
            if (tvRemove == null) {
                break missingId;
            }

            // The cast assumes the layout root is a DnLinearLayout, or it throws
            // ClassCastException.
            return new ItemSeartchHotwordsBinding((DnLinearLayout) rootView, layoutHot, recyclerView,
                    textTitle, tvRemove);
        }
        // The resource name turns the bare integer id into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
