/*
 * Wraps the layout_brief_web_view layout: a FrameLayout root holding a DnLinearLayout and a
 * DispatchTouchEventWebView. inflate creates the tree and passes it to bind. bind finds both
 * children by id, first ll_shimmer and then web_view, and either builds the binding or throws with
 * the resource name of the missing id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.DispatchTouchEventWebView;
import com.galnera.widget.base.DnLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through bind, so llShimmer and webView are always non-null views under the
 * same root.
 */
public final class LayoutBriefWebViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final DnLinearLayout llShimmer;

    @NonNull
    public final DispatchTouchEventWebView webView;

    private LayoutBriefWebViewBinding(@NonNull FrameLayout rootView, @NonNull DnLinearLayout llShimmer,
            @NonNull DispatchTouchEventWebView webView) {
        this.rootView = rootView;
        this.llShimmer = llShimmer;
        this.webView = webView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached with no parent. The caller must attach getRoot itself.
     */
    @NonNull
    public static LayoutBriefWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBriefWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so inflate returns the FrameLayout root for bind. The parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.layout_brief_web_view, parent, false);
        // Attaching precedes bind, so a missing child throws after the root is already in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBriefWebViewBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failed lookup can name it
        int id;
        // A null lookup breaks to the throw, with id still naming that view.
        missingId: {
            id = R.id.ll_shimmer;
            DnLinearLayout llShimmer = ViewBindings.findChildViewById(rootView, id);
            if (llShimmer == null) {
                break missingId;
            }

            // The web view is looked up last, so if both ids are missing, only ll_shimmer is
            // reported.
            id = R.id.web_view;
            DispatchTouchEventWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root must be a FrameLayout or a subclass of it, or this cast throws.
            return new LayoutBriefWebViewBinding((FrameLayout) rootView, llShimmer, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
