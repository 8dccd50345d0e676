/*
 * Holds the views of the item_search_rank_video_item_content layout: a DnConstraintLayout root
 * with one BaseImageView and three DnTextViews. inflate creates the tree and delegates to bind.
 * bind resolves the four children in field order and stops at the first null lookup, throwing a
 * NullPointerException with that id's resource name; otherwise it builds the binding. All fields
 * are final and non-null once an instance exists.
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
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSearchRankVideoItemContentBinding implements ViewBinding {
    @NonNull
    private final DnConstraintLayout rootView;

    /**
     * Unlike the image-text variant, this layout has no fl_image_all frame to look up, and the
     * image field is typed BaseImageView.
     */
    @NonNull
    public final BaseImageView ivImage;

    @NonNull
    public final DnTextView tvRanking;

    @NonNull
    public final DnTextView tvTitle;

    @NonNull
    public final DnTextView tvUsername;

    private ItemSearchRankVideoItemContentBinding(@NonNull DnConstraintLayout rootView,
            @NonNull BaseImageView ivImage, @NonNull DnTextView tvRanking, @NonNull DnTextView tvTitle,
            @NonNull DnTextView tvUsername) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvRanking = tvRanking;
        this.tvTitle = tvTitle;
        this.tvUsername = tvUsername;
    }

    @Override
    @NonNull
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchRankVideoItemContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout parameters are not applied and the
        // view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchRankVideoItemContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached so that bind receives the layout root; the optional addView
        // below does any attaching.
        View root = inflater.inflate(R.layout.item_search_rank_video_item_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchRankVideoItemContentBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // id is assigned before each findChildViewById call, so after a break it identifies the
        // view that was null; for example, a layout lacking tv_title fails after iv_image and
        // tv_ranking resolve, and the message names tv_title.
        missingId: {
            id = R.id.iv_image;
            BaseImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_ranking;
            DnTextView tvRanking = ViewBindings.findChildViewById(rootView, id);
            if (tvRanking == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_username;
            DnTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            // The root must be a DnConstraintLayout for this cast to succeed.
            return new ItemSearchRankVideoItemContentBinding((DnConstraintLayout) rootView, ivImage,
                    tvRanking, tvTitle, tvUsername);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
