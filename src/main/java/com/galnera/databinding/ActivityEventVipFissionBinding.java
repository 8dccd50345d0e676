/*
 * Binds the activity_event_vip_fission layout, whose four required children are a multi-state
 * layout, a title bar, a progress bar and a web view. inflate creates the tree under an optional
 * parent and passes its root to bind. bind resolves the four ids in a fixed order. It either
 * returns a binding with all of them set or throws, naming the first id it could not find.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnProgressBar;
import com.galnera.widget.base.DnWebView;
import com.galnera.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityEventVipFissionBinding implements ViewBinding {

    @NonNull
    private final DnLinearLayout rootView;
    @NonNull
    public final DnMultiStateLayout multiStateLayout;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final DnProgressBar webPb;
    @NonNull
    public final DnWebView webView;

    private ActivityEventVipFissionBinding(@NonNull DnLinearLayout rootView,
            @NonNull DnMultiStateLayout multiStateLayout, @NonNull TitleBar titleBar,
            @NonNull DnProgressBar webPb, @NonNull DnWebView webView) {
        this.rootView = rootView;
        this.multiStateLayout = multiStateLayout;
        this.titleBar = titleBar;
        this.webPb = webPb;
        this.webView = webView;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEventVipFissionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated without parent layout parameters and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEventVipFissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps root pointing at the layout's own top view. When
        // attachToParent is true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.activity_event_vip_fission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEventVipFissionBinding bind(@NonNull View rootView) {
        // The id of each lookup is kept so a missing view can be named in the exception.
        int id;
        // The order here decides which id is reported: if both web_pb and web_view are missing,
        // the block breaks at web_pb.
        missingId: {
            id = R.id.multi_state_layout;
            DnMultiStateLayout multiStateLayout = (DnMultiStateLayout) ViewBindings.findChildViewById(rootView, id);
            if (multiStateLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.web_pb;
            // The cast assumes web_pb is declared as a DnProgressBar in the layout; a view of
            // another class throws ClassCastException before the null check is reached.
            DnProgressBar webPb = (DnProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (webPb == null) {
                break missingId;
            }

            id = R.id.web_view;
            DnWebView webView = (DnWebView) ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new ActivityEventVipFissionBinding((DnLinearLayout) rootView, multiStateLayout,
                    titleBar, webPb, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
