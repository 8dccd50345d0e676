/*
 * Inflates or wraps the fragment_user_del_explain layout and keeps typed references to its cancel
 * and next frames, its title bar and its web view. The inflate overloads inflate the layout and
 * hand its root to bind, and bind can also be called on a view already inflated from this layout.
 * bind fetches each required child by id in a fixed order. It builds the holder only once all four
 * are found; otherwise it throws with the name of the first id it could not find.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnWebView;
import com.galnera.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentUserDelExplainBinding implements ViewBinding {
    /**
     * Same view that was passed to bind; it is cast to FrameLayout only after every child lookup
     * succeeds.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final DnFrameLayout flCancel;

    @NonNull
    public final DnFrameLayout flNext;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final DnWebView webView;

    private FragmentUserDelExplainBinding(@NonNull FrameLayout rootView,
                                          @NonNull DnFrameLayout flCancel, @NonNull DnFrameLayout flNext,
                                          @NonNull TitleBar titleBar, @NonNull DnWebView webView) {
        this.rootView = rootView;
        this.flCancel = flCancel;
        this.flNext = flNext;
        this.titleBar = titleBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserDelExplainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserDelExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching, so parent only supplies the root's
        // layout params. Attaching is done by addView below, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_user_del_explain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserDelExplainBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.fl_cancel;
            DnFrameLayout flCancel = ViewBindings.findChildViewById(rootView, id);
            if (flCancel == null) {
                break missingId;
            }

            id = R.id.fl_next;
            DnFrameLayout flNext = ViewBindings.findChildViewById(rootView, id);
            if (flNext == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.webView;
            DnWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new FragmentUserDelExplainBinding((FrameLayout) rootView, flCancel, flNext,
                    titleBar, webView);
        }
        // If fl_cancel is present but fl_next is absent, id still holds R.id.fl_next here, so the
        // message names fl_next by its full package:type/entry resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
