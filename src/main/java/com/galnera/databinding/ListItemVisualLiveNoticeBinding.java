/*
 * Gives typed access to the views of the list_item_visual_live_notice layout, whose root is a
 * BaseFrameLayout. The inflate methods inflate that layout and hand its root to bind. bind looks
 * up the corner, close, picture, content and title views by id, and uses the root itself for
 * rootLayout. It returns a binding only when all of them are found; otherwise it throws a
 * NullPointerException that names the first missing id.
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
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.BaseView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemVisualLiveNoticeBinding implements ViewBinding {
    @NonNull
    private final BaseFrameLayout rootView;

    @NonNull
    public final BaseView cornerView;

    @NonNull
    public final BaseImageView icClose;

    @NonNull
    public final BaseImageView ivLivePicture;

    @NonNull
    public final BaseLinearLayout llContentLayout;

    /**
     * The root cast to BaseFrameLayout in bind, the same object getRoot returns.
     */
    @NonNull
    public final BaseFrameLayout rootLayout;

    @NonNull
    public final BaseTextView tvTitle;

    private ListItemVisualLiveNoticeBinding(@NonNull BaseFrameLayout rootView,
            @NonNull BaseView cornerView, @NonNull BaseImageView icClose,
            @NonNull BaseImageView ivLivePicture, @NonNull BaseLinearLayout llContentLayout,
            @NonNull BaseFrameLayout rootLayout, @NonNull BaseTextView tvTitle) {
        this.rootView = rootView;
        this.cornerView = cornerView;
        this.icClose = icClose;
        this.ivLivePicture = ivLivePicture;
        this.llContentLayout = llContentLayout;
        this.rootLayout = rootLayout;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public BaseFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemVisualLiveNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemVisualLiveNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout root. The parent
        // only shapes layout params, and attaching happens below when asked for.
        View root = inflater.inflate(R.layout.list_item_visual_live_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemVisualLiveNoticeBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before it runs. A break therefore leaves the failed id for the
        // reporting code after the block.
        missingId: {
            id = R.id.corner_view;
            BaseView cornerView = (BaseView) ViewBindings.findChildViewById(rootView, id);
            if (cornerView == null) {
                break missingId;
            }

            id = R.id.ic_close;
            BaseImageView icClose = (BaseImageView) ViewBindings.findChildViewById(rootView, id);
            if (icClose == null) {
                break missingId;
            }

            id = R.id.iv_live_picture;
            BaseImageView ivLivePicture = (BaseImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLivePicture == null) {
                break missingId;
            }

            id = R.id.ll_content_layout;
            BaseLinearLayout llContentLayout = (BaseLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llContentLayout == null) {
                break missingId;
            }

            // Comes between the ll_content_layout and tv_title lookups. A root that is not a
            // BaseFrameLayout throws ClassCastException here, before tv_title is checked.
            BaseFrameLayout rootLayout = (BaseFrameLayout) rootView;

            id = R.id.tv_title;
            BaseTextView tvTitle = (BaseTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ListItemVisualLiveNoticeBinding((BaseFrameLayout) rootView, cornerView,
                    icClose, ivLivePicture, llContentLayout, rootLayout, tvTitle);
        }
        // Example: if ic_close and tv_title are both absent, the break at ic_close happens first.
        // The message names ic_close, and tv_title is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
