/*
 * Binds the item_corpus_detail_article_holder layout, whose root is a DnFrameLayout holding a
 * RecyclerView. The inflate overloads inflate the layout without attaching it, optionally add it
 * to the parent, then call bind. bind looks up the RecyclerView by ID and throws with the missing
 * ID's resource name if it is absent.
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

public final class ItemCorpusDetailArticleHolderBinding implements ViewBinding {
    @NonNull
    private final DnFrameLayout rootView;

    /**
     * Refers to the same object as rootView, since bind assigns the cast root to both fields.
     */
    @NonNull
    public final DnFrameLayout flArticleListAll;

    @NonNull
    public final RecyclerView recyclerViewArticle;

    private ItemCorpusDetailArticleHolderBinding(@NonNull DnFrameLayout rootView,
            @NonNull DnFrameLayout flArticleListAll, @NonNull RecyclerView recyclerViewArticle) {
        this.rootView = rootView;
        this.flArticleListAll = flArticleListAll;
        this.recyclerViewArticle = recyclerViewArticle;
    }

    @Override
    @NonNull
    public DnFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCorpusDetailArticleHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCorpusDetailArticleHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root, which bind needs, rather
        // than the parent.
        View root = inflater.inflate(R.layout.item_corpus_detail_article_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCorpusDetailArticleHolderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root itself is this field's view, so no lookup is done and no missing-ID check
            // applies. A root of another type fails here with ClassCastException before any child
            // is searched.
            DnFrameLayout flArticleListAll = (DnFrameLayout) rootView;

            id = R.id.recycler_view_article;
            RecyclerView recyclerViewArticle = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewArticle == null) {
                break missingId;
            }

            return new ItemCorpusDetailArticleHolderBinding((DnFrameLayout) rootView, flArticleListAll, recyclerViewArticle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
