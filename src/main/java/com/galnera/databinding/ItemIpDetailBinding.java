/*
 * Gives callers typed access to the root and ten child views of the item_ip_detail layout through
 * final fields, so each is looked up once rather than on every use. Both inflate overloads build
 * the root view and pass it to bind. bind finds each required child by id in a fixed order and
 * creates the holder only when all ten are present. The first missing child instead becomes a
 * NullPointerException that names that view's resource.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.FixedWidthTextView;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.BaseView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemIpDetailBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. bind casts the incoming view to this type,
     * so a root of any other class fails there with ClassCastException.
     */
    @NonNull
    private final BaseConstraintLayout rootView;
    @NonNull
    public final BaseImageView ivAvatar;
    @NonNull
    public final BaseImageView ivPicture;
    @NonNull
    public final BaseLinearLayout llInfo;
    @NonNull
    public final FixedWidthTextView tvFansCount;
    @NonNull
    public final BaseTextView tvIntroduce;
    @NonNull
    public final BaseTextView tvSubscribe;
    @NonNull
    public final BaseTextView tvUsername;
    @NonNull
    public final BaseTextView tvVideosCount;
    @NonNull
    public final BaseView viewCorner;
    @NonNull
    public final BaseView viewMask;

    /**
     * Private, so the only way to get an instance is through bind, after all ten lookups have
     * returned non-null views.
     */
    private ItemIpDetailBinding(@NonNull BaseConstraintLayout rootView,
            @NonNull BaseImageView ivAvatar, @NonNull BaseImageView ivPicture,
            @NonNull BaseLinearLayout llInfo, @NonNull FixedWidthTextView tvFansCount,
            @NonNull BaseTextView tvIntroduce, @NonNull BaseTextView tvSubscribe,
            @NonNull BaseTextView tvUsername, @NonNull BaseTextView tvVideosCount,
            @NonNull BaseView viewCorner, @NonNull BaseView viewMask) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivPicture = ivPicture;
        this.llInfo = llInfo;
        this.tvFansCount = tvFansCount;
        this.tvIntroduce = tvIntroduce;
        this.tvSubscribe = tvSubscribe;
        this.tvUsername = tvUsername;
        this.tvVideosCount = tvVideosCount;
        this.viewCorner = viewCorner;
        this.viewMask = viewMask;
    }

    /**
     * Returns the same root instance on every call, typed as the layout's real root class rather
     * than as plain View.
     */
    @Override
    @NonNull
    public BaseConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no container supplies layout params and nothing is attached.
     */
    @NonNull
    public static ItemIpDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIpDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the layout's own root, using parent
        // only to build that root's layout params. Attaching happens separately below, so bind
        // always receives the layout root and never the parent.
        View root = inflater.inflate(R.layout.item_ip_detail, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIpDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each step sets id before its lookup, so after a break id still names the view that
        // failed. Views are checked in declaration order and the first failure wins.
        missingId: {
            id = R.id.iv_avatar;
            // findChildViewById searches the root's descendants and returns null when no view
            // carries the id.
            BaseImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_picture;
            BaseImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
            if (ivPicture == null) {
                break missingId;
            }

            id = R.id.ll_info;
            BaseLinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.tv_fans_count;
            FixedWidthTextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFansCount == null) {
                break missingId;
            }

            id = R.id.tv_introduce;
            BaseTextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
            if (tvIntroduce == null) {
                break missingId;
            }

            id = R.id.tv_subscribe;
            BaseTextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscribe == null) {
                break missingId;
            }

            id = R.id.tv_username;
            BaseTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            id = R.id.tv_videos_count;
            BaseTextView tvVideosCount = ViewBindings.findChildViewById(rootView, id);
            if (tvVideosCount == null) {
                break missingId;
            }

            id = R.id.view_corner;
            BaseView viewCorner = ViewBindings.findChildViewById(rootView, id);
            if (viewCorner == null) {
                break missingId;
            }

            id = R.id.view_mask;
            BaseView viewMask = ViewBindings.findChildViewById(rootView, id);
            if (viewMask == null) {
                break missingId;
            }

            // Runs only when all ten views were found. The cast assumes the layout's root is a
            // BaseConstraintLayout.
            return new ItemIpDetailBinding((BaseConstraintLayout) rootView, ivAvatar, ivPicture,
                    llInfo, tvFansCount, tvIntroduce, tvSubscribe, tvUsername, tvVideosCount,
                    viewCorner, viewMask);
        }
        // For example, if iv_avatar is found but iv_picture is not, id still holds R.id.iv_picture
        // here, and the message ends with that view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
