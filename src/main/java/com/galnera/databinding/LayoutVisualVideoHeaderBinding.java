/*
 * Gives typed access to layout_visual_video_header, a DnLinearLayout root holding a BaseImageView,
 * a FlexboxLayout, two BaseLinearLayouts, a BaseTextView, five DnTextViews and a
 * UserMarkFrameLayout. inflate builds the layout and passes the root to bind. bind looks up eleven
 * children in a fixed order, casts each to its field type, and throws naming the first id that is
 * absent. layoutHeader is the root itself, so it, rootView and getRoot() are one object.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;
import com.galnera.R;
import com.galnera.widget.UserMarkFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutVisualVideoHeaderBinding implements ViewBinding {
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final BaseImageView ivAvatar;

    /**
     * FlexboxLayout comes from the Google flexbox library, so label_layout in the layout must be
     * that class or a subclass for the cast in bind to succeed.
     */
    @NonNull
    public final FlexboxLayout labelLayout;

    @NonNull
    public final DnLinearLayout layoutHeader;

    @NonNull
    public final BaseLinearLayout llFollow;

    @NonNull
    public final DnTextView tvContent;

    @NonNull
    public final DnTextView tvDetailTitle;

    @NonNull
    public final BaseTextView tvFollow;

    @NonNull
    public final DnTextView tvIntroduce;

    @NonNull
    public final DnTextView tvTitle;

    @NonNull
    public final DnTextView tvUsername;

    @NonNull
    public final UserMarkFrameLayout umlLayout;

    @NonNull
    public final BaseLinearLayout userLayout;

    /**
     * Private, so bind is the only caller; it passes the root both as rootView and as
     * layoutHeader.
     */
    private LayoutVisualVideoHeaderBinding(@NonNull DnLinearLayout rootView,
            @NonNull BaseImageView ivAvatar, @NonNull FlexboxLayout labelLayout,
            @NonNull DnLinearLayout layoutHeader, @NonNull BaseLinearLayout llFollow,
            @NonNull DnTextView tvContent, @NonNull DnTextView tvDetailTitle,
            @NonNull BaseTextView tvFollow, @NonNull DnTextView tvIntroduce,
            @NonNull DnTextView tvTitle, @NonNull DnTextView tvUsername,
            @NonNull UserMarkFrameLayout umlLayout, @NonNull BaseLinearLayout userLayout) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.labelLayout = labelLayout;
        this.layoutHeader = layoutHeader;
        this.llFollow = llFollow;
        this.tvContent = tvContent;
        this.tvDetailTitle = tvDetailTitle;
        this.tvFollow = tvFollow;
        this.tvIntroduce = tvIntroduce;
        this.tvTitle = tvTitle;
        this.tvUsername = tvUsername;
        this.umlLayout = umlLayout;
        this.userLayout = userLayout;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVisualVideoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated against parent for its layout params but is never attached by the
     * inflater; a true attachToParent adds it below and needs a non-null parent.
     */
    @NonNull
    public static LayoutVisualVideoHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_visual_video_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVisualVideoHeaderBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one leaves its id behind for the error.
        int id;
        // Each lookup that returns null breaks out here with id still set. For example, if
        // label_layout and user_layout are both missing, the error names label_layout, which is
        // checked second, and the user_layout lookup, which comes last, is never reached.
        missingId: {
            id = R.id.iv_avatar;
            BaseImageView ivAvatar = (BaseImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.label_layout;
            FlexboxLayout labelLayout = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
            if (labelLayout == null) {
                break missingId;
            }

            // Taken from the root without a lookup, once iv_avatar and label_layout have been
            // found. A root that is not a DnLinearLayout throws ClassCastException here instead of
            // reaching the missing-id path.
            DnLinearLayout layoutHeader = (DnLinearLayout) rootView;

            id = R.id.ll_follow;
            BaseLinearLayout llFollow = (BaseLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llFollow == null) {
                break missingId;
            }

            id = R.id.tv_content;
            DnTextView tvContent = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_detail_title;
            DnTextView tvDetailTitle = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDetailTitle == null) {
                break missingId;
            }

            id = R.id.tv_follow;
            BaseTextView tvFollow = (BaseTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFollow == null) {
                break missingId;
            }

            id = R.id.tv_introduce;
            DnTextView tvIntroduce = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvIntroduce == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_username;
            DnTextView tvUsername = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            id = R.id.uml_layout;
            // Like the other lookups, this searches only descendants of the root, so an id placed
            // on the root itself would count as missing.
            UserMarkFrameLayout umlLayout = (UserMarkFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (umlLayout == null) {
                break missingId;
            }

            id = R.id.user_layout;
            BaseLinearLayout userLayout = (BaseLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (userLayout == null) {
                break missingId;
            }

            return new LayoutVisualVideoHeaderBinding((DnLinearLayout) rootView, ivAvatar,
                    labelLayout, layoutHeader, llFollow, tvContent, tvDetailTitle, tvFollow,
                    tvIntroduce, tvTitle, tvUsername, umlLayout, userLayout);
        }
        // The integer id is turned into its resource entry name so the message shows the layout id
        // rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
