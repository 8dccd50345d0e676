/*
 * Binds the team detail item layout. It exposes the root constraint layout, an inner content
 * container, the avatar and three text views. bind resolves the children one at a time in a fixed
 * order and stops at the first absent ID, so one call reports at most one missing view. The
 * private constructor only stores references. All validation happens in bind, which inflate also
 * goes through.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemReviewTeamDetailBinding implements ViewBinding {
    @NonNull
    private final DnConstraintLayout rootView;

    @NonNull
    public final DnConstraintLayout clContentAll;

    @NonNull
    public final DnConstraintLayout clItemAll;

    @NonNull
    public final BaseImageView ivAvatar;

    @NonNull
    public final DnTextView tvDesc;

    @NonNull
    public final BaseTextView tvName;

    @NonNull
    public final BaseTextView tvSubscribe;

    private ItemReviewTeamDetailBinding(@NonNull DnConstraintLayout rootView,
            @NonNull DnConstraintLayout clContentAll, @NonNull DnConstraintLayout clItemAll,
            @NonNull BaseImageView ivAvatar, @NonNull DnTextView tvDesc,
            @NonNull BaseTextView tvName, @NonNull BaseTextView tvSubscribe) {
        this.rootView = rootView;
        this.clContentAll = clContentAll;
        this.clItemAll = clItemAll;
        this.ivAvatar = ivAvatar;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvSubscribe = tvSubscribe;
    }

    @Override
    @NonNull
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReviewTeamDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReviewTeamDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params to the new root without attaching it; attachment
        // follows only when requested.
        View root = inflater.inflate(R.layout.item_review_team_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReviewTeamDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The content container is looked up first, so a layout missing it and later children
            // reports cl_content_all.
            id = R.id.cl_content_all;
            DnConstraintLayout clContentAll = ViewBindings.findChildViewById(rootView, id);
            if (clContentAll == null) {
                break missingId;
            }

            // clItemAll is not looked up; it is the root itself, so it and getRoot return the same
            // object. This cast throws ClassCastException for any other root type.
            DnConstraintLayout clItemAll = (DnConstraintLayout) rootView;

            id = R.id.iv_avatar;
            BaseImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            DnTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_name;
            BaseTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // This is the last required child; if this lookup fails, every earlier one has passed,
            // so the message names tv_subscribe.
            id = R.id.tv_subscribe;
            BaseTextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscribe == null) {
                break missingId;
            }

            return new ItemReviewTeamDetailBinding((DnConstraintLayout) rootView, clContentAll,
                    clItemAll, ivAvatar, tvDesc, tvName, tvSubscribe);
        }
        // Reached only through a break, when id holds the ID that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
