package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import c.m0_2;
import c.o0_2;

import com.google.android.flexbox.FlexboxLayout;
import com.galnera.R;
import com.galnera.widget.UserMarkFrameLayout;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnTextView;

import h0.c_2;
import h0.d_2;

/**
 * Holds the views of R.layout.list_item_company_news_moment_user_info. It is used on its own and
 * also through the moment item's user_info_all view.
 */
public final class ListItemCompanyNewsMomentUserInfoBinding implements c_2 {
    @m0_2
    private final DnConstraintLayout rootView;

    @m0_2
    public final FlexboxLayout flAll;

    @m0_2
    public final ImageView ivAvatar;

    @m0_2
    public final ImageView ivAvatarMark;

    @m0_2
    public final DnTextView tvUsername;

    @m0_2
    public final UserMarkFrameLayout umlLayout;

    private ListItemCompanyNewsMomentUserInfoBinding(@m0_2 DnConstraintLayout rootView,
                                                     @m0_2 FlexboxLayout flAll,
                                                     @m0_2 ImageView ivAvatar,
                                                     @m0_2 ImageView ivAvatarMark,
                                                     @m0_2 DnTextView tvUsername,
                                                     @m0_2 UserMarkFrameLayout umlLayout) {
        this.rootView = rootView;
        this.flAll = flAll;
        this.ivAvatar = ivAvatar;
        this.ivAvatarMark = ivAvatarMark;
        this.tvUsername = tvUsername;
        this.umlLayout = umlLayout;
    }

    @Override
    @m0_2
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    @m0_2
    public static ListItemCompanyNewsMomentUserInfoBinding inflate(@m0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @m0_2
    public static ListItemCompanyNewsMomentUserInfoBinding inflate(@m0_2 LayoutInflater inflater, @o0_2 ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that bind always gets the layout root. With
        // attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.list_item_company_news_moment_user_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @m0_2
    public static ListItemCompanyNewsMomentUserInfoBinding bind(@m0_2 View rootView) {
        // Views are checked in a fixed order, and the first null lookup breaks out with id still
        // naming it. Later views are not looked up.
        int id;
        missingId:
        {
            id = R.id.fl_all;
            // fl_all must be a FlexboxLayout or a subclass. Any other view type there throws
            // ClassCastException, not the missing-id error.
            FlexboxLayout flAll = (FlexboxLayout) d_2.findChildViewById(rootView, id);
            if (flAll == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = (ImageView) d_2.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_avatar_mark;
            ImageView ivAvatarMark = (ImageView) d_2.findChildViewById(rootView, id);
            if (ivAvatarMark == null) {
                break missingId;
            }

            id = R.id.tv_username;
            DnTextView tvUsername = (DnTextView) d_2.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            id = R.id.uml_layout;
            UserMarkFrameLayout umlLayout = (UserMarkFrameLayout) d_2.findChildViewById(rootView, id);
            if (umlLayout == null) {
                break missingId;
            }

            // The root is cast only after all five children are found. When reached through the
            // moment item, the root is the user_info_all view.
            return new ListItemCompanyNewsMomentUserInfoBinding((DnConstraintLayout) rootView, flAll, ivAvatar,
                    ivAvatarMark, tvUsername, umlLayout);
        }
        // The exception names only the first missing view, by its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
