/*
 * Maps the layout_bottom_article_extensions resource, rooted in a CoordinatorLayout, onto fourteen
 * public final view fields plus the private root. Code that drives the article's bottom panel uses
 * these fields for its frames, icons, labels, menu rows, an overlay view and a divider. Callers
 * either use an inflate overload, which inflates the resource and delegates to bind, or call bind
 * directly on a root they inflated themselves. bind checks the ids one at a time in a fixed order
 * and stops at the first missing one, so the constructor is only reached when every view was
 * found.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutBottomArticleExtensionsBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, which returns it as a CoordinatorLayout so callers can use
     * coordinator features without a cast.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FrameLayout flClose;

    @NonNull
    public final FrameLayout flShare;

    @NonNull
    public final DnImageView ivCollection;

    @NonNull
    public final DnImageView ivCopyUrl;

    @NonNull
    public final DnImageView ivFontSize;

    @NonNull
    public final DnImageView ivShareClose;

    @NonNull
    public final LinearLayout llCenterControllerMenu;

    @NonNull
    public final LinearLayout llCollection;

    @NonNull
    public final LinearLayout llFontSize;

    @NonNull
    public final LinearLayout llReadCopyUrl;

    @NonNull
    public final DnTextView tvCollection;

    @NonNull
    public final DnTextView tvDarkMode;

    /**
     * Declared as a plain View rather than one of the com.galnera.widget.base types, so only View
     * methods are available on it without a cast.
     */
    @NonNull
    public final View viewBrightnessOverlay;

    @NonNull
    public final DnView viewShareBottomLine;

    /**
     * Private, so instances come only from bind, which passes a non-null reference for every
     * argument.
     */
    private LayoutBottomArticleExtensionsBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout flClose, @NonNull FrameLayout flShare, @NonNull DnImageView ivCollection, @NonNull DnImageView ivCopyUrl, @NonNull DnImageView ivFontSize, @NonNull DnImageView ivShareClose, @NonNull LinearLayout llCenterControllerMenu, @NonNull LinearLayout llCollection, @NonNull LinearLayout llFontSize, @NonNull LinearLayout llReadCopyUrl, @NonNull DnTextView tvCollection, @NonNull DnTextView tvDarkMode, @NonNull View viewBrightnessOverlay, @NonNull DnView viewShareBottomLine) {
        this.rootView = rootView;
        this.flClose = flClose;
        this.flShare = flShare;
        this.ivCollection = ivCollection;
        this.ivCopyUrl = ivCopyUrl;
        this.ivFontSize = ivFontSize;
        this.ivShareClose = ivShareClose;
        this.llCenterControllerMenu = llCenterControllerMenu;
        this.llCollection = llCollection;
        this.llFontSize = llFontSize;
        this.llReadCopyUrl = llReadCopyUrl;
        this.tvCollection = tvCollection;
        this.tvDarkMode = tvDarkMode;
        this.viewBrightnessOverlay = viewBrightnessOverlay;
        this.viewShareBottomLine = viewShareBottomLine;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBottomArticleExtensionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, so the root has no parent-derived layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBottomArticleExtensionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is handed to the inflater only so it can create matching layout params;
        // attaching happens through addView. A null parent combined with attachToParent set to
        // true fails at that call.
        View root = inflater.inflate(R.layout.layout_bottom_article_extensions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBottomArticleExtensionsBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so breaking out leaves id pointing at the view that
        // was missing. For example, if the first twelve views resolve and view_brightness_overlay
        // does not, the thrown message names view_brightness_overlay, and view_share_bottom_line
        // is never looked up.
        missingId: {
            id = R.id.fl_close;
            FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
            if (flClose == null) {
                break missingId;
            }
            id = R.id.fl_share;
            FrameLayout flShare = ViewBindings.findChildViewById(rootView, id);
            if (flShare == null) {
                break missingId;
            }
            id = R.id.iv_collection;
            DnImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
            if (ivCollection == null) {
                break missingId;
            }
            id = R.id.iv_copy_url;
            DnImageView ivCopyUrl = ViewBindings.findChildViewById(rootView, id);
            if (ivCopyUrl == null) {
                break missingId;
            }
            id = R.id.iv_font_size;
            DnImageView ivFontSize = ViewBindings.findChildViewById(rootView, id);
            if (ivFontSize == null) {
                break missingId;
            }
            id = R.id.iv_share_close;
            DnImageView ivShareClose = ViewBindings.findChildViewById(rootView, id);
            if (ivShareClose == null) {
                break missingId;
            }
            id = R.id.ll_center_controller_menu;
            LinearLayout llCenterControllerMenu = ViewBindings.findChildViewById(rootView, id);
            if (llCenterControllerMenu == null) {
                break missingId;
            }
            id = R.id.ll_collection;
            LinearLayout llCollection = ViewBindings.findChildViewById(rootView, id);
            if (llCollection == null) {
                break missingId;
            }
            id = R.id.ll_font_size;
            LinearLayout llFontSize = ViewBindings.findChildViewById(rootView, id);
            if (llFontSize == null) {
                break missingId;
            }
            id = R.id.ll_read_copy_url;
            LinearLayout llReadCopyUrl = ViewBindings.findChildViewById(rootView, id);
            if (llReadCopyUrl == null) {
                break missingId;
            }
            id = R.id.tv_collection;
            DnTextView tvCollection = ViewBindings.findChildViewById(rootView, id);
            if (tvCollection == null) {
                break missingId;
            }
            id = R.id.tv_dark_mode;
            DnTextView tvDarkMode = ViewBindings.findChildViewById(rootView, id);
            if (tvDarkMode == null) {
                break missingId;
            }
            id = R.id.view_brightness_overlay;
            // The generic findChildViewById result is checked against the declared type at each
            // assignment. Typed lookups elsewhere throw ClassCastException when the view has the
            // wrong class, but here any View with this id is accepted.
            View viewBrightnessOverlay = ViewBindings.findChildViewById(rootView, id);
            if (viewBrightnessOverlay == null) {
                break missingId;
            }
            id = R.id.view_share_bottom_line;
            DnView viewShareBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (viewShareBottomLine == null) {
                break missingId;
            }
            // The root cast is the last check: a layout whose root is not a CoordinatorLayout
            // passes every lookup and then fails here with ClassCastException.
            return new LayoutBottomArticleExtensionsBinding((CoordinatorLayout) rootView, flClose,
                    flShare, ivCollection, ivCopyUrl, ivFontSize, ivShareClose, llCenterControllerMenu,
                    llCollection, llFontSize, llReadCopyUrl, tvCollection, tvDarkMode,
                    viewBrightnessOverlay, viewShareBottomLine);
        }
        // getResourceName turns the numeric id into its package-qualified resource name, so the
        // exception names the view instead of giving a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
