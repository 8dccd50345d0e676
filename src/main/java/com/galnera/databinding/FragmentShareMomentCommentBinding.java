/*
 * Connects the inflated fragment_share_moment_comment layout to typed, final references, so
 * callers reach its images, text views and containers without repeated lookups. Both inflate
 * overloads feed into bind. bind fetches each required child by ID in a fixed order and builds the
 * instance in one constructor call. The root is a DnFrameLayout that doubles as flContent, so
 * getRoot() and flContent return the same view.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.UserMarkFrameLayout;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so bind is the only way to get an instance. bind throws before
 * construction if any lookup fails, so every public field is non-null.
 */
public final class FragmentShareMomentCommentBinding implements ViewBinding {
    /**
     * Exposed only through getRoot(); bind passes the same object here as for flContent.
     */
    @NonNull
    private final DnFrameLayout rootView;

    @NonNull
    public final DnFrameLayout flContent;

    @NonNull
    public final AppCompatImageView ivAvatar;

    @NonNull
    public final ImageView ivAvatarMark;

    @NonNull
    public final AppCompatImageView ivHead;

    @NonNull
    public final DnImageView ivOppose;

    @NonNull
    public final AppCompatImageView ivQrCode;

    @NonNull
    public final DnImageView ivSupport;

    @NonNull
    public final LinearLayout llUserInfo;

    @NonNull
    public final DnTextView textCompanyPosition;

    @NonNull
    public final DnTextView tvContent;

    @NonNull
    public final DnTextView tvOpposeNum;

    @NonNull
    public final DnTextView tvSupportNum;

    @NonNull
    public final DnTextView tvUsername;

    @NonNull
    public final UserMarkFrameLayout umlLayout;

    private FragmentShareMomentCommentBinding(
            @NonNull DnFrameLayout rootView,
            @NonNull DnFrameLayout flContent,
            @NonNull AppCompatImageView ivAvatar,
            @NonNull ImageView ivAvatarMark,
            @NonNull AppCompatImageView ivHead,
            @NonNull DnImageView ivOppose,
            @NonNull AppCompatImageView ivQrCode,
            @NonNull DnImageView ivSupport,
            @NonNull LinearLayout llUserInfo,
            @NonNull DnTextView textCompanyPosition,
            @NonNull DnTextView tvContent,
            @NonNull DnTextView tvOpposeNum,
            @NonNull DnTextView tvSupportNum,
            @NonNull DnTextView tvUsername,
            @NonNull UserMarkFrameLayout umlLayout) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.ivAvatar = ivAvatar;
        this.ivAvatarMark = ivAvatarMark;
        this.ivHead = ivHead;
        this.ivOppose = ivOppose;
        this.ivQrCode = ivQrCode;
        this.ivSupport = ivSupport;
        this.llUserInfo = llUserInfo;
        this.textCompanyPosition = textCompanyPosition;
        this.tvContent = tvContent;
        this.tvOpposeNum = tvOpposeNum;
        this.tvSupportNum = tvSupportNum;
        this.tvUsername = tvUsername;
        this.umlLayout = umlLayout;
    }

    @Override
    @NonNull
    public DnFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShareMomentCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no parent-derived layout params and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShareMomentCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater only so it can build matching layout params. With
        // attachToRoot false the inflater returns the layout root itself rather than the parent,
        // which is the view bind needs; attaching is left to the addView below.
        View root = inflater.inflate(R.layout.fragment_share_moment_comment, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShareMomentCommentBinding bind(@NonNull View rootView) {
        // id always holds the ID most recently looked up, so after a break it names the view that
        // was not found.
        int id;
        // Each failed lookup breaks out of this labeled block to the throw below; the block ends
        // in a return, so only a break reaches the throw. The root cast just inside throws
        // ClassCastException, not the missing-ID error, if the layout root is not a DnFrameLayout.
        missingId: {
            // The root view itself serves as the content container.
            DnFrameLayout flContent = (DnFrameLayout) rootView;

            id = R.id.iv_avatar;
            // findChildViewById searches the views under rootView, and its result type is inferred
            // from the variable. A view with the right ID but another class therefore fails here
            // with ClassCastException rather than breaking out.
            AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            // Lookups run in a fixed order, so only the first missing view is reported. For
            // example, if iv_avatar is found but iv_avatar_mark is not, the break leaves id at
            // R.id.iv_avatar_mark and the message names that resource.
            id = R.id.iv_avatar_mark;
            ImageView ivAvatarMark = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarMark == null) {
                break missingId;
            }

            id = R.id.iv_head;
            AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_oppose;
            DnImageView ivOppose = ViewBindings.findChildViewById(rootView, id);
            if (ivOppose == null) {
                break missingId;
            }

            id = R.id.iv_qr_code;
            AppCompatImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
            if (ivQrCode == null) {
                break missingId;
            }

            id = R.id.iv_support;
            DnImageView ivSupport = ViewBindings.findChildViewById(rootView, id);
            if (ivSupport == null) {
                break missingId;
            }

            id = R.id.ll_user_info;
            LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (llUserInfo == null) {
                break missingId;
            }

            id = R.id.text_company_position;
            DnTextView textCompanyPosition = ViewBindings.findChildViewById(rootView, id);
            if (textCompanyPosition == null) {
                break missingId;
            }

            id = R.id.tv_content;
            DnTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_oppose_num;
            DnTextView tvOpposeNum = ViewBindings.findChildViewById(rootView, id);
            if (tvOpposeNum == null) {
                break missingId;
            }

            id = R.id.tv_support_num;
            DnTextView tvSupportNum = ViewBindings.findChildViewById(rootView, id);
            if (tvSupportNum == null) {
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

            // flContent is passed twice, once as the private root and once as the public field,
            // since both refer to the layout root.
            return new FragmentShareMomentCommentBinding(flContent, flContent,
                    ivAvatar, ivAvatarMark, ivHead, ivOppose, ivQrCode, ivSupport, llUserInfo,
                    textCompanyPosition, tvContent, tvOpposeNum, tvSupportNum, tvUsername,
                    umlLayout);
        }
        // Turns the numeric id into its full name of the form package:id/entry, read from the root
        // view's Resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here instead of returning a partial binding keeps every field of a returned
        // binding non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
