/*
 * Binds a company news moment list item: its bottom bar, time, title and user-name text, plus an
 * included user-info block bound through a nested binding. The inflate overloads end in bind,
 * which resolves the direct children in order and then hands the user-info view to the nested
 * bind. Failure at either level throws and names the missing view, so a returned binding is
 * complete down to the nested fields.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemCompanyNewsMomentBinding implements ViewBinding {
    @NonNull
    private final DnConstraintLayout rootView;

    /**
     * Refers to the same view as rootView, since bind takes the root as clRoot.
     */
    @NonNull
    public final DnConstraintLayout clRoot;

    @NonNull
    public final RelativeLayout rlBottomLayout;

    @NonNull
    public final BaseTextView tvTime;

    @NonNull
    public final DnTextView tvTitle;

    @NonNull
    public final BaseTextView tvUserName;

    /**
     * Nested binding for the user-info block; its own fields are reached through this object.
     */
    @NonNull
    public final ListItemCompanyNewsMomentUserInfoBinding userInfoAll;

    private ListItemCompanyNewsMomentBinding(@NonNull DnConstraintLayout rootView,
                                             @NonNull DnConstraintLayout clRoot,
                                             @NonNull RelativeLayout rlBottomLayout,
                                             @NonNull BaseTextView tvTime,
                                             @NonNull DnTextView tvTitle,
                                             @NonNull BaseTextView tvUserName,
                                             @NonNull ListItemCompanyNewsMomentUserInfoBinding userInfoAll) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.rlBottomLayout = rlBottomLayout;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
        this.userInfoAll = userInfoAll;
    }

    @Override
    @NonNull
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemCompanyNewsMomentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemCompanyNewsMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the parent only supplies layout parameters, and
        // attachToParent true needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.list_item_company_news_moment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemCompanyNewsMomentBinding bind(@NonNull View rootView) {
        // Cast before any lookup, so a root of the wrong type throws ClassCastException before
        // missing children are checked.
        DnConstraintLayout clRoot = (DnConstraintLayout) rootView;

        int id;
        missingId:
        {
            id = R.id.rl_bottom_layout;
            RelativeLayout rlBottomLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlBottomLayout == null) {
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

            id = R.id.tv_user_name;
            BaseTextView tvUserName = (BaseTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.user_info_all;
            // Kept as a plain View because the nested bind does its own casts on the views inside
            // it.
            View userInfoAll = ViewBindings.findChildViewById(rootView, id);
            if (userInfoAll == null) {
                break missingId;
            }
            // The nested bind can throw its own exception naming a view missing inside the
            // user-info layout, such as fl_all, rather than user_info_all.
            ListItemCompanyNewsMomentUserInfoBinding binding = ListItemCompanyNewsMomentUserInfoBinding.bind(userInfoAll);

            return new ListItemCompanyNewsMomentBinding((DnConstraintLayout) rootView, clRoot, rlBottomLayout,
                    tvTime, tvTitle, tvUserName, binding);
        }
        // id still holds the last id tried, so the message names the first missing direct child in
        // lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
