/*
 * Binds the layout_hx_load_more layout, whose DnFrameLayout root is exposed both through getRoot
 * and as flRefreshFooterRoot. It gives typed access to the complete, end, loading and retry
 * containers, the progress bar pb, and the tvEnd and tvPrompt text views. inflate builds the tree
 * and passes it to bind. bind resolves each child by id in a fixed order and either returns a
 * complete instance or throws on the first absent view. The public fields are final, so callers
 * read them directly and they never change after construction.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnProgressBar;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutHxLoadMoreBinding implements ViewBinding {

    /**
     * This is the same object as flRefreshFooterRoot, because bind casts the root once for each.
     */
    @NonNull
    private final DnFrameLayout rootView;

    @NonNull
    public final DnFrameLayout flRefreshFooterRoot;

    @NonNull
    public final FrameLayout llComplete;

    @NonNull
    public final FrameLayout llEnd;

    /**
     * This is the only container typed as LinearLayout, while its siblings are FrameLayout. The
     * lookup result must match the declared type, or the assignment throws ClassCastException.
     */
    @NonNull
    public final LinearLayout llLoading;

    @NonNull
    public final FrameLayout llRetry;

    @NonNull
    public final DnProgressBar pb;

    @NonNull
    public final DnTextView tvEnd;

    @NonNull
    public final DnTextView tvPrompt;

    private LayoutHxLoadMoreBinding(
        @NonNull DnFrameLayout rootView,
        @NonNull DnFrameLayout flRefreshFooterRoot,
        @NonNull FrameLayout llComplete,
        @NonNull FrameLayout llEnd,
        @NonNull LinearLayout llLoading,
        @NonNull FrameLayout llRetry,
        @NonNull DnProgressBar pb,
        @NonNull DnTextView tvEnd,
        @NonNull DnTextView tvPrompt
    ) {
        this.rootView = rootView;
        this.flRefreshFooterRoot = flRefreshFooterRoot;
        this.llComplete = llComplete;
        this.llEnd = llEnd;
        this.llLoading = llLoading;
        this.llRetry = llRetry;
        this.pb = pb;
        this.tvEnd = tvEnd;
        this.tvPrompt = tvPrompt;
    }

    @Override
    @NonNull
    public DnFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHxLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHxLoadMoreBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // parent, when given, only supplies layout parameters. The view is attached below only if
        // attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.layout_hx_load_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHxLoadMoreBinding bind(@NonNull View rootView) {
        // Leaving the block early reports the id of the first view that was not found.
        int id;
        missingId: {
            // The root is taken by cast rather than lookup, so a root that is not a DnFrameLayout
            // fails here before any child is searched.
            DnFrameLayout flRefreshFooterRoot = (DnFrameLayout) rootView;

            // Each id is stored before its lookup so that, on a miss, id names the absent view.
            // For example, with ll_retry and pb both missing, bind stops at ll_retry and reports
            // only that one.
            id = R.id.ll_complete;
            FrameLayout llComplete = ViewBindings.findChildViewById(rootView, id);
            if (llComplete == null) {
                break missingId;
            }

            id = R.id.ll_end;
            FrameLayout llEnd = ViewBindings.findChildViewById(rootView, id);
            if (llEnd == null) {
                break missingId;
            }

            id = R.id.ll_loading;
            LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
            if (llLoading == null) {
                break missingId;
            }

            id = R.id.ll_retry;
            FrameLayout llRetry = ViewBindings.findChildViewById(rootView, id);
            if (llRetry == null) {
                break missingId;
            }

            id = R.id.pb;
            DnProgressBar pb = ViewBindings.findChildViewById(rootView, id);
            if (pb == null) {
                break missingId;
            }

            id = R.id.tv_end;
            DnTextView tvEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvEnd == null) {
                break missingId;
            }

            id = R.id.tv_prompt;
            DnTextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
            if (tvPrompt == null) {
                break missingId;
            }

            // rootView is cast again for the private field, so it and flRefreshFooterRoot refer to
            // one object.
            return new LayoutHxLoadMoreBinding(
                (DnFrameLayout) rootView,
                flRefreshFooterRoot,
                llComplete,
                llEnd,
                llLoading,
                llRetry,
                pb,
                tvEnd,
                tvPrompt
            );
        }
        // getResourceName turns the saved int id back into its package:id/name text for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
