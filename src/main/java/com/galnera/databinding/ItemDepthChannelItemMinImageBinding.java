/*
 * Wraps the item_depth_channel_item_min_image layout: a BaseLinearLayout root holding an image
 * card, an image, four text views and a line view. Callers either inflate the layout through one
 * of the two inflate overloads or pass an already inflated root to bind. Both paths end in bind,
 * which looks up every child by id and builds the instance through the private constructor. The
 * object only holds references, so the public fields stay tied to that one inflated tree and are
 * read directly by whoever fills in the item.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseCardView;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDepthChannelItemMinImageBinding implements ViewBinding {
    @NonNull
    private final BaseLinearLayout rootView;
    @NonNull
    public final BaseCardView cvImage;
    @NonNull
    public final BaseImageView ivImage;
    @NonNull
    public final DnTextView tvName;
    @NonNull
    public final DnTextView tvSponsor;
    @NonNull
    public final DnTextView tvTime;
    @NonNull
    public final DnTextView tvTitle;
    @NonNull
    public final DnView viewLine;

    /**
     * Private so that instances come only from bind, after every child has been found non-null.
     */
    private ItemDepthChannelItemMinImageBinding(@NonNull BaseLinearLayout rootView,
            @NonNull BaseCardView cvImage, @NonNull BaseImageView ivImage,
            @NonNull DnTextView tvName, @NonNull DnTextView tvSponsor,
            @NonNull DnTextView tvTime, @NonNull DnTextView tvTitle, @NonNull DnView viewLine) {
        this.rootView = rootView;
        this.cvImage = cvImage;
        this.ivImage = ivImage;
        this.tvName = tvName;
        this.tvSponsor = tvSponsor;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public BaseLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDepthChannelItemMinImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDepthChannelItemMinImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view manually below still lets the inflater use parent
        // to build the root's layout params. When attachToParent is true, parent must be non-null,
        // because addView is called on it.
        View root = inflater.inflate(R.layout.item_depth_channel_item_min_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDepthChannelItemMinImageBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child; id then holds the missing view's id.
        int id;
        missingId:
        {
            // The checks run in the order cv_image, iv_image, tv_name, tv_sponsor, tv_time,
            // tv_title, view_line, and only the first missing id is reported. For example, if
            // tv_sponsor is absent, id is R.id.tv_sponsor and the last three are never looked up.
            id = R.id.cv_image;
            BaseCardView cvImage = (BaseCardView) ViewBindings.findChildViewById(rootView, id);
            if (cvImage == null) {
                break missingId;
            }

            id = R.id.iv_image;
            BaseImageView ivImage = (BaseImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_name;
            DnTextView tvName = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_sponsor;
            DnTextView tvSponsor = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSponsor == null) {
                break missingId;
            }

            id = R.id.tv_time;
            DnTextView tvTime = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_line;
            DnView viewLine = (DnView) ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            return new ItemDepthChannelItemMinImageBinding((BaseLinearLayout) rootView, cvImage,
                    ivImage, tvName, tvSponsor, tvTime, tvTitle, viewLine);
        }
        // getResourceName turns the numeric id into its package:id/entry name, so the message ends
        // in id/tv_sponsor in that example rather than in a number. It throws
        // Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
