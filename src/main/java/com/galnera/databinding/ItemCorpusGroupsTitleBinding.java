/*
 * Binds the item_corpus_groups_title layout, a FrameLayout root holding one TextView. inflate
 * creates the tree and optionally attaches it, and bind finds the TextView by ID or throws naming
 * the missing ID.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCorpusGroupsTitleBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvCorpusGroupTitle;

    private ItemCorpusGroupsTitleBinding(@NonNull FrameLayout rootView,
            @NonNull TextView tvCorpusGroupTitle) {
        this.rootView = rootView;
        this.tvCorpusGroupTitle = tvCorpusGroupTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCorpusGroupsTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no parent is used to build layout
        // parameters and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCorpusGroupsTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_corpus_groups_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCorpusGroupsTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_corpus_group_title;
            // Searches only below the root, so the root itself cannot satisfy this ID even if it
            // carries it.
            TextView tvCorpusGroupTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCorpusGroupTitle == null) {
                break missingId;
            }

            // The root must be a FrameLayout; both the lookup and this cast must succeed before
            // the binding exists.
            return new ItemCorpusGroupsTitleBinding((FrameLayout) rootView, tvCorpusGroupTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
