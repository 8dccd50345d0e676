/*
 * Binds the fragment_share_moment_v3 layout, whose RelativeLayout root holds the views this class
 * exposes as typed final fields. inflate creates the tree and delegates to bind. bind resolves
 * nineteen required children by ID and casts the root for the twentieth field, building the
 * binding only when all are present. The root is stored both as the private rootView and the
 * public relRoot. If any child is absent, bind throws naming it, so a returned binding never has a
 * null field.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;
import com.galnera.R;
import com.galnera.widget.UserMarkFrameLayout;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Has no public constructor; bind is the only way to get an instance, and all twenty-one fields
 * are set once in the constructor.
 */
public final class FragmentShareMomentV3Binding implements ViewBinding {
    /**
     * Same object as relRoot; returned by getRoot().
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final DnView cornerBg;

    @NonNull
    public final FlexboxLayout fl;

    @NonNull
    public final BaseConstraintLayout flHeadAll;

    @NonNull
    public final DnImageView ivAnimated;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivAvatarMark;

    @NonNull
    public final BaseImageView ivHead;

    @NonNull
    public final BaseImageView ivLogo;

    @NonNull
    public final AppCompatImageView ivQrCode;

    /**
     * Typed as DnTextView; bind expects the view with ID iv_qrcode_text to be of that class, or
     * the inferred cast fails.
     */
    @NonNull
    public final DnTextView ivQrcodeText;

    @NonNull
    public final AppCompatImageView ivSingle;

    @NonNull
    public final AppCompatImageView ivVideo;

    @NonNull
    public final DnLinearLayout llBottomAll;

    @NonNull
    public final LinearLayoutCompat llImageContainer;

    /**
     * Not looked up by ID; bind fills it with the cast root view.
     */
    @NonNull
    public final RelativeLayout relRoot;

    @NonNull
    public final FrameLayout singleParent;

    @NonNull
    public final DnTextView tvContent;

    @NonNull
    public final DnTextView tvTime;

    @NonNull
    public final DnTextView tvUsername;

    @NonNull
    public final UserMarkFrameLayout umlLayout;

