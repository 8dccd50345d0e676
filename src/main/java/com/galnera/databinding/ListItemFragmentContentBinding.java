/*
 * Holds typed references to the views of the list_item_fragment_content layout, so callers reach
 * the app bar, shimmer container, nested scroll view, refresh layout and web view without their
 * own lookups. Both inflate overloads end in bind, which can also be called alone on a view
 * inflated elsewhere. bind looks up each child by id in a fixed order and passes them to the
 * private constructor, which only stores them, so a binding never exists with a view missing. The
 * root coordinator appears twice, as getRoot and as clRoot.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnAppBarLayout;
import com.galnera.widget.base.DnCoordinatorLayout;
import com.galnera.widget.base.DnNestedScrollView;
import com.galnera.widget.base.DnSmartRefreshLayout;
import com.galnera.widget.base.DnWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemFragmentContentBinding implements ViewBinding {
    @NonNull
    private final DnCoordinatorLayout rootView;

    @NonNull
    public final DnAppBarLayout appBar;

    /**
     * Same object as rootView, because bind casts the root itself rather than searching for a
     * child with this id.
     */
    @NonNull
    public final DnCoordinatorLayout clRoot;

    @NonNull
    public final FrameLayout flShimmerContainer;

    @NonNull
    public final DnNestedScrollView nsv;

    @NonNull
    public final DnSmartRefreshLayout refreshLayout;

    @NonNull
    public final DnWebView webView;

    private ListItemFragmentContentBinding(@NonNull DnCoordinatorLayout rootView,
            @NonNull DnAppBarLayout appBar, @NonNull DnCoordinatorLayout clRoot,
            @NonNull FrameLayout flShimmerContainer, @NonNull DnNestedScrollView nsv,
            @NonNull DnSmartRefreshLayout refreshLayout, @NonNull DnWebView webView) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.clRoot = clRoot;
        this.flShimmerContainer = flShimmerContainer;
        this.nsv = nsv;
        this.refreshLayout = refreshLayout;
        this.webView = webView;
    }

    @Override
    @NonNull
    public DnCoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemFragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemFragmentContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always called with false, so the parent only supplies layout params;
        // attaching is a separate addView, and with attachToParent true a null parent makes
        // addView throw NullPointerException.
        View root = inflater.inflate(R.layout.list_item_fragment_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemFragmentContentBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.app_bar;
            DnAppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            // The root itself is this view, so no lookup is done; a root of another type fails
            // here with ClassCastException, after app_bar was already found.
            DnCoordinatorLayout clRoot = (DnCoordinatorLayout) rootView;

            id = R.id.fl_shimmer_container;
            FrameLayout flShimmerContainer = ViewBindings.findChildViewById(rootView, id);
            if (flShimmerContainer == null) {
                break missingId;
            }

            id = R.id.nsv;
            DnNestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
            if (nsv == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            DnSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.web_view;
            DnWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new ListItemFragmentContentBinding((DnCoordinatorLayout) rootView, appBar, clRoot,
                    flShimmerContainer, nsv, refreshLayout, webView);
        }
        // getResourceName gives the full package:type/entry name of the first id not found; with
        // nsv and web_view both missing, the message names nsv because its lookup runs first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
