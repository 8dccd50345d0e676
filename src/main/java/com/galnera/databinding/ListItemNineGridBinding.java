/*
 * Gives typed access to the list_item_nine_grid layout: a FrameLayout root holding two image views
 * and a background view. inflate creates the layout and, when asked, attaches it to a parent, then
 * calls bind. bind checks each child by id and either builds the binding or throws, naming the
 * first id it could not find.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.base.DnView;

public final class ListItemNineGridBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView ivAnimated;

    /**
     * This field holds the root itself, cast in bind, so it is the same object getRoot returns.
     */
    @NonNull
    public final FrameLayout rootview;

    @NonNull
    public final DnView viewBg;

    private ListItemNineGridBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
            @NonNull ImageView ivAnimated, @NonNull FrameLayout rootview, @NonNull DnView viewBg) {
        this.rootView = rootView;
        this.image = image;
        this.ivAnimated = ivAnimated;
        this.rootview = rootview;
        this.viewBg = viewBg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemNineGridBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form has no parent, so the root gets no container-generated
        // LayoutParams, and the caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemNineGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false so that the call returns the inflated root for bind. A
        // parent passed here still supplies the root's LayoutParams.
        View root = inflater.inflate(R.layout.list_item_nine_grid, parent, false);
        // A true flag with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemNineGridBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below with its id.
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.iv_animated;
            ImageView ivAnimated = ViewBindings.findChildViewById(rootView, id);
            if (ivAnimated == null) {
                break missingId;
            }

            // A root that is not a FrameLayout throws ClassCastException here, but only once image
            // and iv_animated have both been found.
            FrameLayout rootview = (FrameLayout) rootView;

            id = R.id.view_bg;
            DnView viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            return new ListItemNineGridBinding((FrameLayout) rootView, image, ivAnimated, rootview,
                    viewBg);
        }
        // id is the one that failed. A missing view_bg, for example, yields a name of the form
        // package:id/view_bg.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
