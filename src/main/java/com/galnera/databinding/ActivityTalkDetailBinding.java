/*
 * Binds the activity_talk_detail layout to five typed child fields plus its DnFrameLayout root.
 * The two inflate methods create the view tree and pass it to bind, and bind can also be called on
 * a tree inflated elsewhere. bind checks the children one at a time and either returns a fully
 * populated instance or throws, naming the first id it could not resolve.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseRecyclerView;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnMultiStateLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Unlike the backup layout binding, this one exposes a recycler view and a top holder in place of
 * an app bar, view pager and header fields.
 */
public final class ActivityTalkDetailBinding implements ViewBinding {
    @NonNull
    private final DnFrameLayout rootView;

    @NonNull
    public final DnFrameLayout flBottom;

    @NonNull
    public final DnImageView ivBackEmpty;

    @NonNull
    public final DnMultiStateLayout multiStateLayout;

    @NonNull
    public final BaseRecyclerView recyclerView;

    @NonNull
    public final DnFrameLayout topHolderView;

    private ActivityTalkDetailBinding(@NonNull DnFrameLayout rootView,
            @NonNull DnFrameLayout flBottom, @NonNull DnImageView ivBackEmpty,
            @NonNull DnMultiStateLayout multiStateLayout, @NonNull BaseRecyclerView recyclerView,
            @NonNull DnFrameLayout topHolderView) {
        this.rootView = rootView;
        this.flBottom = flBottom;
        this.ivBackEmpty = ivBackEmpty;
        this.multiStateLayout = multiStateLayout;
        this.recyclerView = recyclerView;
        this.topHolderView = topHolderView;
    }

    @Override
    @NonNull
    public DnFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTalkDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTalkDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so the returned view is the layout's root, not the
        // parent; the parent only contributes layout params, and attaching is done below.
        View root = inflater.inflate(R.layout.activity_talk_detail, parent, false);
        // A null parent combined with attachToParent true fails at addView, before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTalkDetailBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        // A null lookup breaks out with id naming the failed view; only a full run reaches the
        // constructor.
        missingId: {
            id = R.id.fl_bottom;
            DnFrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
            if (flBottom == null) {
                break missingId;
            }

            id = R.id.iv_back_empty;
            DnImageView ivBackEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivBackEmpty == null) {
                break missingId;
            }

            id = R.id.multi_state_layout;
            DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (multiStateLayout == null) {
                break missingId;
            }

            // Example: if the first three lookups succeed and this one returns null, the error
            // names recycler_view and top_holder_view is never looked up.
            id = R.id.recycler_view;
            BaseRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.top_holder_view;
            DnFrameLayout topHolderView = ViewBindings.findChildViewById(rootView, id);
            if (topHolderView == null) {
                break missingId;
            }

            // The root cast to DnFrameLayout happens only after all five children are found.
            return new ActivityTalkDetailBinding((DnFrameLayout) rootView, flBottom, ivBackEmpty,
                    multiStateLayout, recyclerView, topHolderView);
        }
        // Turns the failing id back into its package:id/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
