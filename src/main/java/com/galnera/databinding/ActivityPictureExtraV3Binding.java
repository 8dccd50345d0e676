/*
 * Gives typed access to the views of the activity_picture_extra_v3 layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate that layout detached and pass the root to bind,
 * attaching it to the parent afterwards only when asked. bind finds nine required views beneath
 * the root, in order from fl_like_count_wrapper to tv_like_count. A null at any step aborts with a
 * NullPointerException naming that id, so only a complete set reaches the private constructor.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.ScrollRecyclerView;

public final class ActivityPictureExtraV3Binding implements ViewBinding {
    /**
     * Returned by getRoot as a ConstraintLayout; bind's cast fails with ClassCastException if the
     * inflated root is any other class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flLikeCountWrapper;

    @NonNull
    public final ScrollRecyclerView idRecyclerView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final ImageView ivLink;

    @NonNull
    public final ImageView ivSave;

    @NonNull
    public final ImageView maskView;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvLikeCount;

    /**
     * Five parameters are ImageView and two are TextView, so the argument order in bind must match
     * this list exactly; a swap compiles but binds the wrong view to a field.
     */
    private ActivityPictureExtraV3Binding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flLikeCountWrapper, @NonNull ScrollRecyclerView idRecyclerView,
            @NonNull ImageView ivBack, @NonNull ImageView ivLike, @NonNull ImageView ivLink,
            @NonNull ImageView ivSave, @NonNull ImageView maskView, @NonNull TextView tvDesc,
            @NonNull TextView tvLikeCount) {
        this.rootView = rootView;
        this.flLikeCountWrapper = flLikeCountWrapper;
        this.idRecyclerView = idRecyclerView;
        this.ivBack = ivBack;
        this.ivLike = ivLike;
        this.ivLink = ivLink;
        this.ivSave = ivSave;
        this.maskView = maskView;
        this.tvDesc = tvDesc;
        this.tvLikeCount = tvLikeCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPictureExtraV3Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPictureExtraV3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced false here because the inflater would otherwise return the
        // parent; the parent still supplies layout params for the root.
        View root = inflater.inflate(R.layout.activity_picture_extra_v3, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPictureExtraV3Binding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.fl_like_count_wrapper;
            FrameLayout flLikeCountWrapper = ViewBindings.findChildViewById(rootView, id);
            if (flLikeCountWrapper == null) {
                break missingId;
            }

            id = R.id.id_recycler_view;
            ScrollRecyclerView idRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (idRecyclerView == null) {
                break missingId;
            }

            id = R.id.iv_back;
            // ImageView and TextView are platform classes, so any subclass carrying this id passes
            // the cast; only a view of an unrelated class throws ClassCastException.
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_like;
            ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.iv_link;
            ImageView ivLink = ViewBindings.findChildViewById(rootView, id);
            if (ivLink == null) {
                break missingId;
            }

            id = R.id.iv_save;
            ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
            if (ivSave == null) {
                break missingId;
            }

            id = R.id.mask_view;
            ImageView maskView = ViewBindings.findChildViewById(rootView, id);
            if (maskView == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_like_count;
            TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
            if (tvLikeCount == null) {
                break missingId;
            }

            return new ActivityPictureExtraV3Binding((ConstraintLayout) rootView,
                    flLikeCountWrapper, idRecyclerView, ivBack, ivLike, ivLink, ivSave, maskView,
                    tvDesc, tvLikeCount);
        }
        // Reached only by break, with id set to the failed lookup. Example: if every view up to
        // iv_save is found but mask_view is not, the message names mask_view, and tv_desc and
        // tv_like_count are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
