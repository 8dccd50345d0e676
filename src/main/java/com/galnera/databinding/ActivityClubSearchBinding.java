/*
 * Binds the activity_club_search layout to typed fields. inflate builds the tree and passes its
 * root to bind, which looks up six required views by id in field order and throws on the first one
 * missing. The root must be a DnLinearLayout, and after construction the object only holds the
 * references.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnEditText;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityClubSearchBinding implements ViewBinding {
    /**
     * Private root returned by getRoot; the six public fields are views found under it, and each
     * is non-null once bind returns.
     */
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final DnEditText editSearch;

    @NonNull
    public final DnImageView ivClear;

    @NonNull
    public final DnMultiStateLayout multiStateLayout;

    @NonNull
    public final DnRecyclerView recyclerView;

    @NonNull
    public final DnImageView searchImg;

    @NonNull
    public final DnTextView textQuit;

    private ActivityClubSearchBinding(@NonNull DnLinearLayout rootView,
            @NonNull DnEditText editSearch, @NonNull DnImageView ivClear,
            @NonNull DnMultiStateLayout multiStateLayout, @NonNull DnRecyclerView recyclerView,
            @NonNull DnImageView searchImg, @NonNull DnTextView textQuit) {
        this.rootView = rootView;
        this.editSearch = editSearch;
        this.ivClear = ivClear;
        this.multiStateLayout = multiStateLayout;
        this.recyclerView = recyclerView;
        this.searchImg = searchImg;
        this.textQuit = textQuit;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityClubSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityClubSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root, but attaching
        // happens only through addView below, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_club_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityClubSearchBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be named in the exception.
        int id;
        // A failed lookup breaks out of this block to the throw, with id holding the failing id.
        // Because text_quit is checked last, a layout missing both edit_search and text_quit
        // reports edit_search.
        missingId: {
            id = R.id.edit_search;
            DnEditText editSearch = ViewBindings.findChildViewById(rootView, id);
            if (editSearch == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            DnImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            // The R.id constant must match the id written in the layout file; a view that carries
            // a different id fails here even if a DnMultiStateLayout is present.
            id = R.id.multiStateLayout;
            DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (multiStateLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            DnRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.search_img;
            DnImageView searchImg = ViewBindings.findChildViewById(rootView, id);
            if (searchImg == null) {
                break missingId;
            }

            id = R.id.text_quit;
            DnTextView textQuit = ViewBindings.findChildViewById(rootView, id);
            if (textQuit == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root isn't a DnLinearLayout.
            return new ActivityClubSearchBinding((DnLinearLayout) rootView, editSearch, ivClear,
                    multiStateLayout, recyclerView, searchImg, textQuit);
        }
        // getResourceName yields the "package:type/entry" form, for example ending in
        // "id/search_img", for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
