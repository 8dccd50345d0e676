/*
 * Wraps a FrameLayout that stacks a shimmer placeholder, an empty-state text and a
 * DispatchTouchEventWebView, giving callers typed access to each. inflate creates the tree from
 * R.layout.layout_podcast_webview and passes it to bind. bind requires all three children and
 * throws, naming the first one missing, checking in the order shimmer, empty text, web view.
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
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPodcastWebviewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final DnLinearLayout llShimmer;

    @NonNull
    public final DnTextView tvEmpty;

    /**
     * Typed as the custom web view subclass, so bind throws ClassCastException if the web_view id
     * belongs to a view of any other type.
     */
    @NonNull
    public final DispatchTouchEventWebView webView;

    private LayoutPodcastWebviewBinding(@NonNull FrameLayout rootView,
                                        @NonNull DnLinearLayout llShimmer, @NonNull DnTextView tvEmpty,
                                        @NonNull DispatchTouchEventWebView webView) {
        this.rootView = rootView;
        this.llShimmer = llShimmer;
        this.tvEmpty = tvEmpty;
        this.webView = webView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPodcastWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPodcastWebviewBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the inflated FrameLayout itself; because attachToRoot is false, the inflater
        // never hands back the parent.
        View root = inflater.inflate(R.layout.layout_podcast_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPodcastWebviewBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // Three lookups give four outcomes. If all are found the holder is built; otherwise id
        // stays at ll_shimmer, tv_empty or web_view, whichever failed first, and that name goes
        // into the exception.
        missingId: {
            id = R.id.ll_shimmer;
            DnLinearLayout llShimmer = ViewBindings.findChildViewById(rootView, id);
            if (llShimmer == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            DnTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.web_view;
            DispatchTouchEventWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new LayoutPodcastWebviewBinding((FrameLayout) rootView, llShimmer, tvEmpty,
                    webView);
        }
        // The error is a NullPointerException carrying the full resource name, so a caller that
        // catches it can see which child the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
