/*
 * Binds the list_item_visual_history_pic layout, whose root is a BaseFrameLayout, to a frame child
 * and an image child. Inflating leads to bind, which checks both children by id and then builds
 * the instance. A missing child ends in a NullPointerException that names its resource.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemVisualHistoryPicBinding implements ViewBinding {
    @NonNull
    private final BaseFrameLayout rootView;

    @NonNull
    public final BaseFrameLayout flPicLayout;

    @NonNull
    public final BaseImageView ivPicture;

    /**
     * The same object as the root returned by getRoot; bind fills it by casting, not by id lookup.
     */
    @NonNull
    public final BaseFrameLayout rootPicLayout;

    private ListItemVisualHistoryPicBinding(@NonNull BaseFrameLayout rootView,
            @NonNull BaseFrameLayout flPicLayout, @NonNull BaseImageView ivPicture,
            @NonNull BaseFrameLayout rootPicLayout) {
        this.rootView = rootView;
        this.flPicLayout = flPicLayout;
        this.ivPicture = ivPicture;
        this.rootPicLayout = rootPicLayout;
    }

    @Override
    @NonNull
    public BaseFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemVisualHistoryPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemVisualHistoryPicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attaching is a separate step, so the returned
        // binding always wraps the layout's own root.
        View root = inflater.inflate(R.layout.list_item_visual_history_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemVisualHistoryPicBinding bind(@NonNull View rootView) {
        int id;
        // On a break, id holds R.id.fl_pic_layout or R.id.iv_picture, whichever lookup failed
        // first; the code after the block reports it.
        missingId: {
            id = R.id.fl_pic_layout;
            BaseFrameLayout flPicLayout = (BaseFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flPicLayout == null) {
                break missingId;
            }

            id = R.id.iv_picture;
            BaseImageView ivPicture = (BaseImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPicture == null) {
                break missingId;
            }

            // If the root is not a BaseFrameLayout, this throws ClassCastException rather than the
            // missing-view error.
            BaseFrameLayout rootPicLayout = (BaseFrameLayout) rootView;

            return new ListItemVisualHistoryPicBinding((BaseFrameLayout) rootView, flPicLayout,
                    ivPicture, rootPicLayout);
        }
        // Example: if both children are absent, the first lookup breaks, so the message names
        // fl_pic_layout only.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
