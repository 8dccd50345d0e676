/*
 * Binds the item_search_result_article layout, whose DnLinearLayout root holds a nested
 * DnLinearLayout, a DnRecyclerView and three DnTextViews. inflate builds the tree and hands its
 * root to bind. bind finds ll_more_article, recycler_View, tv_empty, tv_title and tv_vip_tag in
 * that order and throws a NullPointerException with the first missing id's resource name;
 * otherwise it constructs the binding. Fields are public, final and non-null, so callers use them
 * directly after construction.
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

public final class ItemSearchResultArticleBinding implements ViewBinding {
    /**
     * Reached only through getRoot, which returns it with the DnLinearLayout type from the cast in
     * bind.
     */
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final DnLinearLayout llMoreArticle;

    @NonNull
    public final DnRecyclerView recyclerView;

    @NonNull
    public final DnTextView tvEmpty;

    @NonNull
    public final DnTextView tvTitle;

    @NonNull
    public final DnTextView tvVipTag;

    private ItemSearchResultArticleBinding(@NonNull DnLinearLayout rootView,
            @NonNull DnLinearLayout llMoreArticle, @NonNull DnRecyclerView recyclerView,
            @NonNull DnTextView tvEmpty, @NonNull DnTextView tvTitle, @NonNull DnTextView tvVipTag) {
        this.rootView = rootView;
        this.llMoreArticle = llMoreArticle;
        this.recyclerView = recyclerView;
        this.tvEmpty = tvEmpty;
        this.tvTitle = tvTitle;
        this.tvVipTag = tvVipTag;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchResultArticleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent supplying layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchResultArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind gets the layout root; attaching, if requested, follows
        // via addView.
        View root = inflater.inflate(R.layout.item_search_result_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchResultArticleBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // id is updated before every lookup so the failure path can name the missing view; if
        // tv_empty is absent, ll_more_article and recycler_View resolve first and the message
        // names tv_empty.
        missingId: {
            id = R.id.ll_more_article;
            DnLinearLayout llMoreArticle = ViewBindings.findChildViewById(rootView, id);
            if (llMoreArticle == null) {
                break missingId;
            }

            // The list is found by R.id.recycler_View here, which is not the recyclerView id used
            // by the other list layouts.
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

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_vip_tag;
            DnTextView tvVipTag = ViewBindings.findChildViewById(rootView, id);
            if (tvVipTag == null) {
                break missingId;
            }

            // Requires a DnLinearLayout root; any other type fails this cast.
            return new ItemSearchResultArticleBinding((DnLinearLayout) rootView, llMoreArticle,
                    recyclerView, tvEmpty, tvTitle, tvVipTag);
        }
        // getResourceName returns a name in package:type/entry form, so the message ends with id/
        // followed by the view's id name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
