/*
 * Gives typed, non-null access to the views of the list_item_visual_fm layout, whose root is a
 * BaseLinearLayout. Both inflate methods inflate that layout and pass its root to bind. bind finds
 * each required child by id, casts it to its widget type and hands them all to the private
 * constructor. After that, every public field is final and points into the same view tree, so one
 * instance can serve one inflated item. If a child is missing, bind throws a NullPointerException
 * that names the first absent id in lookup order.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.component.fmaudio.widget.SignalAnimationViewV2;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnSeekBar;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemVisualFmBinding implements ViewBinding {
    /**
     * The inflated root, exposed only through getRoot; bind stores the same object in rootLayout.
     */
    @NonNull
    private final BaseLinearLayout rootView;

    @NonNull
    public final BaseFrameLayout flImageAll;

    @NonNull
    public final SignalAnimationViewV2 fmLoadingView;

    @NonNull
    public final BaseImageView ivFmPicture;

    @NonNull
    public final BaseImageView ivHeadPhones;

    @NonNull
    public final DnLinearLayout llContentLayout;

    @NonNull
    public final BaseFrameLayout playFmLayout;

    /**
     * Not looked up by id: bind fills it with the root cast to BaseLinearLayout, so it is the same
     * instance getRoot returns.
     */
    @NonNull
    public final BaseLinearLayout rootLayout;

    @NonNull
    public final DnSeekBar sbFm;

    @NonNull
    public final BaseFrameLayout seekLayout;

    @NonNull
    public final DnTextView tvChannelName;

    @NonNull
    public final BaseTextView tvTime;

    @NonNull
    public final DnTextView tvTitle;

    @NonNull
    public final DnTextView tvTotalTime;

    /**
     * Private, so instances come only from bind after every view has been found; the constructor
     * only stores references and does no checks.
     */
    private ListItemVisualFmBinding(@NonNull BaseLinearLayout rootView,
            @NonNull BaseFrameLayout flImageAll, @NonNull SignalAnimationViewV2 fmLoadingView,
            @NonNull BaseImageView ivFmPicture, @NonNull BaseImageView ivHeadPhones,
            @NonNull DnLinearLayout llContentLayout, @NonNull BaseFrameLayout playFmLayout,
            @NonNull BaseLinearLayout rootLayout, @NonNull DnSeekBar sbFm,
            @NonNull BaseFrameLayout seekLayout, @NonNull DnTextView tvChannelName,
            @NonNull BaseTextView tvTime, @NonNull DnTextView tvTitle,
            @NonNull DnTextView tvTotalTime) {
        this.rootView = rootView;
        this.flImageAll = flImageAll;
        this.fmLoadingView = fmLoadingView;
        this.ivFmPicture = ivFmPicture;
        this.ivHeadPhones = ivHeadPhones;
        this.llContentLayout = llContentLayout;
        this.playFmLayout = playFmLayout;
        this.rootLayout = rootLayout;
        this.sbFm = sbFm;
        this.seekLayout = seekLayout;
        this.tvChannelName = tvChannelName;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvTotalTime = tvTotalTime;
    }

    @Override
    @NonNull
    public BaseLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemVisualFmBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the inflater has no parent from which to build
        // layout params for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemVisualFmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can make layout params that suit it, and
        // attachToRoot stays false. With attachToRoot true the inflater would return the parent
        // rather than the layout's own root, which bind needs.
        View root = inflater.inflate(R.layout.list_item_visual_fm, parent, false);
        // parent is nullable in the signature, but when attachToParent is true it must be
        // non-null, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemVisualFmBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so after a break it holds the id that was not found; this
        // also keeps it definitely assigned at every break.
        int id;
        // A labeled block used as the one failure exit: any null lookup breaks out to the code
        // after it, and the return inside is reached only when every view was found. A view found
        // with the wrong class fails its cast with a ClassCastException instead.
        missingId: {
            id = R.id.fl_image_all;
            BaseFrameLayout flImageAll = (BaseFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flImageAll == null) {
                break missingId;
            }

            id = R.id.fm_loading_view;
            SignalAnimationViewV2 fmLoadingView = (SignalAnimationViewV2) ViewBindings.findChildViewById(rootView, id);
            if (fmLoadingView == null) {
                break missingId;
            }

            id = R.id.iv_fm_picture;
            BaseImageView ivFmPicture = (BaseImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivFmPicture == null) {
                break missingId;
            }

            id = R.id.iv_head_phones;
            BaseImageView ivHeadPhones = (BaseImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHeadPhones == null) {
                break missingId;
            }

            id = R.id.ll_content_layout;
            DnLinearLayout llContentLayout = (DnLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llContentLayout == null) {
                break missingId;
            }

            id = R.id.play_fm_layout;
            BaseFrameLayout playFmLayout = (BaseFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (playFmLayout == null) {
                break missingId;
            }

            // No lookup and no id update here. If rootView is not a BaseLinearLayout, this cast
            // throws ClassCastException before the remaining ids are checked.
            BaseLinearLayout rootLayout = (BaseLinearLayout) rootView;

            id = R.id.sb_fm;
            DnSeekBar sbFm = (DnSeekBar) ViewBindings.findChildViewById(rootView, id);
            if (sbFm == null) {
                break missingId;
            }

            id = R.id.seek_layout;
            BaseFrameLayout seekLayout = (BaseFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (seekLayout == null) {
                break missingId;
            }

            id = R.id.tv_channel_name;
            DnTextView tvChannelName = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvChannelName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            BaseTextView tvTime = (BaseTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_total_time;
            DnTextView tvTotalTime = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTotalTime == null) {
                break missingId;
            }

            return new ListItemVisualFmBinding((BaseLinearLayout) rootView, flImageAll,
                    fmLoadingView, ivFmPicture, ivHeadPhones, llContentLayout, playFmLayout,
                    rootLayout, sbFm, seekLayout, tvChannelName, tvTime, tvTitle, tvTotalTime);
        }
        // Example: if tv_time and tv_title are both absent, the break at tv_time comes first. id
        // still holds R.id.tv_time, so the message names only that resource, and tv_title is never
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
