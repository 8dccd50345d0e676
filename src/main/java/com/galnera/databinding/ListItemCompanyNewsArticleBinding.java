package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import c.m0_2;
import c.o0_2;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import h0.c_2;
import h0.d_2;

/**
 * Holds the views of R.layout.list_item_company_news_article. It is the external article item plus
 * the required iv_image.
 */
public final class ListItemCompanyNewsArticleBinding implements c_2 {
    @m0_2
    private final DnConstraintLayout rootView;

    @m0_2
    public final DnImageView ivImage;

    @m0_2
    public final RelativeLayout rlBottomLayout;

    @m0_2
    public final DnTextView tvTime;

    @m0_2
    public final DnTextView tvTitle;

    @m0_2
    public final DnTextView tvUserName;

    private ListItemCompanyNewsArticleBinding(@m0_2 DnConstraintLayout rootView,
                                              @m0_2 DnImageView ivImage,
                                              @m0_2 RelativeLayout rlBottomLayout,
                                              @m0_2 DnTextView tvTime,
                                              @m0_2 DnTextView tvTitle,
                                              @m0_2 DnTextView tvUserName) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.rlBottomLayout = rlBottomLayout;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
    }

    @Override
    @m0_2
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    @m0_2
    public static ListItemCompanyNewsArticleBinding inflate(@m0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @m0_2
    public static ListItemCompanyNewsArticleBinding inflate(@m0_2 LayoutInflater inflater, @o0_2 ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that bind always receives the layout root. With
        // attachToParent true and a null parent, addView throws.
        View root = inflater.inflate(R.layout.list_item_company_news_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @m0_2
    public static ListItemCompanyNewsArticleBinding bind(@m0_2 View rootView) {
        // Views are checked in a fixed order, and the first null lookup breaks out. At that point
        // id still names the missing view, and the remaining views are skipped.
        int id;
        missingId:
        {
            id = R.id.iv_image;
            DnImageView ivImage = (DnImageView) d_2.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.rl_bottom_layout;
            // The cast accepts a RelativeLayout or any subclass at rl_bottom_layout. Any other
            // type throws ClassCastException instead of the missing-id error.
            RelativeLayout rlBottomLayout = (RelativeLayout) d_2.findChildViewById(rootView, id);
            if (rlBottomLayout == null) {
                break missingId;
            }

            id = R.id.tv_time;
            DnTextView tvTime = (DnTextView) d_2.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = (DnTextView) d_2.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            DnTextView tvUserName = (DnTextView) d_2.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // The root is cast only after every child is found. A wrong root type therefore shows
            // up as ClassCastException, not as a missing view.
            return new ListItemCompanyNewsArticleBinding((DnConstraintLayout) rootView, ivImage, rlBottomLayout,
                    tvTime, tvTitle, tvUserName);
        }
        // The message carries the full resource name of the missing view, such as
        // com.galnera:id/tv_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
