/*
 * Gives typed access to the views of the item_seartch_homenewlyread layout. The inflate overloads
 * create the layout and hand its root to bind. Bind finds three children by id and reuses the root
 * itself as a fourth field, then builds the binding through the private constructor. A missing
 * child ends binding with a NullPointerException that names that child's resource.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSeartchHomenewlyreadBinding implements ViewBinding {
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final DnImageView imgSearchClear;

    @NonNull
    public final DnLinearLayout layoutReadHis;

    @NonNull
    public final DnLinearLayout llHomenewlyreadAll;

    @NonNull
    public final DnRecyclerView recyclerView;

    /**
     * The rootView and llHomenewlyreadAll arguments are the same object when called from bind.
     */
    private ItemSeartchHomenewlyreadBinding(@NonNull DnLinearLayout rootView,
                                            @NonNull DnImageView imgSearchClear,
                                            @NonNull DnLinearLayout layoutReadHis,
                                            @NonNull DnLinearLayout llHomenewlyreadAll,
                                            @NonNull DnRecyclerView recyclerView) {
        this.rootView = rootView;
        this.imgSearchClear = imgSearchClear;
        this.layoutReadHis = layoutReadHis;
        this.llHomenewlyreadAll = llHomenewlyreadAll;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSeartchHomenewlyreadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSeartchHomenewlyreadBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // The parent is passed only for layout params; attaching is done by hand below, and a null
        // parent with attachToParent true throws on addView.
        View root = inflater.inflate(R.layout.item_seartch_homenewlyread, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSeartchHomenewlyreadBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block with its id kept for the error message.
        int id;
        // Children are checked in the order img_search_clear, layout_read_his, recyclerView; the
        // first absent one is the id reported.
        missingId: {
            id = R.id.img_search_clear;
            DnImageView imgSearchClear = ViewBindings.findChildViewById(rootView, id);
            if (imgSearchClear == null) {
                break missingId;
            }

            id = R.id.layout_read_his;
            DnLinearLayout layoutReadHis = ViewBindings.findChildViewById(rootView, id);
            if (layoutReadHis == null) {
                break missingId;
            }

            // This view is the layout root itself, so it needs no lookup and cannot be missing;
            // the cast fails with ClassCastException if the root is not a DnLinearLayout.
            DnLinearLayout llHomenewlyreadAll = (DnLinearLayout) rootView;

            id = R.id.recyclerView;
            DnRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new ItemSeartchHomenewlyreadBinding((DnLinearLayout) rootView, imgSearchClear,
                    layoutReadHis, llHomenewlyreadAll, recyclerView);
        }
        // Only a break reaches here, so id holds the first missing child's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
