/*
 * Gives typed access to the image, bottom bar, time, title and user-name views of a company news
 * article list item. The two inflate overloads funnel into bind, which can also take a view
 * inflated elsewhere. bind resolves each required child in turn and either returns a binding whose
 * fields are all non-null or throws, naming the first child it could not find. getRoot hands back
 * the layout root for use as an item view.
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
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemCompanyNewsArticleBinding implements ViewBinding {
    @NonNull
    private final DnConstraintLayout rootView;

    @NonNull
    public final DnImageView ivImage;

    @NonNull
    public final RelativeLayout rlBottomLayout;

    @NonNull
    public final DnTextView tvTime;

    @NonNull
    public final DnTextView tvTitle;

    @NonNull
    public final DnTextView tvUserName;

    /**
     * Private, so instances come only from bind after every child lookup has succeeded.
     */
    private ListItemCompanyNewsArticleBinding(@NonNull DnConstraintLayout rootView,
                                              @NonNull DnImageView ivImage,
                                              @NonNull RelativeLayout rlBottomLayout,
                                              @NonNull DnTextView tvTime,
                                              @NonNull DnTextView tvTitle,
                                              @NonNull DnTextView tvUserName) {
        this.rootView = rootView;
        this.ivImage = ivImage;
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
    public static ListItemCompanyNewsArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemCompanyNewsArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed to the inflater, so the parent only shapes layout parameters;
        // attaching happens separately afterwards, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.list_item_company_news_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemCompanyNewsArticleBinding bind(@NonNull View rootView) {
        // Lookup order is iv_image, rl_bottom_layout, tv_time, tv_title, tv_user_name, and that
        // order decides which name is reported: with tv_time and tv_title both missing, the block
        // breaks at tv_time, so only tv_time appears in the error.
        int id;
        missingId:
        {
            id = R.id.iv_image;
            DnImageView ivImage = (DnImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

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

            // The root is cast only after all five children are found, so a root that is not a
            // DnConstraintLayout throws ClassCastException here rather than the missing-view
            // error.
            return new ListItemCompanyNewsArticleBinding((DnConstraintLayout) rootView, ivImage, rlBottomLayout,
                    tvTime, tvTitle, tvUserName);
        }
        // The message carries the full resource name of the missing view, such as
        // com.galnera:id/tv_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
