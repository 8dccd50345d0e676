/*
 * Gives typed access to the views of the item_seartch_history layout. Either inflate overload
 * builds the layout and passes its root to bind. Bind looks up six required children by id under a
 * DnLinearLayout root and gives them to the private constructor. Bind can also be called on a view
 * inflated elsewhere. All fields are final and set once, so the binding stays tied to the view
 * tree it was built from.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSeartchHistoryBinding implements ViewBinding {
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final DnImageView ivMore;

    @NonNull
    public final DnLinearLayout layoutHis;

    @NonNull
    public final DnRecyclerView recyclerView;

    @NonNull
    public final DnTextView tvOk;

    @NonNull
    public final DnTextView tvRemove;

    @NonNull
    public final DnView viewMask;

    /**
     * Only bind calls this constructor, and only after every child lookup has succeeded, so no
     * field is ever null.
     */
    private ItemSeartchHistoryBinding(@NonNull DnLinearLayout rootView, @NonNull DnImageView ivMore,
                                      @NonNull DnLinearLayout layoutHis, @NonNull DnRecyclerView recyclerView,
                                      @NonNull DnTextView tvOk, @NonNull DnTextView tvRemove,
                                      @NonNull DnView viewMask) {
        this.rootView = rootView;
        this.ivMore = ivMore;
        this.layoutHis = layoutHis;
        this.recyclerView = recyclerView;
        this.tvOk = tvOk;
        this.tvRemove = tvRemove;
        this.viewMask = viewMask;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSeartchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root's layout attributes are not turned into layout
        // params until some container adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSeartchHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The last argument is always false, even when attaching, so inflate returns the layout's
        // own root rather than the parent; the parent, when given, still supplies layout params.
        View root = inflater.inflate(R.layout.item_seartch_history, parent, false);
        // With attachToParent true the parent must be non-null, or addView is called on null and
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSeartchHistoryBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block with its id kept for the error message.
        int id;
        // Lookups run in a fixed order, so the error names the first missing child checked; with
        // tv_ok and view_mask both absent, id still holds R.id.tv_ok at the break.
        missingId: {
            id = R.id.iv_more;
            DnImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.layout_his;
            DnLinearLayout layoutHis = ViewBindings.findChildViewById(rootView, id);
            if (layoutHis == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            DnRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            DnTextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tv_remove;
            DnTextView tvRemove = ViewBindings.findChildViewById(rootView, id);
            if (tvRemove == null) {
                break missingId;
            }

            id = R.id.view_mask;
            DnView viewMask = ViewBindings.findChildViewById(rootView, id);
            if (viewMask == null) {
                break missingId;
            }

            // The cast requires the layout root to be a DnLinearLayout; any other root throws
            // ClassCastException even when all six children were found.
            return new ItemSeartchHistoryBinding((DnLinearLayout) rootView, ivMore, layoutHis,
                    recyclerView, tvOk, tvRemove, viewMask);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
