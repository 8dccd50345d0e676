/*
 * Binds the activity_column_introduce layout, whose root is a DnLinearLayout, to eight typed child
 * fields: a web view, a multi-state container, a title bar and several bottom-row views. inflate
 * builds the tree and passes its root to bind. bind looks up each id in field order and throws on
 * the first one absent, naming it by resource name. After construction the object only holds the
 * references, and getRoot returns the root.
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
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnWebView;
import com.galnera.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityColumnIntroduceBinding implements ViewBinding {
    /**
     * Private root exposed through getRoot; the eight public fields are views found beneath it.
     */
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final DnWebView columnIntroduceWebview;

    @NonNull
    public final DnMultiStateLayout multiStateLayout;

    @NonNull
    public final DnLinearLayout notVipNoPurchase;

    @NonNull
    public final DnRelativeLayout relCenter;

    @NonNull
    public final DnRelativeLayout relLeft;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final DnTextView tvBottomCenter;

    @NonNull
    public final DnTextView tvBottomLeft;

    /**
     * Private so instances come only from bind, which passes in only non-null lookups.
     */
    private ActivityColumnIntroduceBinding(@NonNull DnLinearLayout rootView,
            @NonNull DnWebView columnIntroduceWebview,
            @NonNull DnMultiStateLayout multiStateLayout, @NonNull DnLinearLayout notVipNoPurchase,
            @NonNull DnRelativeLayout relCenter, @NonNull DnRelativeLayout relLeft,
            @NonNull TitleBar titleBar, @NonNull DnTextView tvBottomCenter,
            @NonNull DnTextView tvBottomLeft) {
        this.rootView = rootView;
        this.columnIntroduceWebview = columnIntroduceWebview;
        this.multiStateLayout = multiStateLayout;
        this.notVipNoPurchase = notVipNoPurchase;
        this.relCenter = relCenter;
        this.relLeft = relLeft;
        this.titleBar = titleBar;
        this.tvBottomCenter = tvBottomCenter;
        this.tvBottomLeft = tvBottomLeft;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityColumnIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityColumnIntroduceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater give the root layout params suited to it while
        // attach is false. The addView below then attaches the root, so a true attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_column_introduce, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityColumnIntroduceBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be named in the exception.
        int id;
        // A null result breaks out of this labeled block straight to the throw, skipping later
        // lookups. id still holds the failed id, so with rel_center and tv_bottom_left both
        // missing, the message names rel_center.
        missingId: {
            id = R.id.column_introduce_webview;
            DnWebView columnIntroduceWebview = ViewBindings.findChildViewById(rootView, id);
            if (columnIntroduceWebview == null) {
                break missingId;
            }

            id = R.id.multi_state_layout;
            DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (multiStateLayout == null) {
                break missingId;
            }

            id = R.id.not_vip_no_purchase;
            DnLinearLayout notVipNoPurchase = ViewBindings.findChildViewById(rootView, id);
            if (notVipNoPurchase == null) {
                break missingId;
            }

            id = R.id.rel_center;
            DnRelativeLayout relCenter = ViewBindings.findChildViewById(rootView, id);
            if (relCenter == null) {
                break missingId;
            }

            id = R.id.rel_left;
            DnRelativeLayout relLeft = ViewBindings.findChildViewById(rootView, id);
            if (relLeft == null) {
                break missingId;
            }

            // The lookup's type comes from the assignment, so if the view with this id is of
            // another class, a ClassCastException is thrown here instead of taking the
            // missing-view path.
            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_bottom_center;
            DnTextView tvBottomCenter = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomCenter == null) {
                break missingId;
            }

            id = R.id.tv_bottom_left;
            DnTextView tvBottomLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomLeft == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root isn't a DnLinearLayout.
            return new ActivityColumnIntroduceBinding((DnLinearLayout) rootView,
                    columnIntroduceWebview, multiStateLayout, notVipNoPurchase, relCenter, relLeft,
                    titleBar, tvBottomCenter, tvBottomLeft);
        }
        // getResourceName gives the "package:type/entry" string for the id, so the message names
        // the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
