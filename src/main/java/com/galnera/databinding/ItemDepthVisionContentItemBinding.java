/*
 * Binds the item_depth_vision_content_item layout, which has eleven required child views. inflate
 * builds the views and passes their root to bind. bind looks up each child in a fixed order and
 * breaks out at the first one it cannot find, naming it in a NullPointerException. Only when all
 * are found does it cast the root to DnLinearLayout and hand everything to the private
 * constructor. A returned binding therefore has every field pointing at a found view.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.DnCardView;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDepthVisionContentItemBinding implements ViewBinding {
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final BaseConstraintLayout clCorpusLayout;

    @NonNull
    public final DnCardView cvImage;

    @NonNull
    public final BaseImageView ivAvatar;

    @NonNull
    public final BaseImageView ivImage;

    @NonNull
    public final BaseImageView ivPlay;

    @NonNull
    public final DnImageView ivVideoIcon;

    @NonNull
    public final DnTextView tvPv;

    @NonNull
    public final DnTextView tvSponsor;

    @NonNull
    public final DnTextView tvTitle;

    @NonNull
    public final DnTextView tvUserName;

    @NonNull
    public final DnTextView tvVideoTime;

    private ItemDepthVisionContentItemBinding(@NonNull DnLinearLayout rootView,
            @NonNull BaseConstraintLayout clCorpusLayout, @NonNull DnCardView cvImage,
            @NonNull BaseImageView ivAvatar, @NonNull BaseImageView ivImage,
            @NonNull BaseImageView ivPlay, @NonNull DnImageView ivVideoIcon,
            @NonNull DnTextView tvPv, @NonNull DnTextView tvSponsor, @NonNull DnTextView tvTitle,
            @NonNull DnTextView tvUserName, @NonNull DnTextView tvVideoTime) {
        this.rootView = rootView;
        this.clCorpusLayout = clCorpusLayout;
        this.cvImage = cvImage;
        this.ivAvatar = ivAvatar;
        this.ivImage = ivImage;
        this.ivPlay = ivPlay;
        this.ivVideoIcon = ivVideoIcon;
        this.tvPv = tvPv;
        this.tvSponsor = tvSponsor;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
        this.tvVideoTime = tvVideoTime;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        // Returns the root given to bind, typed as DnLinearLayout.
        return rootView;
    }

    @NonNull
    public static ItemDepthVisionContentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDepthVisionContentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the inflated root rather than parent,
        // which bind relies on. A non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.item_depth_vision_content_item, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDepthVisionContentItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view breaks out with that id.
        int id;
        missingId: {
            // With eleven lookups in this order, a layout lacking both iv_play and tv_title
            // reports iv_play, the earlier one, and never reaches tv_title.
            id = R.id.cl_corpus_layout;
            BaseConstraintLayout clCorpusLayout = ViewBindings.findChildViewById(rootView, id);
            if (clCorpusLayout == null) {
                break missingId;
            }

            id = R.id.cv_image;
            // The declared type decides the cast on the returned view. A view under cv_image that
            // is not a DnCardView throws ClassCastException instead of being reported as missing.
            DnCardView cvImage = ViewBindings.findChildViewById(rootView, id);
            if (cvImage == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            BaseImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_image;
            BaseImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_play;
            BaseImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.iv_video_icon;
            // ivVideoIcon is a DnImageView while the other three image fields are BaseImageView.
            // Each declared type must match the layout's view class, or the assignment fails with
            // ClassCastException.
            DnImageView ivVideoIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoIcon == null) {
                break missingId;
            }

            id = R.id.tv_pv;
            DnTextView tvPv = ViewBindings.findChildViewById(rootView, id);
            if (tvPv == null) {
                break missingId;
            }

            id = R.id.tv_sponsor;
            DnTextView tvSponsor = ViewBindings.findChildViewById(rootView, id);
            if (tvSponsor == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            DnTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tv_video_time;
            DnTextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoTime == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed. The cast throws ClassCastException if
            // the root is not a DnLinearLayout.
            return new ItemDepthVisionContentItemBinding((DnLinearLayout) rootView, clCorpusLayout,
                    cvImage, ivAvatar, ivImage, ivPlay, ivVideoIcon, tvPv, tvSponsor, tvTitle,
                    tvUserName, tvVideoTime);
        }
        // id still holds the failed lookup; getResourceName turns it into the full resource name
        // used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
