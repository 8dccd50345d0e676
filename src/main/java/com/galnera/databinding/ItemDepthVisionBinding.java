/*
 * Binds the item_depth_vision layout. inflate builds the views and passes the root to bind, which
 * finds a HorizontalRecyclerView and two text views beneath the root and stores them with it.
 * Construction happens only after every lookup succeeds, so a returned binding has all fields set.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.HorizontalRecyclerView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDepthVisionBinding implements ViewBinding {
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final HorizontalRecyclerView recyclerView;

    @NonNull
    public final DnTextView tvModuleName;

    @NonNull
    public final DnTextView tvSeeAll;

    private ItemDepthVisionBinding(@NonNull DnLinearLayout rootView,
            @NonNull HorizontalRecyclerView recyclerView, @NonNull DnTextView tvModuleName,
            @NonNull DnTextView tvSeeAll) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvModuleName = tvModuleName;
        this.tvSeeAll = tvSeeAll;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        // Returns the root bind received, typed as DnLinearLayout.
        return rootView;
    }

    @NonNull
    public static ItemDepthVisionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDepthVisionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the inflated root instead of parent; attaching,
        // if asked for, happens below.
        View root = inflater.inflate(R.layout.item_depth_vision, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDepthVisionBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view breaks out with that id.
        int id;
        missingId: {
            id = R.id.recyclerView;
            // findChildViewById returns the type of the variable it is assigned to. A view under
            // this id that is not a HorizontalRecyclerView therefore fails here with
            // ClassCastException, not with the missing-view message.
            HorizontalRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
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

            // Reached only after all three lookups succeed; the cast requires the root to be a
            // DnLinearLayout.
            return new ItemDepthVisionBinding((DnLinearLayout) rootView, recyclerView,
                    tvModuleName, tvSeeAll);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // id holds the first lookup that came back null, e.g. tv_see_all when only that view is
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
