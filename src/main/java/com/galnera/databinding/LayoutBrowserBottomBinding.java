/*
 * Wraps the layout_browser_bottom layout: a DnLinearLayout root with back, next and share icons
 * and two RelativeLayout containers. inflate produces the tree and passes it to bind. bind looks
 * up five children by id in order and throws with the name of the first missing one. The sixth
 * field, llBottomRoot, is not looked up at all; it is the root itself, so llBottomRoot and getRoot
 * return the same object.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so bind is the only source of instances, with every field filled.
 */
public final class LayoutBrowserBottomBinding implements ViewBinding {
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final DnImageView imgBrowserBack;

    @NonNull
    public final DnImageView imgBrowserNext;

    @NonNull
    public final DnImageView ivShare;

    @NonNull
    public final RelativeLayout layoutBack;

    @NonNull
    public final RelativeLayout layoutShare;

    /**
     * Holds the same object that rootView does, so changes made through llBottomRoot affect the
     * whole layout returned by getRoot.
     */
    @NonNull
    public final DnLinearLayout llBottomRoot;

    private LayoutBrowserBottomBinding(@NonNull DnLinearLayout rootView, @NonNull DnImageView imgBrowserBack,
            @NonNull DnImageView imgBrowserNext, @NonNull DnImageView ivShare, @NonNull RelativeLayout layoutBack,
            @NonNull RelativeLayout layoutShare, @NonNull DnLinearLayout llBottomRoot) {
        this.rootView = rootView;
        this.imgBrowserBack = imgBrowserBack;
        this.imgBrowserNext = imgBrowserNext;
        this.ivShare = ivShare;
        this.layoutBack = layoutBack;
        this.layoutShare = layoutShare;
        this.llBottomRoot = llBottomRoot;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. The caller adds getRoot to a container.
     */
    @NonNull
    public static LayoutBrowserBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBrowserBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so inflate returns this layout's root, which bind needs. The
        // parent only provides layout params.
        View root = inflater.inflate(R.layout.layout_browser_bottom, parent, false);
        // Attaching happens before bind, so a missing child throws with the root already added to
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBrowserBottomBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failed lookup can name it
        int id;
        // Each failed lookup breaks to the throw, with id holding the view that was not found.
        missingId: {
            id = R.id.img_browser_back;
            DnImageView imgBrowserBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBrowserBack == null) {
                break missingId;
            }

            id = R.id.img_browser_next;
            DnImageView imgBrowserNext = ViewBindings.findChildViewById(rootView, id);
            if (imgBrowserNext == null) {
                break missingId;
            }

            id = R.id.iv_share;
            DnImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            // Lookups follow field order, so with layout_back and layout_share both missing, the
            // message names layout_back.
            id = R.id.layout_back;
            RelativeLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
            if (layoutBack == null) {
                break missingId;
            }

            id = R.id.layout_share;
            RelativeLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
            if (layoutShare == null) {
                break missingId;
            }

            // The root view itself is the ll_bottom_root view
            DnLinearLayout llBottomRoot = (DnLinearLayout) rootView;

            // rootView is cast twice to the same type, so a root that is not a DnLinearLayout
            // throws ClassCastException at the earlier cast above.
            return new LayoutBrowserBottomBinding((DnLinearLayout) rootView, imgBrowserBack, imgBrowserNext, ivShare,
                    layoutBack, layoutShare, llBottomRoot);
        }
        // Turns the numeric id into its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
