/*
 * Binds the list_item_my_bought layout, which holds two parallel sections. Each section has a
 * DnMultiStateLayout, a RecyclerView and a DnTextView, one set for articles and one for columns.
 * The inflate overloads build the tree and call bind, which resolves the six descendants by ID and
 * wraps them with the LinearLayout root. Callers reach each section's list and state container
 * through the public fields. getRoot supplies the view to display.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Unlike holders whose root also appears as a field, this one exposes the root only through
 * getRoot.
 */
public final class ListItemMyBoughtBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DnMultiStateLayout mslArticle;

    @NonNull
    public final DnMultiStateLayout mslColumn;

    @NonNull
    public final RecyclerView rvArticleList;

    @NonNull
    public final RecyclerView rvColumnList;

    @NonNull
    public final DnTextView tvArticle;

    @NonNull
    public final DnTextView tvColumn;

    private ListItemMyBoughtBinding(@NonNull LinearLayout rootView,
            @NonNull DnMultiStateLayout mslArticle, @NonNull DnMultiStateLayout mslColumn,
            @NonNull RecyclerView rvArticleList, @NonNull RecyclerView rvColumnList,
            @NonNull DnTextView tvArticle, @NonNull DnTextView tvColumn) {
        this.rootView = rootView;
        this.mslArticle = mslArticle;
        this.mslColumn = mslColumn;
        this.rvArticleList = rvArticleList;
        this.rvColumnList = rvColumnList;
        this.tvArticle = tvArticle;
        this.tvColumn = tvColumn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemMyBoughtBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root receives no parent-derived layout parameters and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemMyBoughtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the following addView does, and it needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.list_item_my_bought, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemMyBoughtBinding bind(@NonNull View rootView) {
        // Lookups start with msl_article and proceed in field order. Any null result breaks out
        // with id still set to that view, so the message identifies the first absent one.
        int id = R.id.msl_article;
        missingId: {
            // The lookup searches only descendants of rootView, and the result is cast to the
            // declared type. A view with a matching ID but another class throws ClassCastException
            // here.
            DnMultiStateLayout mslArticle = ViewBindings.findChildViewById(rootView, id);
            if (mslArticle == null) {
                break missingId;
            }

            id = R.id.msl_column;
            DnMultiStateLayout mslColumn = ViewBindings.findChildViewById(rootView, id);
            if (mslColumn == null) {
                break missingId;
            }

            id = R.id.rv_article_list;
            // The article and column lists are looked up separately. A layout missing only
            // rv_column_list still fails, even after the article views all resolve.
            RecyclerView rvArticleList = ViewBindings.findChildViewById(rootView, id);
            if (rvArticleList == null) {
                break missingId;
            }

            id = R.id.rv_column_list;
            RecyclerView rvColumnList = ViewBindings.findChildViewById(rootView, id);
            if (rvColumnList == null) {
                break missingId;
            }

            id = R.id.tv_article;
            DnTextView tvArticle = ViewBindings.findChildViewById(rootView, id);
            if (tvArticle == null) {
                break missingId;
            }

            id = R.id.tv_column;
            DnTextView tvColumn = ViewBindings.findChildViewById(rootView, id);
            if (tvColumn == null) {
                break missingId;
            }

            // The root is cast only here, after all six lookups succeed. A root of the wrong type
            // therefore surfaces as ClassCastException at this point, not earlier.
            return new ListItemMyBoughtBinding((LinearLayout) rootView, mslArticle, mslColumn,
                    rvArticleList, rvColumnList, tvArticle, tvColumn);
        }
        // Runs only after a break. getResourceName converts the failed ID into package:type/entry
        // text for the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
