/*
 * Binds the corpus search-result section, a more row, a BaseRecyclerView and an empty-state text,
 * to typed fields. inflate builds the view tree and passes its root to bind, which finds each
 * child by id and throws NullPointerException naming the first one missing, so every field of a
 * built instance is non-null.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseRecyclerView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSearchResultCorpusBinding implements ViewBinding {
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final DnLinearLayout llMore;

    /**
     * Resolved from the id recycler_view; a view found there must be a BaseRecyclerView or the
     * assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final BaseRecyclerView recyclerView;

    @NonNull
    public final DnTextView tvEmpty;

    private ItemSearchResultCorpusBinding(@NonNull DnLinearLayout rootView,
            @NonNull DnLinearLayout llMore, @NonNull BaseRecyclerView recyclerView,
            @NonNull DnTextView tvEmpty) {
        this.rootView = rootView;
        this.llMore = llMore;
        this.recyclerView = recyclerView;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchResultCorpusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchResultCorpusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can give the root matching layout params; the
        // root joins the parent solely through addView when attachToParent is true.
        View root = inflater.inflate(R.layout.item_search_result_corpus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchResultCorpusBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id being searched, so a break leaves it pointing at the missing
        // view.
        missingId: {
            id = R.id.ll_more;
            DnLinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
            if (llMore == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            BaseRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            DnTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            return new ItemSearchResultCorpusBinding((DnLinearLayout) rootView, llMore, recyclerView,
                    tvEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
