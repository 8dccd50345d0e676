/*
 * Gives typed access to the item_moment_subscribe_update layout: an avatar, a mark image, a point
 * image and a username label under a LinearLayout root. inflate builds the layout and bind finds
 * each of the four children. bind returns an instance only when all four children are present, and
 * otherwise throws naming the first missing ID.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMomentSubscribeUpdateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final DnImageView ivAvatar;
    @NonNull
    public final DnImageView ivMark;
    @NonNull
    public final DnImageView ivPoint;
    @NonNull
    public final DnTextView tvUsername;

    /**
     * Private, so bind is the only way to build an instance and all four fields are non-null.
     */
    private ItemMomentSubscribeUpdateBinding(@NonNull LinearLayout rootView,
            @NonNull DnImageView ivAvatar, @NonNull DnImageView ivMark, @NonNull DnImageView ivPoint,
            @NonNull DnTextView tvUsername) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivMark = ivMark;
        this.ivPoint = ivPoint;
        this.tvUsername = tvUsername;
    }

    @NonNull
    public static ItemMomentSubscribeUpdateBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order avatar, mark, point, username. If iv_mark is absent, the block
        // exits with id equal to iv_mark and the later lookups are skipped.
        missingId: {
            id = R.id.iv_avatar;
            // findChildViewById searches only beneath rootView, never the root itself.
            DnImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_mark;
            DnImageView ivMark = ViewBindings.findChildViewById(rootView, id);
            if (ivMark == null) {
                break missingId;
            }

            id = R.id.iv_point;
            DnImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
            if (ivPoint == null) {
                break missingId;
            }

            id = R.id.tv_username;
            DnTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new ItemMomentSubscribeUpdateBinding((LinearLayout) rootView, ivAvatar, ivMark,
                    ivPoint, tvUsername);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemMomentSubscribeUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMomentSubscribeUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the item root rather than the parent.
        // Attaching happens below only when asked, and a null parent then throws at addView.
        View root = inflater.inflate(R.layout.item_moment_subscribe_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
