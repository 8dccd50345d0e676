/*
 * Binds the item_depth_viewpoint layout to typed fields. inflate builds the views and hands their
 * root to bind. bind finds the recycler view and the two text views beneath that root and passes
 * them to the private constructor. A returned binding therefore has every view field set, and a
 * missing view ends in a NullPointerException that names its id.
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

public final class ItemDepthViewpointBinding implements ViewBinding {
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final DnRecyclerView recyclerView;

    @NonNull
    public final DnTextView tvModuleName;

    @NonNull
    public final DnTextView tvSeeAll;

    private ItemDepthViewpointBinding(@NonNull DnLinearLayout rootView,
            @NonNull DnRecyclerView recyclerView, @NonNull DnTextView tvModuleName,
            @NonNull DnTextView tvSeeAll) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvModuleName = tvModuleName;
        this.tvSeeAll = tvSeeAll;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        // Returns the root exactly as bind received it, typed as DnLinearLayout rather than View.
        return rootView;
    }

    @NonNull
    public static ItemDepthViewpointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDepthViewpointBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the inflated root rather than parent,
        // which bind needs. A non-null parent still shapes the root's layout params, and attaching
        // is done below.
        View root = inflater.inflate(R.layout.item_depth_viewpoint, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDepthViewpointBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view breaks out with that id.
        int id;
        missingId: {
            // Lookups run in this order, so when several views are missing the message names the
            // first. For example, tv_module_name is reported ahead of tv_see_all.
            id = R.id.recyclerView;
            DnRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_module_name;
            DnTextView tvModuleName = ViewBindings.findChildViewById(rootView, id);
            if (tvModuleName == null) {
                break missingId;
            }

            id = R.id.tv_see_all;
            DnTextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeAll == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed. A root that is not a DnLinearLayout
            // throws ClassCastException here instead of the missing-view message.
            return new ItemDepthViewpointBinding((DnLinearLayout) rootView, recyclerView,
                    tvModuleName, tvSeeAll);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
