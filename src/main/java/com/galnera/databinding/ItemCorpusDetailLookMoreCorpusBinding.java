/*
 * Binds the item_corpus_detail_look_more_corpus layout, a DnFrameLayout root with a single
 * DnTextView. inflate builds the tree and passes it to bind. bind can also wrap a view tree
 * inflated elsewhere, provided that tree holds this ID below its root.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCorpusDetailLookMoreCorpusBinding implements ViewBinding {
    @NonNull
    private final DnFrameLayout rootView;

    /**
     * Found by ID among the root's descendants; bind never creates this view, it only references
     * the one already in the tree.
     */
    @NonNull
    public final DnTextView tvLookMoreCorpus;

    private ItemCorpusDetailLookMoreCorpusBinding(@NonNull DnFrameLayout rootView,
            @NonNull DnTextView tvLookMoreCorpus) {
        this.rootView = rootView;
        this.tvLookMoreCorpus = tvLookMoreCorpus;
    }

    @Override
    @NonNull
    public DnFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCorpusDetailLookMoreCorpusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCorpusDetailLookMoreCorpusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_corpus_detail_look_more_corpus, parent, false);
        // When requested, the root is added as the parent's last child, after inflation has
        // finished.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCorpusDetailLookMoreCorpusBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_look_more_corpus;
            DnTextView tvLookMoreCorpus = ViewBindings.findChildViewById(rootView, id);
            if (tvLookMoreCorpus == null) {
                break missingId;
            }

            return new ItemCorpusDetailLookMoreCorpusBinding((DnFrameLayout) rootView, tvLookMoreCorpus);
        }
        // Only R.id.tv_look_more_corpus can reach this point. getResourceName turns it into the
        // full package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
