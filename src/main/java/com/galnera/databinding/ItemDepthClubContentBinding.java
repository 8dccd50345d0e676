/*
 * Binds the item_depth_club_content layout: a DnConstraintLayout root with an avatar frame, a type
 * icon and three text views. inflate creates the view tree and passes it to bind. bind resolves
 * the five children by id, stops at the first missing one, and wraps them with the root through
 * the private constructor. Callers then write to the public fields directly; nothing here sets any
 * content.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDepthClubContentBinding implements ViewBinding {
    @NonNull
    private final DnConstraintLayout rootView;
    @NonNull
    public final DnFrameLayout flAvatar;
    @NonNull
    public final DnImageView ivTypeIcon;
    @NonNull
    public final DnTextView tvReadNum;
    @NonNull
    public final DnTextView tvRecommendText;
    @NonNull
    public final DnTextView tvTitle;

    private ItemDepthClubContentBinding(@NonNull DnConstraintLayout rootView,
            @NonNull DnFrameLayout flAvatar, @NonNull DnImageView ivTypeIcon,
            @NonNull DnTextView tvReadNum, @NonNull DnTextView tvRecommendText,
            @NonNull DnTextView tvTitle) {
        this.rootView = rootView;
        this.flAvatar = flAvatar;
        this.ivTypeIcon = ivTypeIcon;
        this.tvReadNum = tvReadNum;
        this.tvRecommendText = tvRecommendText;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDepthClubContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDepthClubContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach argument is always false here. When attachToParent is true, the root is added
        // with parent.addView instead, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.item_depth_club_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDepthClubContentBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child; id then holds the missing view's id.
        int id;
        missingId:
        {
            // The order is fixed as fl_avatar, iv_type_icon, tv_read_num, tv_recommend_text,
            // tv_title. If only tv_title is missing, the first four lookups succeed and the error
            // names tv_title.
            id = R.id.fl_avatar;
            DnFrameLayout flAvatar = (DnFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flAvatar == null) {
                break missingId;
            }

            id = R.id.iv_type_icon;
            DnImageView ivTypeIcon = (DnImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTypeIcon == null) {
                break missingId;
            }

            id = R.id.tv_read_num;
            DnTextView tvReadNum = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReadNum == null) {
                break missingId;
            }

            id = R.id.tv_recommend_text;
            DnTextView tvRecommendText = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemDepthClubContentBinding((DnConstraintLayout) rootView, flAvatar,
                    ivTypeIcon, tvReadNum, tvRecommendText, tvTitle);
        }
        // Builds the error text from the resource name of the missing id rather than the raw
        // integer, so the log shows which layout child is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
