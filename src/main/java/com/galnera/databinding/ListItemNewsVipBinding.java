/*
 * Wraps the list_item_news_vip layout so that callers reach its root and thirteen child views
 * through typed final fields instead of repeated id lookups. The inflate overloads inflate the
 * layout and, when asked, add it to a parent, then hand the root to bind. bind looks up each child
 * in a fixed order, stops at the first one missing, and turns its id into a readable resource name
 * for the exception. When every lookup succeeds, the private constructor stores the results, and
 * the binding holds those same views for as long as the caller keeps it.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

public final class ListItemNewsVipBinding implements ViewBinding {
    /**
     * This is the same view as homeItemAll. getRoot exposes it typed as DnLinearLayout.
     */
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final TextView homeAuthorName;

    /**
     * This is not looked up among the children. bind casts the root view into it, so it and
     * getRoot refer to one object.
     */
    @NonNull
    public final DnLinearLayout homeItemAll;

    @NonNull
    public final TextView homeItemCollection;

    @NonNull
    public final ImageView homeItemImg;

    @NonNull
    public final TextView homeItemProject;

    @NonNull
    public final TextView homeItemTime;

    @NonNull
    public final TextView homeItemTitle;

    @NonNull
    public final ImageView ic24Icon;

    /**
     * This is declared as DnTextView, so the view with id item_ad must be that class or a
     * subclass. A plain TextView there would make the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final DnTextView itemAd;

    @NonNull
    public final LinearLayout itemHomeFooter;

    @NonNull
    public final ImageView ivAudio;

    @NonNull
    public final LinearLayout llMore;

    @NonNull
    public final TextView tvColumnTitle;

    @NonNull
    public final TextView tvFlag;

    /**
     * The constructor is reached only from bind, after each argument has passed its null check,
     * which makes the NonNull annotations hold for every instance.
     */
    private ListItemNewsVipBinding(@NonNull DnLinearLayout rootView,
            @NonNull TextView homeAuthorName, @NonNull DnLinearLayout homeItemAll,
            @NonNull TextView homeItemCollection, @NonNull ImageView homeItemImg,
            @NonNull TextView homeItemProject, @NonNull TextView homeItemTime,
            @NonNull TextView homeItemTitle, @NonNull ImageView ic24Icon,
            @NonNull DnTextView itemAd, @NonNull LinearLayout itemHomeFooter,
            @NonNull ImageView ivAudio, @NonNull LinearLayout llMore,
            @NonNull TextView tvColumnTitle, @NonNull TextView tvFlag) {
        this.rootView = rootView;
        this.homeAuthorName = homeAuthorName;
        this.homeItemAll = homeItemAll;
        this.homeItemCollection = homeItemCollection;
        this.homeItemImg = homeItemImg;
        this.homeItemProject = homeItemProject;
        this.homeItemTime = homeItemTime;
        this.homeItemTitle = homeItemTitle;
        this.ic24Icon = ic24Icon;
        this.itemAd = itemAd;
        this.itemHomeFooter = itemHomeFooter;
        this.ivAudio = ivAudio;
        this.llMore = llMore;
        this.tvColumnTitle = tvColumnTitle;
        this.tvFlag = tvFlag;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemNewsVipBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form inflates with no parent and no attach. The returned root then
        // has no LayoutParams from a container until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemNewsVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false so the call returns the inflated root, which bind
        // needs. parent is still passed so the root's layout attributes become LayoutParams.
        View root = inflater.inflate(R.layout.list_item_news_vip, parent, false);
        // Attaching is done by hand, and only on request. Passing true with a null parent throws
        // at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order of checks decides which error a broken layout gets. Lookups follow the sequence
     * below, so the first absent id in that sequence is the one named, and later ones are never
     * tried.
     */
    @NonNull
    public static ListItemNewsVipBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below with its id.
        int id;
        missingId: {
            id = R.id.home_author_name;
            TextView homeAuthorName = ViewBindings.findChildViewById(rootView, id);
            if (homeAuthorName == null) {
                break missingId;
            }

            // The root must be a DnLinearLayout. This cast comes after the home_author_name
            // lookup, so a wrong root type is reported as a missing view only if that first child
            // is also absent. Otherwise it throws ClassCastException here.
            DnLinearLayout homeItemAll = (DnLinearLayout) rootView;

            id = R.id.home_item_collection;
            TextView homeItemCollection = ViewBindings.findChildViewById(rootView, id);
            if (homeItemCollection == null) {
                break missingId;
            }

            id = R.id.home_item_img;
            ImageView homeItemImg = ViewBindings.findChildViewById(rootView, id);
            if (homeItemImg == null) {
                break missingId;
            }

            id = R.id.home_item_project;
            TextView homeItemProject = ViewBindings.findChildViewById(rootView, id);
            if (homeItemProject == null) {
                break missingId;
            }

            id = R.id.home_item_time;
            TextView homeItemTime = ViewBindings.findChildViewById(rootView, id);
            if (homeItemTime == null) {
                break missingId;
            }

            id = R.id.home_item_title;
            TextView homeItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (homeItemTitle == null) {
                break missingId;
            }

            id = R.id.ic_24_icon;
            ImageView ic24Icon = ViewBindings.findChildViewById(rootView, id);
            if (ic24Icon == null) {
                break missingId;
            }

            id = R.id.item_ad;
            // findChildViewById returns whatever view type the assignment expects, so a view with
            // a matching id but another class fails here with ClassCastException, not with the
            // missing-view error.
            DnTextView itemAd = ViewBindings.findChildViewById(rootView, id);
            if (itemAd == null) {
                break missingId;
            }

            id = R.id.item_home_footer;
            LinearLayout itemHomeFooter = ViewBindings.findChildViewById(rootView, id);
            if (itemHomeFooter == null) {
                break missingId;
            }

            id = R.id.iv_audio;
            ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
            if (ivAudio == null) {
                break missingId;
            }

            id = R.id.ll_more;
            LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
            if (llMore == null) {
                break missingId;
            }

            id = R.id.tv_column_title;
            TextView tvColumnTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvColumnTitle == null) {
                break missingId;
            }

            id = R.id.tv_flag;
            TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
            if (tvFlag == null) {
                break missingId;
            }

            return new ListItemNewsVipBinding((DnLinearLayout) rootView, homeAuthorName, homeItemAll,
                    homeItemCollection, homeItemImg, homeItemProject, homeItemTime, homeItemTitle,
                    ic24Icon, itemAd, itemHomeFooter, ivAudio, llMore, tvColumnTitle, tvFlag);
        }
        // At this point id is the id of the lookup that broke out. If tv_flag were absent, the
        // message would end in a name of the form package:id/tv_flag.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
