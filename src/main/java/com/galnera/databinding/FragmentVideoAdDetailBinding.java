/*
 * Inflates or wraps the fragment_video_ad_detail layout and holds its MultiStateLayout,
 * ProgressBar, TitleBar and ArticleWebView along with the root. bind first casts the root itself
 * to DnRelativeLayout and exposes it twice, as rootView and as flRootView. It then resolves the
 * four children by id in order. When all are found it returns the holder; the first absent one
 * ends the lookup, and its resource name goes into a NullPointerException.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.ArticleWebView;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentVideoAdDetailBinding implements ViewBinding {
    @NonNull
    private final DnRelativeLayout rootView;

    /**
     * Refers to the same object as rootView, since bind takes it from the root view and not from a
     * child lookup.
     */
    @NonNull
    public final DnRelativeLayout flRootView;

    @NonNull
    public final MultiStateLayout multiStateLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ArticleWebView webView;

    private FragmentVideoAdDetailBinding(@NonNull DnRelativeLayout rootView,
                                         @NonNull DnRelativeLayout flRootView,
                                         @NonNull MultiStateLayout multiStateLayout,
                                         @NonNull ProgressBar progressBar,
                                         @NonNull TitleBar titleBar,
                                         @NonNull ArticleWebView webView) {
        this.rootView = rootView;
        this.flRootView = flRootView;
        this.multiStateLayout = multiStateLayout;
        this.progressBar = progressBar;
        this.titleBar = titleBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public DnRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideoAdDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoAdDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater never attaches and parent only provides layout
        // params. addView attaches the root when attachToParent is true, which then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_video_ad_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoAdDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // This cast happens before any lookup, so a root that is not a DnRelativeLayout throws
            // ClassCastException even if all children exist. No id lookup is needed because this
            // view is the root.
            DnRelativeLayout flRootView = (DnRelativeLayout) rootView;

            id = R.id.multi_state_layout;
            MultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (multiStateLayout == null) {
                break missingId;
            }

            // Each null check breaks with id set to the view just searched. For example, with
            // multi_state_layout found and progressBar absent, the message names progressBar and
            // title_bar is never looked up.
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.webView;
            ArticleWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new FragmentVideoAdDetailBinding((DnRelativeLayout) rootView, flRootView,
                    multiStateLayout, progressBar, titleBar, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
