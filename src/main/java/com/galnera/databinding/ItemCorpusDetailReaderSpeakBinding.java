/*
 * Binds the item_corpus_detail_reader_speak layout: a DnLinearLayout root holding a FrameLayout, a
 * RecyclerView and a DnTextView title. inflate inflates the tree and optionally attaches it. bind
 * then finds the three children by ID in a fixed order and builds the binding only when all three
 * are present.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCorpusDetailReaderSpeakBinding implements ViewBinding {
    @NonNull
    private final DnLinearLayout rootView;

    /**
     * Declared as a plain FrameLayout, so any FrameLayout subclass carrying this ID in the layout
     * passes the lookup.
     */
    @NonNull
    public final FrameLayout flEmpty;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final DnTextView tvTitle;

    private ItemCorpusDetailReaderSpeakBinding(@NonNull DnLinearLayout rootView,
            @NonNull FrameLayout flEmpty, @NonNull RecyclerView recyclerView,
            @NonNull DnTextView tvTitle) {
        this.rootView = rootView;
        this.flEmpty = flEmpty;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCorpusDetailReaderSpeakBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCorpusDetailReaderSpeakBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_corpus_detail_reader_speak, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCorpusDetailReaderSpeakBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order fl_empty, recycler_view, tv_title. If both fl_empty and
        // tv_title are missing, only fl_empty is reported, because the block is left at the first
        // null.
        missingId: {
            id = R.id.fl_empty;
            FrameLayout flEmpty = ViewBindings.findChildViewById(rootView, id);
            if (flEmpty == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to DnLinearLayout only after all three children are found.
            return new ItemCorpusDetailReaderSpeakBinding((DnLinearLayout) rootView, flEmpty,
                    recyclerView, tvTitle);
        }
        // The message is the fixed prefix followed by the resource name of whichever ID id held
        // when the block was left.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
