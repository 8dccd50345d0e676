/*
 * Binds the views of the fragment_event_detail layout so callers reach them through typed fields
 * instead of repeated lookups. Either inflate overload builds the tree from that layout and passes
 * its root to bind. bind checks that the recycler view exists, then wraps it with the root in a
 * new instance. bind can also be called on a tree inflated elsewhere. The root doubles as the
 * multi-state layout, so two fields point at one object.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEventDetailBinding implements ViewBinding {
    /**
     * Same object as multiStateLayout; kept so getRoot can return the root with its concrete type.
     */
    @NonNull
    private final MultiStateLayout rootView;

    @NonNull
    public final MultiStateLayout multiStateLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private, so within this class instances come only from bind, after the required view has
     * been found.
     */
    private FragmentEventDetailBinding(@NonNull MultiStateLayout rootView,
            @NonNull MultiStateLayout multiStateLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.multiStateLayout = multiStateLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public MultiStateLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater size the root from the parent without
        // attaching it; attaching happens below, only when requested.
        View root = inflater.inflate(R.layout.fragment_event_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEventDetailBinding bind(@NonNull View rootView) {
        // The root view is the multi-state layout itself.
        MultiStateLayout multiStateLayout = (MultiStateLayout) rootView;

        // id holds the view being looked up so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.recycler_view;
            // If the lookup fails, id still names the missing view when control leaves the block.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentEventDetailBinding((MultiStateLayout) rootView, multiStateLayout,
                recyclerView);
        }
        // Reached only through the break; with recycler_view absent, the message ends with that
        // id's full resource name, such as a package prefix followed by id/recycler_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
