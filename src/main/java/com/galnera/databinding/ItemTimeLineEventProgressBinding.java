/*
 * Binds the item_time_line_event_progress layout, a DnLinearLayout root that contains one
 * RecyclerView, and exposes that list as recyclerView. inflate creates the views and calls bind.
 * bind finds the list by id and throws a NullPointerException naming recyclerView if the list is
 * absent.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTimeLineEventProgressBinding implements ViewBinding {

    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private ItemTimeLineEventProgressBinding(@NonNull DnLinearLayout rootView,
                                             @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTimeLineEventProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is returned detached and has no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTimeLineEventProgressBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so bind receives this layout's root and not the parent.
        // Attaching happens below, and only on request.
        View root = inflater.inflate(R.layout.item_time_line_event_progress, parent, false);
        if (attachToParent) {
            // parent must be non-null here, or addView throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTimeLineEventProgressBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The layout's id is spelled recyclerView, not in the snake case used by the other
            // layouts.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast requires the root to be a DnLinearLayout. Any other root type throws
            // ClassCastException.
            return new ItemTimeLineEventProgressBinding((DnLinearLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
