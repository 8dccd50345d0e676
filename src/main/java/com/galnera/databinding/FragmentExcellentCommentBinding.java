/*
 * Binds the views of the fragment_excellent_comment layout: a multi-state root with one recycler
 * view inside. The inflate overloads build the tree and pass the root to bind. bind casts the
 * root, requires the list to be present and stores both in a new instance. A missing list ends in
 * an exception naming it. The root also serves as the multiStateLayout field.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseMultiStateLayout;
import com.galnera.widget.base.BaseRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentExcellentCommentBinding implements ViewBinding {
    /**
     * Same object as multiStateLayout, returned by getRoot.
     */
    @NonNull
    private final BaseMultiStateLayout rootView;

    @NonNull
    public final BaseMultiStateLayout multiStateLayout;

    @NonNull
    public final BaseRecyclerView recyclerView;

    /**
     * Reached only from bind, after the list lookup has succeeded.
     */
    private FragmentExcellentCommentBinding(@NonNull BaseMultiStateLayout rootView,
            @NonNull BaseMultiStateLayout multiStateLayout,
            @NonNull BaseRecyclerView recyclerView) {
        this.rootView = rootView;
        this.multiStateLayout = multiStateLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public BaseMultiStateLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentExcellentCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no container and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExcellentCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; parent still shapes the root's layout params
        // when given.
        View root = inflater.inflate(R.layout.fragment_excellent_comment, parent, false);
        if (attachToParent) {
            // Attaches only when requested, and only after inflation, so bind always receives the
            // new root itself.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentExcellentCommentBinding bind(@NonNull View rootView) {
        // The root view is the multi-state layout itself.
        BaseMultiStateLayout multiStateLayout = (BaseMultiStateLayout) rootView;

        // id holds the view being looked up so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.recycler_view;
            // The result is unchecked generic typing, so a view with this id but another class
            // would fail on assignment with ClassCastException.
            BaseRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentExcellentCommentBinding((BaseMultiStateLayout) rootView,
                multiStateLayout, recyclerView);
        }
        // Only the break leads here; id still equals R.id.recycler_view, so the resource name of
        // that view is what the message reports.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