    private FragmentShareMomentV3Binding(@NonNull RelativeLayout rootView,
            @NonNull DnView cornerBg, @NonNull FlexboxLayout fl,
            @NonNull BaseConstraintLayout flHeadAll, @NonNull DnImageView ivAnimated,
            @NonNull ImageView ivAvatar, @NonNull ImageView ivAvatarMark,
            @NonNull BaseImageView ivHead, @NonNull BaseImageView ivLogo,
            @NonNull AppCompatImageView ivQrCode, @NonNull DnTextView ivQrcodeText,
            @NonNull AppCompatImageView ivSingle, @NonNull AppCompatImageView ivVideo,
            @NonNull DnLinearLayout llBottomAll, @NonNull LinearLayoutCompat llImageContainer,
            @NonNull RelativeLayout relRoot, @NonNull FrameLayout singleParent,
            @NonNull DnTextView tvContent, @NonNull DnTextView tvTime,
            @NonNull DnTextView tvUsername, @NonNull UserMarkFrameLayout umlLayout) {
        this.rootView = rootView;
        this.cornerBg = cornerBg;
        this.fl = fl;
        this.flHeadAll = flHeadAll;
        this.ivAnimated = ivAnimated;
        this.ivAvatar = ivAvatar;
        this.ivAvatarMark = ivAvatarMark;
        this.ivHead = ivHead;
        this.ivLogo = ivLogo;
        this.ivQrCode = ivQrCode;
        this.ivQrcodeText = ivQrcodeText;
        this.ivSingle = ivSingle;
        this.ivVideo = ivVideo;
        this.llBottomAll = llBottomAll;
        this.llImageContainer = llImageContainer;
        this.relRoot = relRoot;
        this.singleParent = singleParent;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvUsername = tvUsername;
        this.umlLayout = umlLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShareMomentV3Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to derive layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShareMomentV3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only shapes layout params here. Since attachToRoot is false, the
        // returned view is the layout root, not the parent.
        View root = inflater.inflate(R.layout.fragment_share_moment_v3, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShareMomentV3Binding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress so the failure path can report it.
        int id;
        // Any null result breaks out to the throw below; only a full set of views reaches the
        // return.
        missingId: {
            id = R.id.corner_bg;
            DnView cornerBg = ViewBindings.findChildViewById(rootView, id);
            if (cornerBg == null) {
                break missingId;
            }

            id = R.id.fl;
            // FlexboxLayout comes from the flexbox library. The view with ID fl must be that class
            // or a subclass for the inferred cast to succeed.
            FlexboxLayout fl = ViewBindings.findChildViewById(rootView, id);
            if (fl == null) {
                break missingId;
            }

            id = R.id.fl_head_all;
            BaseConstraintLayout flHeadAll = ViewBindings.findChildViewById(rootView, id);
            if (flHeadAll == null) {
                break missingId;
            }

            id = R.id.iv_animated;
            DnImageView ivAnimated = ViewBindings.findChildViewById(rootView, id);
            if (ivAnimated == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_avatar_mark;
            ImageView ivAvatarMark = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarMark == null) {
                break missingId;
            }

            id = R.id.iv_head;
            BaseImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            BaseImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.iv_qr_code;
            AppCompatImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
            if (ivQrCode == null) {
                break missingId;
            }

            id = R.id.iv_qrcode_text;
            DnTextView ivQrcodeText = ViewBindings.findChildViewById(rootView, id);
            if (ivQrcodeText == null) {
                break missingId;
            }

            id = R.id.iv_single;
            AppCompatImageView ivSingle = ViewBindings.findChildViewById(rootView, id);
            if (ivSingle == null) {
                break missingId;
            }

            id = R.id.iv_video;
            AppCompatImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivVideo == null) {
                break missingId;
            }

            id = R.id.ll_bottom_all;
            DnLinearLayout llBottomAll = ViewBindings.findChildViewById(rootView, id);
            if (llBottomAll == null) {
                break missingId;
            }

            id = R.id.ll_image_container;
            LinearLayoutCompat llImageContainer = ViewBindings.findChildViewById(rootView, id);
            if (llImageContainer == null) {
                break missingId;
            }

            // The root cast sits between lookups. If ll_image_container or an earlier ID is
            // missing, the missing-ID error comes first. Once those are found, a root that is not
            // a RelativeLayout throws ClassCastException here, before single_parent and the later
            // IDs are checked.
            RelativeLayout relRoot = (RelativeLayout) rootView;

            // If single_parent, tv_content and tv_time are all absent, only single_parent is
            // reported, because the first break ends the search with id still set to
            // R.id.single_parent.
            id = R.id.single_parent;
            FrameLayout singleParent = ViewBindings.findChildViewById(rootView, id);
            if (singleParent == null) {
                break missingId;
            }

            id = R.id.tv_content;
            DnTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_time;
            DnTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_username;
            DnTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            id = R.id.uml_layout;
            UserMarkFrameLayout umlLayout = ViewBindings.findChildViewById(rootView, id);
            if (umlLayout == null) {
                break missingId;
            }

            // relRoot fills both the root slot and the relRoot field, so getRoot() and relRoot
            // return the same view.
            return new FragmentShareMomentV3Binding(relRoot, cornerBg, fl,
                    flHeadAll, ivAnimated, ivAvatar, ivAvatarMark, ivHead, ivLogo, ivQrCode,
                    ivQrcodeText, ivSingle, ivVideo, llBottomAll, llImageContainer, relRoot,
                    singleParent, tvContent, tvTime, tvUsername, umlLayout);
        }
        // Turns the numeric ID left in id into its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning a binding with null fields, which callers never need to
        // check.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
