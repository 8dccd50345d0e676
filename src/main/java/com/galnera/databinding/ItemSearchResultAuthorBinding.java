/*
 * Binds the author search-result section layout, whose root holds a more row, a DnRecyclerView and
 * an empty-state text, to typed fields. The inflate overloads inflate the layout and hand the root
 * to bind, which resolves each child by id and throws if any is absent, so every field of a built
 * instance is non-null.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSearchResultAuthorBinding implements ViewBinding {
    /**
     * Exposed through getRoot; bind casts the root to DnLinearLayout, so a layout whose top
     * element is another type fails with ClassCastException.
     */
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final DnLinearLayout llMoreAuthor;

    @NonNull
    public final DnRecyclerView recyclerView;

    @NonNull
    public final DnTextView tvEmpty;

    private ItemSearchResultAuthorBinding(@NonNull DnLinearLayout rootView,
            @NonNull DnLinearLayout llMoreAuthor, @NonNull DnRecyclerView recyclerView,
            @NonNull DnTextView tvEmpty) {
        this.rootView = rootView;
        this.llMoreAuthor = llMoreAuthor;
        this.recyclerView = recyclerView;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchResultAuthorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchResultAuthorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false even when a parent is given, so the parent only
        // supplies layout params; attachment happens in the addView call, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_search_result_author, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchResultAuthorBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block early carries the id of the first missing view to the error below;
        // for example, if only tv_empty is absent, the message names tv_empty.
        missingId: {
            id = R.id.ll_more_author;
            DnLinearLayout llMoreAuthor = ViewBindings.findChildViewById(rootView, id);
            if (llMoreAuthor == null) {
                break missingId;
            }

            id = R.id.recycler_View;
            DnRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            DnTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            return new ItemSearchResultAuthorBinding((DnLinearLayout) rootView, llMoreAuthor,
                    recyclerView, tvEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
