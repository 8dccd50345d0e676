/*
 * Gives typed access to the fragment_club_background_container layout: its DnFrameLayout root, a
 * DnImageView, a TabLayout, a BaseFrameLayout, a BaseTextView and a ViewPager2. The two inflate
 * overloads create the tree and pass it to bind. bind resolves every child by id in sequence and
 * throws on the first one absent.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentClubBackgroundContainerBinding implements ViewBinding {
    @NonNull
    private final DnFrameLayout rootView;

    @NonNull
    public final DnImageView ivSearch;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final BaseFrameLayout tabLayoutWrapper;

    @NonNull
    public final BaseTextView tvManage;

    @NonNull
    public final ViewPager2 viewPager;

    private FragmentClubBackgroundContainerBinding(@NonNull DnFrameLayout rootView,
            @NonNull DnImageView ivSearch, @NonNull TabLayout tabLayout,
            @NonNull BaseFrameLayout tabLayoutWrapper, @NonNull BaseTextView tvManage,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.ivSearch = ivSearch;
        this.tabLayout = tabLayout;
        this.tabLayoutWrapper = tabLayoutWrapper;
        this.tvManage = tvManage;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public DnFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentClubBackgroundContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentClubBackgroundContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for the root's layout parameters; attaching is left to the
        // addView below, which runs only when attachToParent is true and then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_club_background_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentClubBackgroundContainerBinding bind(@NonNull View rootView) {
        // Stops at the first required child view that is missing and reports its resource name.
        int id;
        // ids are tried in the order iv_search, tab_layout, tab_layout_wrapper, tv_manage,
        // view_pager, and only the first missing one is reported. For example, with both tv_manage
        // and view_pager absent, the message names tv_manage.
        missingId: {
            id = R.id.iv_search;
            DnImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            // A view found under tab_layout that is not a TabLayout throws ClassCastException on
            // this assignment, since the generic lookup result is only type-checked here.
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tab_layout_wrapper;
            BaseFrameLayout tabLayoutWrapper = ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutWrapper == null) {
                break missingId;
            }

            id = R.id.tv_manage;
            BaseTextView tvManage = ViewBindings.findChildViewById(rootView, id);
            if (tvManage == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast to DnFrameLayout only once every child is found; a different root
            // type throws ClassCastException here.
            return new FragmentClubBackgroundContainerBinding((DnFrameLayout) rootView, ivSearch,
                    tabLayout, tabLayoutWrapper, tvManage, viewPager);
        }
        // getResourceName turns the failed id into its full name, so the message ends in, for
        // example, id/tv_manage.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
