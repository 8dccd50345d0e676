/*
 * Keeps typed references to the six child views of the item_club_follow_manager layout and to its
 * ConstraintLayout root. Both inflate methods build the tree and pass its root to bind. Bind finds
 * each child by id, casts the root and hands everything to the private constructor. Code that
 * already has the inflated view can call bind directly. The fields are final and set only there,
 * so each binding stays tied to one view tree.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseCardView;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemClubFollowManagerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BaseCardView cvImage;

    @NonNull
    public final BaseImageView ivImage;

    @NonNull
    public final DnImageView ivMore;

    @NonNull
    public final DnTextView tvSubscribeTime;

    @NonNull
    public final DnTextView tvTitle;

    @NonNull
    public final DnView viewPoint;

    /**
     * Private, so instances come only from bind, and only after every lookup has succeeded.
     */
    private ItemClubFollowManagerBinding(@NonNull ConstraintLayout rootView, @NonNull BaseCardView cvImage,
            @NonNull BaseImageView ivImage, @NonNull DnImageView ivMore,
            @NonNull DnTextView tvSubscribeTime, @NonNull DnTextView tvTitle,
            @NonNull DnView viewPoint) {
        this.rootView = rootView;
        this.cvImage = cvImage;
        this.ivImage = ivImage;
        this.ivMore = ivMore;
        this.tvSubscribeTime = tvSubscribeTime;
        this.tvTitle = tvTitle;
        this.viewPoint = viewPoint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemClubFollowManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false inflate the layout unattached and without parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClubFollowManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout parameters can be resolved against it. Attaching is
        // done by hand below, which requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_club_follow_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClubFollowManagerBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the exception.
        int id;
        // A failed lookup breaks out of this labeled block, skipping the return, with id holding
        // the first id not found. For example, if iv_more is absent, cv_image and iv_image
        // resolve, id becomes R.id.iv_more and the exception names it.
        missingId: {
            id = R.id.cv_image;
            BaseCardView cvImage = ViewBindings.findChildViewById(rootView, id);
            if (cvImage == null) {
                break missingId;
            }

            id = R.id.iv_image;
            BaseImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_more;
            DnImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.tv_subscribe_time;
            DnTextView tvSubscribeTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscribeTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_point;
            DnView viewPoint = ViewBindings.findChildViewById(rootView, id);
            if (viewPoint == null) {
                break missingId;
            }

            // The root of the layout must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new ItemClubFollowManagerBinding((ConstraintLayout) rootView, cvImage, ivImage,
                    ivMore, tvSubscribeTime, tvTitle, viewPoint);
        }
        // Converts the numeric id to its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
