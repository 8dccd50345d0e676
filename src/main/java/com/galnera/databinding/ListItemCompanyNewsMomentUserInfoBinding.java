/*
 * Binds the user-info block shown inside a company news moment item: a flex container, avatar,
 * avatar mark, user name and a user-mark frame. It can be inflated on its own through the inflate
 * overloads, or bound onto a view already inside a parent layout, which is how the moment binding
 * uses it. bind resolves the five children in order and throws on the first missing one, so every
 * field of a returned binding is set.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;
import com.galnera.R;
import com.galnera.widget.UserMarkFrameLayout;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemCompanyNewsMomentUserInfoBinding implements ViewBinding {
    @NonNull
    private final DnConstraintLayout rootView;

    @NonNull
    public final FlexboxLayout flAll;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivAvatarMark;

    @NonNull
    public final DnTextView tvUsername;

    @NonNull
    public final UserMarkFrameLayout umlLayout;

    private ListItemCompanyNewsMomentUserInfoBinding(@NonNull DnConstraintLayout rootView,
                                                     @NonNull FlexboxLayout flAll,
                                                     @NonNull ImageView ivAvatar,
                                                     @NonNull ImageView ivAvatarMark,
                                                     @NonNull DnTextView tvUsername,
                                                     @NonNull UserMarkFrameLayout umlLayout) {
        this.rootView = rootView;
        this.flAll = flAll;
        this.ivAvatar = ivAvatar;
        this.ivAvatarMark = ivAvatarMark;
        this.tvUsername = tvUsername;
        this.umlLayout = umlLayout;
    }

    @Override
    @NonNull
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemCompanyNewsMomentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemCompanyNewsMomentUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, with the parent used only for layout
        // parameters; attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.list_item_company_news_moment_user_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemCompanyNewsMomentUserInfoBinding bind(@NonNull View rootView) {
        int id;
        // Children are checked in the order fl_all, iv_avatar, iv_avatar_mark, tv_username,
        // uml_layout; id keeps the last one tried, so with iv_avatar and uml_layout both missing
        // the error names iv_avatar.
        missingId:
        {
            id = R.id.fl_all;
            FlexboxLayout flAll = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
            if (flAll == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_avatar_mark;
            ImageView ivAvatarMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarMark == null) {
                break missingId;
            }

            id = R.id.tv_username;
            DnTextView tvUsername = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            id = R.id.uml_layout;
            UserMarkFrameLayout umlLayout = (UserMarkFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (umlLayout == null) {
                break missingId;
            }

            // The root is cast only here, so a root that is not a DnConstraintLayout throws
            // ClassCastException after all children were found.
            return new ListItemCompanyNewsMomentUserInfoBinding((DnConstraintLayout) rootView, flAll, ivAvatar,
                    ivAvatarMark, tvUsername, umlLayout);
        }
        // The full resource name of the missing id goes into the message, and the exception
        // reaches callers of the moment binding's bind as well.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
