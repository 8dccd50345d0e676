/*
 * Binds the activity_extra_list layout, which holds two image views, two text views and a
 * ViewPager beneath a DnLinearLayout root. Both inflate overloads end in bind, which performs all
 * five id lookups once so that callers use the stored fields afterwards. bind can also be called
 * directly on a tree inflated elsewhere, as long as that tree came from this layout.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityExtraListBinding implements ViewBinding {

    @NonNull
    private final DnLinearLayout rootView;
    @NonNull
    public final DnImageView ivBack;
    @NonNull
    public final DnImageView ivSearch;
    @NonNull
    public final DnTextView tvDeep;
    @NonNull
    public final DnTextView tvExtra;
    /**
     * This is the AndroidX ViewPager, not one of the Dn widgets, so the layout must declare
     * view_pager with that class or a subclass for the cast in bind to succeed.
     */
    @NonNull
    public final ViewPager viewPager;

    private ActivityExtraListBinding(@NonNull DnLinearLayout rootView, @NonNull DnImageView ivBack,
            @NonNull DnImageView ivSearch, @NonNull DnTextView tvDeep, @NonNull DnTextView tvExtra,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivSearch = ivSearch;
        this.tvDeep = tvDeep;
        this.tvExtra = tvExtra;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExtraListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExtraListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps root as the inflated top view instead of the parent; parent only
        // lends layout parameters.
        View root = inflater.inflate(R.layout.activity_extra_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExtraListBinding bind(@NonNull View rootView) {
        // The id of each lookup is kept so a missing view can be named in the exception.
        int id;
        // The five lookups go iv_back, iv_search, tv_deep, tv_extra, view_pager. The first null
        // breaks out with id left at that entry, and reaching the throw below means some view was
        // absent.
        missingId: {
            id = R.id.iv_back;
            DnImageView ivBack = (DnImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_search;
            DnImageView ivSearch = (DnImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.tv_deep;
            DnTextView tvDeep = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDeep == null) {
                break missingId;
            }

            id = R.id.tv_extra;
            DnTextView tvExtra = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvExtra == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityExtraListBinding((DnLinearLayout) rootView, ivBack, ivSearch, tvDeep,
                    tvExtra, viewPager);
        }
        // getResourceName maps the int id back to its package:type/entry string for a readable
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
