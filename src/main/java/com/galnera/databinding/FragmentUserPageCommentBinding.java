/*
 * Inflates or wraps the fragment_user_page_comment layout and keeps typed references to its
 * MultiStateLayout and RecyclerView. Either inflate overload ends in bind, and bind can also wrap
 * a root inflated elsewhere from this layout. It resolves both children by id and returns the
 * holder only when both are present; otherwise it throws with the absent view's name.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentUserPageCommentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MultiStateLayout multiStateLayout;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentUserPageCommentBinding(@NonNull FrameLayout rootView,
                                           @NonNull MultiStateLayout multiStateLayout,
                                           @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.multiStateLayout = multiStateLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserPageCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the root is created without layout params from a container and is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserPageCommentBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used here only for layout params because attachToRoot is false. The view is
        // attached once, by addView, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_user_page_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserPageCommentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.multi_state_layout;
            MultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (multiStateLayout == null) {
                break missingId;
            }

            // Reached only if multi_state_layout was found; a null here breaks with id set to
            // R.id.recycler_view.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentUserPageCommentBinding((FrameLayout) rootView, multiStateLayout,
                    recyclerView);
        }
        // The message is the fixed prefix plus the resource name, for example the name of
        // recycler_view when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
