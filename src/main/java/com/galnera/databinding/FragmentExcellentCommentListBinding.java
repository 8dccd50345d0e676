/*
 * Binds the views of the fragment_excellent_comment_list layout: a title bar with back and share
 * icons, a status-bar spacer and a list, all inside a multi-state root. The inflate overloads
 * build the tree and pass its root to bind. bind looks up each child in field order, takes the
 * root itself as the multi-state layout, and builds an instance only if all six lookups succeed.
 * The first absent child is reported by name in the thrown exception.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentExcellentCommentListBinding implements ViewBinding {
    /**
     * Same object as multiStateLayout; getRoot returns it.
     */
    @NonNull
    private final DnMultiStateLayout rootView;

    @NonNull
    public final DnLinearLayout columnTitleLayout;

    @NonNull
    public final DnImageView ivBack;

    @NonNull
    public final DnImageView ivShare;

    @NonNull
    public final DnMultiStateLayout multiStateLayout;

    @NonNull
    public final DnRecyclerView recyclerView;

    @NonNull
    public final DnTextView tvTitle;

    @NonNull
    public final DnView viewStatusBarHolder;

    /**
     * Private and called only from bind, so each field is set to a view that was found.
     */
    private FragmentExcellentCommentListBinding(@NonNull DnMultiStateLayout rootView,
            @NonNull DnLinearLayout columnTitleLayout, @NonNull DnImageView ivBack,
            @NonNull DnImageView ivShare, @NonNull DnMultiStateLayout multiStateLayout,
            @NonNull DnRecyclerView recyclerView, @NonNull DnTextView tvTitle,
            @NonNull DnView viewStatusBarHolder) {
        this.rootView = rootView;
        this.columnTitleLayout = columnTitleLayout;
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.multiStateLayout = multiStateLayout;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
        this.viewStatusBarHolder = viewStatusBarHolder;
    }

    @Override
    @NonNull
    public DnMultiStateLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentExcellentCommentListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, leaving the root detached and without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExcellentCommentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout params here; attaching happens in the next step when
        // asked.
        View root = inflater.inflate(R.layout.fragment_excellent_comment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentExcellentCommentListBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be reported by name.
        int id;
        missingId: {
            // Checks run top to bottom; the first missing view stops the search, so later ones are
            // not checked.
            id = R.id.column_title_layout;
            DnLinearLayout columnTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (columnTitleLayout == null) {
                break missingId;
            }

            id = R.id.iv_back;
            DnImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_share;
            DnImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            // The root view is the multi-state layout itself.
            DnMultiStateLayout multiStateLayout = (DnMultiStateLayout) rootView;

            // The multi-state layout comes from the root above without a lookup, so it cannot take
            // the missing-view path; a root of another type fails that cast with
            // ClassCastException, but only after the first three lookups succeed.
            id = R.id.recycler_view;
            DnRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_status_bar_holder;
            DnView viewStatusBarHolder = ViewBindings.findChildViewById(rootView, id);
            if (viewStatusBarHolder == null) {
                break missingId;
            }

            // The root is passed twice: once as the root and once as multiStateLayout.
            return new FragmentExcellentCommentListBinding((DnMultiStateLayout) rootView, columnTitleLayout, ivBack, ivShare, multiStateLayout, recyclerView, tvTitle, viewStatusBarHolder);
        }
        // Example: with column_title_layout present and iv_back absent, id holds R.id.iv_back at
        // the break, so the message names iv_back and iv_share onward are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
