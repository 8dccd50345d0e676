/*
 * Binds the layout_bottom_share_dialog resource, whose root is a CoordinatorLayout, to typed
 * fields. The fields cover a close frame and icon, a content container, and a progress row holding
 * a ContentLoadingProgressBar. inflate creates the views and passes the root to bind. bind
 * resolves all five children by id before the private constructor runs, so a built instance has no
 * null fields. Nothing is stored besides these references.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutBottomShareDialogBinding implements ViewBinding {
    /**
     * Returned by getRoot typed as CoordinatorLayout rather than a plain View.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FrameLayout flClose;

    @NonNull
    public final DnImageView ivShareClose;

    @NonNull
    public final DnLinearLayout llContent;

    @NonNull
    public final LinearLayout llProgress;

    /**
     * ContentLoadingProgressBar delays its show and hide calls to avoid brief flashes, so its
     * visibility can lag behind the call that changed it.
     */
    @NonNull
    public final ContentLoadingProgressBar pbLoading;

    private LayoutBottomShareDialogBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout flClose, @NonNull DnImageView ivShareClose, @NonNull DnLinearLayout llContent, @NonNull LinearLayout llProgress, @NonNull ContentLoadingProgressBar pbLoading) {
        this.rootView = rootView;
        this.flClose = flClose;
        this.ivShareClose = ivShareClose;
        this.llContent = llContent;
        this.llProgress = llProgress;
        this.pbLoading = pbLoading;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBottomShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and no attaching; the caller must add
        // the root to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBottomShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching supplies parent-typed layout params, and
        // addView below does the attaching. attachToParent set to true requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_bottom_share_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBottomShareDialogBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id currently being resolved, so a break reports exactly that view.
        // For example, when ll_content is absent, ll_progress and pb_loading are not looked up,
        // and the message names ll_content.
        missingId: {
            id = R.id.fl_close;
            FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
            if (flClose == null) {
                break missingId;
            }

            id = R.id.iv_share_close;
            DnImageView ivShareClose = ViewBindings.findChildViewById(rootView, id);
            if (ivShareClose == null) {
                break missingId;
            }

            id = R.id.ll_content;
            DnLinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_progress;
            LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
            if (llProgress == null) {
                break missingId;
            }

            id = R.id.pb_loading;
            ContentLoadingProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            // All five children were found; the root itself must be a CoordinatorLayout, or this
            // cast throws ClassCastException.
            return new LayoutBottomShareDialogBinding((CoordinatorLayout) rootView, flClose,
                    ivShareClose, llContent, llProgress, pbLoading);
        }
        // The resource name is resolved only on failure, so successful binds never pay for the
        // lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
