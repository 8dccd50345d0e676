/*
 * Binds fragment_mine_choice_dynamic, whose root is itself a MultiStateLayout with a RecyclerView
 * and an HXRefreshLayout beneath it. inflate inflates the layout and passes the root to bind. bind
 * casts the root, looks up the recycler and then the refresh layout, and returns a binding or
 * throws a NullPointerException naming the first id it could not find.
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
import com.galnera.widget.hxrefresh.HXRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMineChoiceDynamicBinding implements ViewBinding {
    @NonNull
    private final MultiStateLayout rootView;

    /**
     * Same object as the private root: bind fills it from the cast root, not from a lookup.
     */
    @NonNull
    public final MultiStateLayout multiStateLayout;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final HXRefreshLayout refreshLayout;

    private FragmentMineChoiceDynamicBinding(@NonNull MultiStateLayout rootView,
            @NonNull MultiStateLayout multiStateLayout, @NonNull RecyclerView recycler,
            @NonNull HXRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.multiStateLayout = multiStateLayout;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public MultiStateLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMineChoiceDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineChoiceDynamicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_mine_choice_dynamic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMineChoiceDynamicBinding bind(@NonNull View rootView) {
        // This cast runs before the labeled block, so a root of the wrong type throws
        // ClassCastException before any child lookup and never goes through the missing-id path.
        MultiStateLayout multiStateLayout = (MultiStateLayout) rootView;

        // Each lookup stores its id first so a missing view can be named in the exception.
        int id;
        // Example: if recycler exists but refresh_layout does not, id is left at
        // R.id.refresh_layout when the break fires, and that resource name goes into the
        // exception.
        missingId: {
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            HXRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            return new FragmentMineChoiceDynamicBinding((MultiStateLayout) rootView,
                    multiStateLayout, recycler, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
