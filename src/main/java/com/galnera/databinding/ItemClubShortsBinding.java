/*
 * Provides typed references to the seven child views of the item_club_shorts layout and its
 * DnConstraintLayout root. Each inflate overload builds the tree and hands its root to bind. Bind
 * resolves the children in a fixed order and calls the private constructor only after all seven
 * are found. The fields are final and no other state is kept, so one binding always refers to one
 * inflated tree.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemClubShortsBinding implements ViewBinding {
    @NonNull
    private final DnConstraintLayout rootView;

    @NonNull
    public final DnImageView ivClubImg;

    @NonNull
    public final DnImageView ivHeart;

    @NonNull
    public final BaseImageView ivImage;

    @NonNull
    public final DnTextView tvClubFrom;

    @NonNull
    public final DnTextView tvColumnTitle;

    @NonNull
    public final DnTextView tvHeartNum;

    @NonNull
    public final DnTextView tvTime;

    /**
     * Private; bind calls it once every lookup has returned a view.
     */
    private ItemClubShortsBinding(@NonNull DnConstraintLayout rootView,
            @NonNull DnImageView ivClubImg, @NonNull DnImageView ivHeart,
            @NonNull BaseImageView ivImage, @NonNull DnTextView tvClubFrom,
            @NonNull DnTextView tvColumnTitle, @NonNull DnTextView tvHeartNum,
            @NonNull DnTextView tvTime) {
        this.rootView = rootView;
        this.ivClubImg = ivClubImg;
        this.ivHeart = ivHeart;
        this.ivImage = ivImage;
        this.tvClubFrom = tvClubFrom;
        this.tvColumnTitle = tvColumnTitle;
        this.tvHeartNum = tvHeartNum;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemClubShortsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClubShortsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is never attached during inflation. Parent supplies layout parameters, and the
        // manual attach below needs it to be non-null.
        View root = inflater.inflate(R.layout.item_club_shorts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClubShortsBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the exception.
        int id;
        // A null lookup breaks out to the throw following this block, leaving id at that view's
        // id. For example, if tv_column_title is missing, the first four lookups succeed, id
        // becomes R.id.tv_column_title and the later lookups are skipped.
        missingId: {
            id = R.id.iv_club_img;
            DnImageView ivClubImg = ViewBindings.findChildViewById(rootView, id);
            if (ivClubImg == null) {
                break missingId;
            }

            id = R.id.iv_heart;
            DnImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
            if (ivHeart == null) {
                break missingId;
            }

            id = R.id.iv_image;
            BaseImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_club_from;
            DnTextView tvClubFrom = ViewBindings.findChildViewById(rootView, id);
            if (tvClubFrom == null) {
                break missingId;
            }

            id = R.id.tv_column_title;
            DnTextView tvColumnTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvColumnTitle == null) {
                break missingId;
            }

            id = R.id.tv_heart_num;
            DnTextView tvHeartNum = ViewBindings.findChildViewById(rootView, id);
            if (tvHeartNum == null) {
                break missingId;
            }

            // This is the last lookup; passing it means every child reference handed to the
            // constructor is non-null.
            id = R.id.tv_time;
            DnTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The cast requires the root of the layout to be a DnConstraintLayout.
            return new ItemClubShortsBinding((DnConstraintLayout) rootView, ivClubImg, ivHeart,
                    ivImage, tvClubFrom, tvColumnTitle, tvHeartNum, tvTime);
        }
        // Maps the id to its resource name so the exception message identifies the view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
