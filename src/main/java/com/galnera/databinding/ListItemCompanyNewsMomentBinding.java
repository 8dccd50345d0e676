package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import c.m0_2;
import c.o0_2;

import com.galnera.R;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnTextView;

import h0.c_2;
import h0.d_2;

/**
 * Holds the views of R.layout.list_item_company_news_moment. The nested user-info block is exposed
 * as its own binding, not as separate views.
 */
public final class ListItemCompanyNewsMomentBinding implements c_2 {
    @m0_2
    private final DnConstraintLayout rootView;

    @m0_2
    public final DnConstraintLayout clRoot;

    @m0_2
    public final RelativeLayout rlBottomLayout;

    @m0_2
    public final BaseTextView tvTime;

    @m0_2
    public final DnTextView tvTitle;

    @m0_2
    public final BaseTextView tvUserName;

    @m0_2
    public final ListItemCompanyNewsMomentUserInfoBinding userInfoAll;

    private ListItemCompanyNewsMomentBinding(@m0_2 DnConstraintLayout rootView,
                                             @m0_2 DnConstraintLayout clRoot,
                                             @m0_2 RelativeLayout rlBottomLayout,
                                             @m0_2 BaseTextView tvTime,
                                             @m0_2 DnTextView tvTitle,
                                             @m0_2 BaseTextView tvUserName,
                                             @m0_2 ListItemCompanyNewsMomentUserInfoBinding userInfoAll) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.rlBottomLayout = rlBottomLayout;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
        this.userInfoAll = userInfoAll;
    }

    @Override
    @m0_2
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    @m0_2
    public static ListItemCompanyNewsMomentBinding inflate(@m0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @m0_2
    public static ListItemCompanyNewsMomentBinding inflate(@m0_2 LayoutInflater inflater, @o0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_company_news_moment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @m0_2
    public static ListItemCompanyNewsMomentBinding bind(@m0_2 View rootView) {
        // clRoot is the root itself, and it is cast before any child lookup. A root of the wrong
        // type fails before any missing-id check.
        DnConstraintLayout clRoot = (DnConstraintLayout) rootView;

        int id;
        missingId:
        {
            id = R.id.rl_bottom_layout;
            RelativeLayout rlBottomLayout = (RelativeLayout) d_2.findChildViewById(rootView, id);
            if (rlBottomLayout == null) {
                break missingId;
            }

            id = R.id.tv_time;
            // In this layout, tv_time and tv_user_name are cast to BaseTextView, not DnTextView as
            // in the article items.
            BaseTextView tvTime = (BaseTextView) d_2.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = (DnTextView) d_2.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            BaseTextView tvUserName = (BaseTextView) d_2.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.user_info_all;
            // user_info_all is taken as a plain View. Only its presence is checked here, and its
            // type is left to the nested binding.
            View userInfoAll = d_2.findChildViewById(rootView, id);
            if (userInfoAll == null) {
                break missingId;
            }
            // If user_info_all exists but lacks one of its own children, the exception comes from
            // the nested bind and names that inner id, not user_info_all.
            ListItemCompanyNewsMomentUserInfoBinding binding = ListItemCompanyNewsMomentUserInfoBinding.bind(userInfoAll);

            return new ListItemCompanyNewsMomentBinding((DnConstraintLayout) rootView, clRoot, rlBottomLayout,
                    tvTime, tvTitle, tvUserName, binding);
        }
        // The message names the first missing id of this layout only. Missing nested ids are
        // reported by the nested bind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
