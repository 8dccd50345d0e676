/*
 * Binds the list_item_seatch_hotwords_container layout: a DnLinearLayout root with a
 * DnRecyclerView, a DnTextView and a DnView. inflate builds the tree and bind fills the three
 * fields in a fixed order. A binding is returned only when all three exist; otherwise bind throws
 * naming the first one missing.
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
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemSeatchHotwordsContainerBinding implements ViewBinding {
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final DnRecyclerView rv;

    @NonNull
    public final DnTextView tvTitle;

    @NonNull
    public final DnView viewBottomLine;

    /**
     * Private; the three child arguments are guaranteed found because bind is the only caller.
     */
    private ListItemSeatchHotwordsContainerBinding(@NonNull DnLinearLayout rootView,
            @NonNull DnRecyclerView rv, @NonNull DnTextView tvTitle,
            @NonNull DnView viewBottomLine) {
        this.rootView = rootView;
        this.rv = rv;
        this.tvTitle = tvTitle;
        this.viewBottomLine = viewBottomLine;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root is unattached and has no container layout params.
     */
    @NonNull
    public static ListItemSeatchHotwordsContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemSeatchHotwordsContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always off so the inflater returns the root; parent, if any, is used for
        // layout params and for the manual addView below.
        View root = inflater.inflate(R.layout.list_item_seatch_hotwords_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemSeatchHotwordsContainerBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by resource name.
        int id;
        // For example, if rv and tv_title are both found but view_bottom_line is not, the block
        // exits with id equal to R.id.view_bottom_line.
        missingId: {
            id = R.id.rv;
            DnRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_bottom_line;
            DnView viewBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomLine == null) {
                break missingId;
            }

            // Throws ClassCastException instead if the view given is not a DnLinearLayout.
            return new ListItemSeatchHotwordsContainerBinding((DnLinearLayout) rootView, rv,
                    tvTitle, viewBottomLine);
        }
        // Reports the missing child by its resource name, taken from the ID left in id by the
        // failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
