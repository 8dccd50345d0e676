/*
 * Binds the layout_hx_load_more_dark layout using the same child ids as the layout_hx_load_more
 * binding, but with Base widget types in place of the Dn ones. Its BaseFrameLayout root serves
 * both as getRoot's result and as flRefreshFooterRoot. inflate creates the tree and passes it to
 * bind. bind finds every required child by id in a set order and throws on the first one that is
 * absent, so a returned instance has all eight public fields filled.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseProgressBar;
import com.galnera.widget.base.BaseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutHxLoadMoreDarkBinding implements ViewBinding {

    /**
     * This holds the same object as flRefreshFooterRoot.
     */
    @NonNull
    private final BaseFrameLayout rootView;

    @NonNull
    public final BaseFrameLayout flRefreshFooterRoot;

    @NonNull
    public final BaseFrameLayout llComplete;

    @NonNull
    public final BaseFrameLayout llEnd;

    /**
     * Among the four state containers, only this one is typed as BaseLinearLayout. A view of
     * another class at ll_loading makes the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final BaseLinearLayout llLoading;

    @NonNull
    public final BaseFrameLayout llRetry;

    @NonNull
    public final BaseProgressBar pb;

    @NonNull
    public final BaseTextView tvEnd;

    @NonNull
    public final BaseTextView tvPrompt;

    private LayoutHxLoadMoreDarkBinding(
        @NonNull BaseFrameLayout rootView,
        @NonNull BaseFrameLayout flRefreshFooterRoot,
        @NonNull BaseFrameLayout llComplete,
        @NonNull BaseFrameLayout llEnd,
        @NonNull BaseLinearLayout llLoading,
        @NonNull BaseFrameLayout llRetry,
        @NonNull BaseProgressBar pb,
        @NonNull BaseTextView tvEnd,
        @NonNull BaseTextView tvPrompt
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
    public BaseFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHxLoadMoreDarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHxLoadMoreDarkBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing false means parent only shapes the layout parameters. Attaching is left to the
        // explicit addView call, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.layout_hx_load_more_dark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHxLoadMoreDarkBinding bind(@NonNull View rootView) {
        // Leaving the block early reports the id of the first view that was not found.
        int id;
        missingId: {
            // Casting the root comes first, so a root that is not a BaseFrameLayout fails before
            // any child lookup.
            BaseFrameLayout flRefreshFooterRoot = (BaseFrameLayout) rootView;

            // id is updated before every lookup, so after a break it holds the first missing id.
            // For example, if only tv_prompt is absent, the six earlier lookups succeed and
            // tv_prompt is reported.
            id = R.id.ll_complete;
            BaseFrameLayout llComplete = ViewBindings.findChildViewById(rootView, id);
            if (llComplete == null) {
                break missingId;
            }

            id = R.id.ll_end;
            BaseFrameLayout llEnd = ViewBindings.findChildViewById(rootView, id);
            if (llEnd == null) {
                break missingId;
            }

            id = R.id.ll_loading;
            BaseLinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
            if (llLoading == null) {
                break missingId;
            }

            id = R.id.ll_retry;
            BaseFrameLayout llRetry = ViewBindings.findChildViewById(rootView, id);
            if (llRetry == null) {
                break missingId;
            }

            id = R.id.pb;
            BaseProgressBar pb = ViewBindings.findChildViewById(rootView, id);
            if (pb == null) {
                break missingId;
            }

            id = R.id.tv_end;
            BaseTextView tvEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvEnd == null) {
                break missingId;
            }

            id = R.id.tv_prompt;
            BaseTextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
            if (tvPrompt == null) {
                break missingId;
            }

            // The root is cast a second time for the private field, so both root references point
            // to the same view.
            return new LayoutHxLoadMoreDarkBinding(
                (BaseFrameLayout) rootView,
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
        // The int id is converted to its package:id/name form for the message, which identifies
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
