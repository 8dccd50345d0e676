/*
 * Binds the item_corpus_detail_author_holder layout, a DnFrameLayout root with one RecyclerView
 * child. Inflating always goes through bind, which finds the RecyclerView by ID and only then
 * builds the binding.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCorpusDetailAuthorHolderBinding implements ViewBinding {
    @NonNull
    private final DnFrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private ItemCorpusDetailAuthorHolderBinding(@NonNull DnFrameLayout rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public DnFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCorpusDetailAuthorHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCorpusDetailAuthorHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the inflated root, which bind casts; the view is
        // attached to the parent afterwards only when requested.
        View root = inflater.inflate(R.layout.item_corpus_detail_author_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCorpusDetailAuthorHolderBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the break is reached only when recyclerView is missing, so the
        // exception always names R.id.recyclerView.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root cast comes after the lookup, so a wrong root type gives ClassCastException
            // rather than the missing-ID error.
            return new ItemCorpusDetailAuthorHolderBinding((DnFrameLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
