/*
 * Wraps the list_item_search_history_container layout: a DnLinearLayout root and six children, a
 * recycler view, a layout, three text views and a plain view. inflate creates the tree and passes
 * it to bind. bind searches for each child in turn and either builds a complete holder or throws
 * with the first missing ID's name. Callers therefore get either a complete binding or an
 * exception.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemSearchHistoryContainerBinding implements ViewBinding {
    /**
     * Private; getRoot exposes it typed as DnLinearLayout.
     */
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final BaseLinearLayout llDelete;

    @NonNull
    public final DnRecyclerView rv;

    @NonNull
    public final DnTextView tvComplete;

    @NonNull
    public final DnTextView tvDelete;

    @NonNull
    public final DnTextView tvDeleteAll;

    /**
     * Typed as DnView rather than a text view, even though its name starts with tv; it is looked
     * up under R.id.tv_line.
     */
    @NonNull
    public final DnView tvLine;

    /**
     * Private so a binding exists only when bind has found all six children.
     */
    private ListItemSearchHistoryContainerBinding(@NonNull DnLinearLayout rootView,
            @NonNull BaseLinearLayout llDelete, @NonNull DnRecyclerView rv,
            @NonNull DnTextView tvComplete, @NonNull DnTextView tvDelete,
            @NonNull DnTextView tvDeleteAll, @NonNull DnView tvLine) {
        this.rootView = rootView;
        this.llDelete = llDelete;
        this.rv = rv;
        this.tvComplete = tvComplete;
        this.tvDelete = tvDelete;
        this.tvDeleteAll = tvDeleteAll;
        this.tvLine = tvLine;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root stays detached and has no container layout params.
     */
    @NonNull
    public static ListItemSearchHistoryContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemSearchHistoryContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always off here; parent only shapes layout params, and the manual addView
        // below keeps the inflated root as the value passed to bind.
        View root = inflater.inflate(R.layout.list_item_search_history_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemSearchHistoryContainerBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by resource name.
        int id;
        // Six lookups run in a fixed order and each can break out early. For example, if ll_delete
        // and rv exist but tv_complete does not, id ends as R.id.tv_complete and the later three
        // IDs are never searched.
        missingId: {
            id = R.id.ll_delete;
            BaseLinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
            if (llDelete == null) {
                break missingId;
            }

            id = R.id.rv;
            DnRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tv_complete;
            DnTextView tvComplete = ViewBindings.findChildViewById(rootView, id);
            if (tvComplete == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            DnTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_delete_all;
            DnTextView tvDeleteAll = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteAll == null) {
                break missingId;
            }

            id = R.id.tv_line;
            DnView tvLine = ViewBindings.findChildViewById(rootView, id);
            if (tvLine == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast throws ClassCastException if
            // rootView is not a DnLinearLayout.
            return new ListItemSearchHistoryContainerBinding((DnLinearLayout) rootView, llDelete,
                    rv, tvComplete, tvDelete, tvDeleteAll, tvLine);
        }
        // The numeric ID is turned into a resource name so the exception text identifies the
        // absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
