package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import c.m0_2;
import c.o0_2;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnTextView;

import h0.c_2;
import h0.d_2;

/**
 * Holds the views of R.layout.list_item_company_news_external_article. It has the same bottom row
 * and title as the article item but requires no image.
 */
public final class ListItemCompanyNewsExternalArticleBinding implements c_2 {
    @m0_2
    private final DnConstraintLayout rootView;

    @m0_2
    public final RelativeLayout rlBottomLayout;

    @m0_2
    public final DnTextView tvTime;

    @m0_2
    public final DnTextView tvTitle;

    @m0_2
    public final DnTextView tvUserName;

    private ListItemCompanyNewsExternalArticleBinding(@m0_2 DnConstraintLayout rootView,
                                                      @m0_2 RelativeLayout rlBottomLayout,
                                                      @m0_2 DnTextView tvTime,
                                                      @m0_2 DnTextView tvTitle,
                                                      @m0_2 DnTextView tvUserName) {
        this.rootView = rootView;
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
    public static ListItemCompanyNewsExternalArticleBinding inflate(@m0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @m0_2
    public static ListItemCompanyNewsExternalArticleBinding inflate(@m0_2 LayoutInflater inflater,
                                                                    @o0_2 ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added afterwards, so the returned root is the
        // inflated layout. A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.list_item_company_news_external_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @m0_2
    public static ListItemCompanyNewsExternalArticleBinding bind(@m0_2 View rootView) {
        // Lookups run in field order. The first null ends binding, with id left on that view, so
        // the rest are not checked.
        int id;
        missingId:
        {
            id = R.id.rl_bottom_layout;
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

            // The root cast comes last. A root that is not a DnConstraintLayout therefore fails
            // with ClassCastException only once all children are present.
            return new ListItemCompanyNewsExternalArticleBinding((DnConstraintLayout) rootView, rlBottomLayout,
                    tvTime, tvTitle, tvUserName);
        }
        // Only the first missing id is named in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
