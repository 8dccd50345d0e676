/*
 * Gives typed access to the item_favorite_moment_old layout, a DnConstraintLayout root with a
 * bottom layout, a holder view, avatar, end and video images, a count text and five DnTextView
 * texts for introduction, label, nickname, time and title. Both inflate overloads pass the new
 * root to bind, which resolves eleven children by id in declaration order. bind calls the private
 * constructor only after all eleven are found. The first missing id aborts with a
 * NullPointerException naming it, so every field of a returned binding is non-null.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFavoriteMomentOldBinding implements ViewBinding {
    @NonNull
    private final DnConstraintLayout rootView;

    @NonNull
    public final DnRelativeLayout bottomLayout;

    /**
     * Declared as plain View, so bind accepts any view type under holder_view and callers get only
     * View methods.
     */
    @NonNull
    public final View holderView;

    @NonNull
    public final ImageView ivAvatar;

    /**
     * Typed TextView, so the view under iv_count must be a TextView or a subclass; any other type
     * makes bind fail with ClassCastException at that lookup.
     */
    @NonNull
    public final TextView ivCount;

    @NonNull
    public final ImageView ivEnd;

    @NonNull
    public final ImageView ivVideo;

    @NonNull
    public final DnTextView tvIntroduction;

    @NonNull
    public final DnTextView tvLabel;

    @NonNull
    public final DnTextView tvNickname;

    @NonNull
    public final DnTextView tvTime;

    @NonNull
    public final DnTextView tvTitle;

    /**
     * Private, so the only path to an instance is bind, which ensures all twelve arguments are
     * non-null views.
     */
    private ItemFavoriteMomentOldBinding(@NonNull DnConstraintLayout rootView,
            @NonNull DnRelativeLayout bottomLayout, @NonNull View holderView,
            @NonNull ImageView ivAvatar, @NonNull TextView ivCount, @NonNull ImageView ivEnd,
            @NonNull ImageView ivVideo, @NonNull DnTextView tvIntroduction,
            @NonNull DnTextView tvLabel, @NonNull DnTextView tvNickname, @NonNull DnTextView tvTime,
            @NonNull DnTextView tvTitle) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.holderView = holderView;
        this.ivAvatar = ivAvatar;
        this.ivCount = ivCount;
        this.ivEnd = ivEnd;
        this.ivVideo = ivVideo;
        this.tvIntroduction = tvIntroduction;
        this.tvLabel = tvLabel;
        this.tvNickname = tvNickname;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFavoriteMomentOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFavoriteMomentOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // The layout root returned here, not parent, is what bind receives, because attachToRoot
        // is false; attaching is left to the following check.
        View root = inflater.inflate(R.layout.item_favorite_moment_old, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFavoriteMomentOldBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // Lookups run in field order, so when several ids are missing the message names only
            // the earliest. With holder_view and tv_title both absent, holder_view is reported.
            id = R.id.bottom_layout;
            DnRelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.holder_view;
            View holderView = ViewBindings.findChildViewById(rootView, id);
            if (holderView == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_count;
            TextView ivCount = ViewBindings.findChildViewById(rootView, id);
            if (ivCount == null) {
                break missingId;
            }

            id = R.id.iv_end;
            ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
            if (ivEnd == null) {
                break missingId;
            }

            id = R.id.iv_video;
            ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivVideo == null) {
                break missingId;
            }

            id = R.id.tv_introduction;
            DnTextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
            if (tvIntroduction == null) {
                break missingId;
            }

            id = R.id.tv_label;
            DnTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            DnTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tv_time;
            DnTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to DnConstraintLayout only after all eleven lookups succeed, so a
            // root of another type fails with ClassCastException, not the missing-view message.
            return new ItemFavoriteMomentOldBinding((DnConstraintLayout) rootView, bottomLayout,
                    holderView, ivAvatar, ivCount, ivEnd, ivVideo, tvIntroduction, tvLabel,
                    tvNickname, tvTime, tvTitle);
        }
        // id holds the failed lookup's id. getResourceName turns it into a name of the form
        // package:id/entry, for example package:id/tv_nickname when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
