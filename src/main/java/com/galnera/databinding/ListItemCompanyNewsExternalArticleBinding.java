/*
 * Binds the views of a company news list item for an external article: a bottom bar, time, title
 * and user name, with no image view. The inflate overloads both delegate to bind, the single place
 * where views are resolved. bind looks up the four children in order and throws on the first one
 * it cannot find, naming it, so a returned binding has every field set.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemCompanyNewsExternalArticleBinding implements ViewBinding {
    @NonNull
    private final DnConstraintLayout rootView;

    @NonNull
    public final RelativeLayout rlBottomLayout;

    @NonNull
    public final DnTextView tvTime;

    @NonNull
    public final DnTextView tvTitle;

    @NonNull
    public final DnTextView tvUserName;

    private ListItemCompanyNewsExternalArticleBinding(@NonNull DnConstraintLayout rootView,
                                                      @NonNull RelativeLayout rlBottomLayout,
                                                      @NonNull DnTextView tvTime,
                                                      @NonNull DnTextView tvTitle,
                                                      @NonNull DnTextView tvUserName) {
        this.rootView = rootView;
        this.rlBottomLayout = rlBottomLayout;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemCompanyNewsExternalArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemCompanyNewsExternalArticleBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout parameters, since the inflater is told not to
        // attach; attaching is done below and requires a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.list_item_company_news_external_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemCompanyNewsExternalArticleBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so after a break it holds the id of the first
        // missing child in the order rl_bottom_layout, tv_time, tv_title, tv_user_name.
        missingId:
        {
            id = R.id.rl_bottom_layout;
            RelativeLayout rlBottomLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlBottomLayout == null) {
                break missingId;
            }

            id = R.id.tv_time;
            DnTextView tvTime = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            DnTextView tvUserName = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // The root is cast after the lookups succeed; a root of another type throws
            // ClassCastException here instead.
            return new ListItemCompanyNewsExternalArticleBinding((DnConstraintLayout) rootView, rlBottomLayout,
                    tvTime, tvTitle, tvUserName);
        }
        // getResourceName turns the saved numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
