/*
 * Binds a toolbar header with left, right and center slots; each side has a frame, an image and a
 * text view. inflate reads header_toolbar without attaching, adds it to the parent if asked, then
 * calls bind. bind looks up seven children by id in a fixed order and casts the root itself into
 * rlRoot between the image and text lookups. Any absent child ends the search, and its resource
 * name goes into a NullPointerException. rootView and rlRoot therefore refer to the same
 * DnRelativeLayout.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeaderToolbarBinding implements ViewBinding {

    /**
     * Same object as rlRoot.
     */
    @NonNull
    private final DnRelativeLayout rootView;

    @NonNull
    public final FrameLayout flLeft;

    @NonNull
    public final FrameLayout flRight;

    @NonNull
    public final DnImageView ivLeft;

    @NonNull
    public final DnImageView ivRight;

    /**
     * Filled from the root itself, not from a child lookup.
     */
    @NonNull
    public final DnRelativeLayout rlRoot;

    @NonNull
    public final DnTextView tvCenter;

    @NonNull
    public final DnTextView tvLeft;

    @NonNull
    public final DnTextView tvRight;

    private HeaderToolbarBinding(@NonNull DnRelativeLayout rootView, @NonNull FrameLayout flLeft,
            @NonNull FrameLayout flRight, @NonNull DnImageView ivLeft,
            @NonNull DnImageView ivRight, @NonNull DnRelativeLayout rlRoot,
            @NonNull DnTextView tvCenter, @NonNull DnTextView tvLeft,
            @NonNull DnTextView tvRight) {
        this.rootView = rootView;
        this.flLeft = flLeft;
        this.flRight = flRight;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.rlRoot = rlRoot;
        this.tvCenter = tvCenter;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }

    @Override
    @NonNull
    public DnRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.header_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderToolbarBinding bind(@NonNull View rootView) {
        // Records the id being searched, so the failure message names the right view.
        int id;
        missingId: {
            // Lookup order decides which id is reported when several are absent: with both fl_left
            // and tv_right missing, the message names fl_left.
            id = R.id.fl_left;
            FrameLayout flLeft = ViewBindings.findChildViewById(rootView, id);
            if (flLeft == null) {
                break missingId;
            }
            id = R.id.fl_right;
            FrameLayout flRight = ViewBindings.findChildViewById(rootView, id);
            if (flRight == null) {
                break missingId;
            }
            id = R.id.iv_left;
            DnImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }
            id = R.id.iv_right;
            DnImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }
            // This cast runs after four successful lookups, so a root that is not a
            // DnRelativeLayout throws ClassCastException here rather than at the constructor call.
            DnRelativeLayout rlRoot = (DnRelativeLayout) rootView;
            id = R.id.tv_center;
            DnTextView tvCenter = ViewBindings.findChildViewById(rootView, id);
            if (tvCenter == null) {
                break missingId;
            }
            id = R.id.tv_left;
            DnTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }
            id = R.id.tv_right;
            DnTextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }
            // All seven children were found; rootView and rlRoot get the same instance.
            return new HeaderToolbarBinding((DnRelativeLayout) rootView, flLeft, flRight, ivLeft,
                    ivRight, rlRoot, tvCenter, tvLeft, tvRight);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
