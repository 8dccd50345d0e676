/*
 * Binds the list_item_rank_page layout, whose FrameLayout root holds one required
 * BaseRecyclerView. The inflate overloads feed bind, which either returns a complete holder or
 * throws naming the missing ID.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemRankPageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final BaseRecyclerView rvPeriodGrid;

    /**
     * Private; bind is the only caller, and it has already checked that the recycler view exists.
     */
    private ListItemRankPageBinding(@NonNull FrameLayout rootView,
            @NonNull BaseRecyclerView rvPeriodGrid) {
        this.rootView = rootView;
        this.rvPeriodGrid = rvPeriodGrid;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemRankPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemRankPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only, and attaching happens by hand below, so bind always
        // receives the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.list_item_rank_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemRankPageBinding bind(@NonNull View rootView) {
        // The required child is looked up; if missing, it is reported by resource name.
        int id;
        // With a single child the labeled block still keeps the same shape: a failed lookup breaks
        // out with id set to R.id.rv_period_grid for the error below.
        missingId: {
            id = R.id.rv_period_grid;
            BaseRecyclerView rvPeriodGrid = ViewBindings.findChildViewById(rootView, id);
            if (rvPeriodGrid == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if rootView is not a FrameLayout.
            return new ListItemRankPageBinding((FrameLayout) rootView, rvPeriodGrid);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
