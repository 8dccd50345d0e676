/*
 * Binds the moment search-result section, a more row, a RecyclerView and an empty-state text under
 * a DnLinearLayout root, to typed fields. It has the same ids and child types as the brief section
 * binding but inflates its own layout; the inflate overloads delegate to bind, which throws unless
 * all three children are found.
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
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSearchResultMomentBinding implements ViewBinding {
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final DnLinearLayout llMoreMoment;

    /**
     * Any RecyclerView subclass under recycler_View satisfies this field; a view of another type
     * there makes bind throw ClassCastException.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final DnTextView tvEmpty;

    private ItemSearchResultMomentBinding(@NonNull DnLinearLayout rootView,
            @NonNull DnLinearLayout llMoreMoment, @NonNull RecyclerView recyclerView,
            @NonNull DnTextView tvEmpty) {
        this.rootView = rootView;
        this.llMoreMoment = llMoreMoment;
        this.recyclerView = recyclerView;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchResultMomentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchResultMomentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only contributes layout params at inflation; addView attaches the root
        // afterwards, and only if requested.
        View root = inflater.inflate(R.layout.item_search_result_moment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchResultMomentBinding bind(@NonNull View rootView) {
        int id;
        // On the first null lookup the block is left with id naming that child, so a layout
        // missing both recycler_View and tv_empty reports recycler_View.
        missingId: {
            id = R.id.ll_more_moment;
            DnLinearLayout llMoreMoment = ViewBindings.findChildViewById(rootView, id);
            if (llMoreMoment == null) {
                break missingId;
            }

            id = R.id.recycler_View;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            DnTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            return new ItemSearchResultMomentBinding((DnLinearLayout) rootView, llMoreMoment,
                    recyclerView, tvEmpty);
        }
        // The message carries the full resource name of the first missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
