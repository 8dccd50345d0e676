/*
 * Binds the views of the fragment_share_brief layout, whose root is a DnFrameLayout, to typed
 * final fields. Either inflate overload builds the view tree and passes its root to bind. bind
 * finds nine required children by ID, casts each one and hands them to the private constructor. No
 * field aliases the root, so it is reachable only through getRoot.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so instances come only from bind, which calls it after all nine
 * lookups succeed. Every field is therefore non-null.
 */
public final class FragmentShareBriefBinding implements ViewBinding {

    /**
     * Root of the bound tree, returned by getRoot. It is cast only at the very end of bind.
     */
    @NonNull
    private final DnFrameLayout rootView;

    @NonNull
    public final DnLinearLayout briefLayout;

    @NonNull
    public final DnLinearLayout contentLayout;

    @NonNull
    public final DnView cornerBg;

    @NonNull
    public final BaseImageView ivBg;

    @NonNull
    public final BaseImageView ivBriefImg;

    @NonNull
    public final BaseImageView ivQrCode;

    @NonNull
    public final BaseFrameLayout picLayout;

    @NonNull
    public final DnTextView tvBriefDesc;

    @NonNull
    public final DnTextView tvBriefTitle;

    /**
     * Stores the references without checks. bind has already made sure none of them is null.
     */
    private FragmentShareBriefBinding(@NonNull DnFrameLayout rootView,
            @NonNull DnLinearLayout briefLayout, @NonNull DnLinearLayout contentLayout,
            @NonNull DnView cornerBg, @NonNull BaseImageView ivBg,
            @NonNull BaseImageView ivBriefImg, @NonNull BaseImageView ivQrCode,
            @NonNull BaseFrameLayout picLayout, @NonNull DnTextView tvBriefDesc,
            @NonNull DnTextView tvBriefTitle) {
        this.rootView = rootView;
        this.briefLayout = briefLayout;
        this.contentLayout = contentLayout;
        this.cornerBg = cornerBg;
        this.ivBg = ivBg;
        this.ivBriefImg = ivBriefImg;
        this.ivQrCode = ivQrCode;
        this.picLayout = picLayout;
        this.tvBriefDesc = tvBriefDesc;
        this.tvBriefTitle = tvBriefTitle;
    }

    @Override
    @NonNull
    public DnFrameLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent, so the root is left detached and gets no layout params from a container.
     */
    @NonNull
    public static FragmentShareBriefBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and then adds the root itself. When attachToParent is true,
     * parent must be non-null because addView is called on it.
     */
    @NonNull
    public static FragmentShareBriefBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_share_brief, parent, false);
        // The root is added before bind runs, so it stays in parent even if bind throws
        // afterwards.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first missing child, or ClassCastException on a type
     * mismatch. The root is cast to DnFrameLayout only in the return statement, so a missing child
     * is reported before a root of the wrong type is noticed.
     */
    @NonNull
    public static FragmentShareBriefBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out of this block to the error path below it. id keeps the ID of
        // the failed lookup so the message can name it.
        missingId: {
            id = R.id.brief_layout;
            DnLinearLayout briefLayout = (DnLinearLayout) ViewBindings.findChildViewById(rootView,
                    R.id.brief_layout);
            if (briefLayout == null) {
                break missingId;
            }

            id = R.id.content_layout;
            DnLinearLayout contentLayout = (DnLinearLayout) ViewBindings.findChildViewById(rootView,
                    R.id.content_layout);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.corner_bg;
            DnView cornerBg = (DnView) ViewBindings.findChildViewById(rootView, R.id.corner_bg);
            if (cornerBg == null) {
                break missingId;
            }

            // findChildViewById searches only below rootView. For example, if iv_bg is absent, the
            // break here leaves id at R.id.iv_bg, and no later lookup runs.
            id = R.id.iv_bg;
            BaseImageView ivBg = (BaseImageView) ViewBindings.findChildViewById(rootView, R.id.iv_bg);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_brief_img;
            BaseImageView ivBriefImg = (BaseImageView) ViewBindings.findChildViewById(rootView,
                    R.id.iv_brief_img);
            if (ivBriefImg == null) {
                break missingId;
            }

            id = R.id.iv_qr_code;
            BaseImageView ivQrCode = (BaseImageView) ViewBindings.findChildViewById(rootView,
                    R.id.iv_qr_code);
            if (ivQrCode == null) {
                break missingId;
            }

            id = R.id.pic_layout;
            BaseFrameLayout picLayout = (BaseFrameLayout) ViewBindings.findChildViewById(rootView,
                    R.id.pic_layout);
            if (picLayout == null) {
                break missingId;
            }

            id = R.id.tv_brief_desc;
            DnTextView tvBriefDesc = (DnTextView) ViewBindings.findChildViewById(rootView,
                    R.id.tv_brief_desc);
            if (tvBriefDesc == null) {
                break missingId;
            }

            id = R.id.tv_brief_title;
            DnTextView tvBriefTitle = (DnTextView) ViewBindings.findChildViewById(rootView,
                    R.id.tv_brief_title);
            if (tvBriefTitle == null) {
                break missingId;
            }

            // This is reached only when all nine views were found. The root cast here is the last
            // step that can fail.
            return new FragmentShareBriefBinding((DnFrameLayout) rootView, briefLayout,
                    contentLayout, cornerBg, ivBg, ivBriefImg, ivQrCode, picLayout, tvBriefDesc,
                    tvBriefTitle);
        }
        // getResourceName gives the readable package:type/entry name for the message. It throws
        // Resources.NotFoundException if the ID is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
