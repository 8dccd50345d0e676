/*
 * Binds layout_live_notice: a DnFrameLayout root plus eight descendants, each found by id. inflate
 * creates the tree without attaching it through the inflater and then calls bind. bind checks the
 * children one by one and stops at the first absent one, throwing with its resource name. As a
 * result, every public field of a finished binding is non-null. rootLayout and getRoot point to
 * the same frame layout.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.SignalAnimationView;
import com.galnera.widget.base.BaseCardView;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLiveNoticeBinding implements ViewBinding {
    @NonNull
    private final DnFrameLayout rootView;

    @NonNull
    public final DnLinearLayout contentLayout;

    @NonNull
    public final BaseCardView cvLayout;

    @NonNull
    public final DnImageView ivClose;

    @NonNull
    public final BaseImageView ivPicture;

    @NonNull
    public final SignalAnimationView liveLoadingView;

    /**
     * This field is not a child lookup. It is the root view cast to DnFrameLayout, so it is
     * identical to getRoot().
     */
    @NonNull
    public final DnFrameLayout rootLayout;

    @NonNull
    public final DnTextView tvLiveSee;

    @NonNull
    public final DnTextView tvLiveStatus;

    @NonNull
    public final DnTextView tvLiveTitle;

    private LayoutLiveNoticeBinding(@NonNull DnFrameLayout rootView,
            @NonNull DnLinearLayout contentLayout, @NonNull BaseCardView cvLayout,
            @NonNull DnImageView ivClose, @NonNull BaseImageView ivPicture,
            @NonNull SignalAnimationView liveLoadingView, @NonNull DnFrameLayout rootLayout,
            @NonNull DnTextView tvLiveSee, @NonNull DnTextView tvLiveStatus,
            @NonNull DnTextView tvLiveTitle) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.cvLayout = cvLayout;
        this.ivClose = ivClose;
        this.ivPicture = ivPicture;
        this.liveLoadingView = liveLoadingView;
        this.rootLayout = rootLayout;
        this.tvLiveSee = tvLiveSee;
        this.tvLiveStatus = tvLiveStatus;
        this.tvLiveTitle = tvLiveTitle;
    }

    @Override
    @NonNull
    public DnFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLiveNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLiveNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the inflated root that bind needs, while
        // parent still provides layout params.
        View root = inflater.inflate(R.layout.layout_live_notice, parent, false);
        // parent may be null only when attachToParent is false, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLiveNoticeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // The eight lookups run in the order written, and only the first failure is reported. For
        // example, if both iv_close and tv_live_title are missing, the block breaks with id set to
        // R.id.iv_close and tv_live_title is never searched. A view found with the right id but a
        // different class throws ClassCastException at its assignment instead of breaking.
        missingId: {
            id = R.id.content_layout;
            DnLinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.cv_layout;
            BaseCardView cvLayout = ViewBindings.findChildViewById(rootView, id);
            if (cvLayout == null) {
                break missingId;
            }

            id = R.id.iv_close;
            DnImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_picture;
            BaseImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
            if (ivPicture == null) {
                break missingId;
            }

            id = R.id.live_loading_view;
            SignalAnimationView liveLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (liveLoadingView == null) {
                break missingId;
            }

            // The root cast sits between the lookups and does not change id. A wrong root type
            // throws ClassCastException at this point, after the first five children have already
            // been found.
            DnFrameLayout rootLayout = (DnFrameLayout) rootView;

            id = R.id.tv_live_see;
            DnTextView tvLiveSee = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveSee == null) {
                break missingId;
            }

            id = R.id.tv_live_status;
            DnTextView tvLiveStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveStatus == null) {
                break missingId;
            }

            id = R.id.tv_live_title;
            DnTextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveTitle == null) {
                break missingId;
            }

            // rootView is passed twice, once as the binding's root and once as rootLayout. Both
            // arguments are the same object.
            return new LayoutLiveNoticeBinding((DnFrameLayout) rootView, contentLayout, cvLayout,
                    ivClose, ivPicture, liveLoadingView, rootLayout, tvLiveSee, tvLiveStatus,
                    tvLiveTitle);
        }
        // Builds the message from the resource name of whichever id was assigned last before the
        // break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
