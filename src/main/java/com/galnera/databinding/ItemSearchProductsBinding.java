/*
 * Wraps the item_search_products layout, whose root is a ConstraintLayout, and exposes a "more"
 * row, a DnRecyclerView, a title bar and an empty-state text view as typed fields. Both inflate
 * overloads end in bind, which finds the four children by id in a fixed order and gives up at the
 * first one that is absent. All four are required, so a layout lacking the empty-state view fails
 * to bind even when the list has items.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSearchProductsBinding implements ViewBinding {
    /**
     * Private root, reached through getRoot with its ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DnLinearLayout llMore;

    @NonNull
    public final DnRecyclerView recyclerView;

    @NonNull
    public final DnRelativeLayout relTitle;

    @NonNull
    public final DnTextView tvEmpty;

    /**
     * Private, so every instance has already passed the lookups in bind.
     */
    private ItemSearchProductsBinding(@NonNull ConstraintLayout rootView, @NonNull DnLinearLayout llMore, @NonNull DnRecyclerView recyclerView, @NonNull DnRelativeLayout relTitle, @NonNull DnTextView tvEmpty) {
        this.rootView = rootView;
        this.llMore = llMore;
        this.recyclerView = recyclerView;
        this.relTitle = relTitle;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchProductsBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached tree with no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters and attaching happens below; a true
        // attachToParent with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.item_search_products, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchProductsBinding bind(@NonNull View rootView) {
        // Set before each lookup so the error path can report the first missing id, checked in the
        // order ll_more, recyclerView, rel_title, tv_empty.
        int id;
        missingId: {
            id = R.id.ll_more;
            DnLinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
            if (llMore == null) {
                break missingId;
            }

            // Uses the camel-case recyclerView resource id, not an underscored name like the other
            // lookups here.
            id = R.id.recyclerView;
            DnRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rel_title;
            DnRelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
            if (relTitle == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            DnTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout; any other root type throws ClassCastException.
            return new ItemSearchProductsBinding((ConstraintLayout) rootView, llMore, recyclerView,
                    relTitle, tvEmpty);
        }
        // Converts the stored numeric id into its resource name, for example naming tv_empty when
        // only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
