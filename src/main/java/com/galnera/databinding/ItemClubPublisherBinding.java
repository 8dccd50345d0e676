/*
 * Wraps the item_club_publisher layout, keeping typed references to its three child views and its
 * DnConstraintLayout root. The inflate overloads build the tree and hand its root to bind. Bind
 * resolves iv_image, tv_desc and tv_name in that order, then calls the private constructor with
 * the root cast to DnConstraintLayout.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.CircleImageView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemClubPublisherBinding implements ViewBinding {
    @NonNull
    private final DnConstraintLayout rootView;

    @NonNull
    public final CircleImageView ivImage;

    @NonNull
    public final DnTextView tvDesc;

    @NonNull
    public final DnTextView tvName;

    /**
     * Private; bind is its only caller.
     */
    private ItemClubPublisherBinding(@NonNull DnConstraintLayout rootView,
            @NonNull CircleImageView ivImage, @NonNull DnTextView tvDesc, @NonNull DnTextView tvName) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemClubPublisherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClubPublisherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached, using parent only for layout parameters. Attaching below needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_club_publisher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClubPublisherBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the exception.
        int id;
        // A missing view breaks out of this block to the throw, with id naming it. For example, a
        // layout without tv_desc finds iv_image, stops at tv_desc and reports that id.
        missingId: {
            id = R.id.iv_image;
            CircleImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            DnTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_name;
            DnTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root must be a DnConstraintLayout, or this cast throws ClassCastException.
            return new ItemClubPublisherBinding((DnConstraintLayout) rootView, ivImage, tvDesc,
                    tvName);
        }
        // Resolves the failing id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
