/*
 * Collects typed references to the views of the layout_hint_updata layout. Its NestedScrollView
 * root is exposed both through getRoot and as nsvRootViewAll. The two inflate overloads build the
 * view tree and pass its root to bind. bind looks up each required child by id in a fixed order,
 * then either returns a fully populated instance or throws at the first absent view. Every field
 * is final and set once in the private constructor, so instances come only from inflate or bind.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutHintUpdataBinding implements ViewBinding {

    /**
     * This is the same object as nsvRootViewAll, because bind casts the one root view for both
     * fields.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final DnImageView ivBack;

    @NonNull
    public final DnImageView ivHeadImg;

    @NonNull
    public final DnLinearLayout llContentAll;

    @NonNull
    public final NestedScrollView nsvRootViewAll;

    @NonNull
    public final DnTextView tvDescribe;

    @NonNull
    public final DnTextView tvNewestVersionCode;

    /**
     * Unlike the other text fields, this one is declared as a plain TextView. The lookup result is
     * cast to the local variable's declared type, so a view of the wrong type at that id throws
     * ClassCastException instead of being treated as missing.
     */
    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final DnTextView tvTitle;

    @NonNull
    public final DnTextView tvUpdata;

    private LayoutHintUpdataBinding(
        @NonNull NestedScrollView rootView,
        @NonNull DnImageView ivBack,
        @NonNull DnImageView ivHeadImg,
        @NonNull DnLinearLayout llContentAll,
        @NonNull NestedScrollView nsvRootViewAll,
        @NonNull DnTextView tvDescribe,
        @NonNull DnTextView tvNewestVersionCode,
        @NonNull TextView tvRemark,
        @NonNull DnTextView tvTitle,
        @NonNull DnTextView tvUpdata
    ) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivHeadImg = ivHeadImg;
        this.llContentAll = llContentAll;
        this.nsvRootViewAll = nsvRootViewAll;
        this.tvDescribe = tvDescribe;
        this.tvNewestVersionCode = tvNewestVersionCode;
        this.tvRemark = tvRemark;
        this.tvTitle = tvTitle;
        this.tvUpdata = tvUpdata;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHintUpdataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHintUpdataBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // With attachToRoot false, parent only provides layout parameters. The explicit addView
        // then attaches the view only when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_hint_updata, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHintUpdataBinding bind(@NonNull View rootView) {
        // Leaving the block early reports the id of the first view that was not found.
        int id;
        // Lookups run top to bottom and stop at the first miss. For example, if both iv_back and
        // tv_title are absent, id is left as R.id.iv_back and only that id is reported.
        missingId: {
            id = R.id.iv_back;
            DnImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_head_img;
            DnImageView ivHeadImg = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadImg == null) {
                break missingId;
            }

            id = R.id.ll_content_all;
            DnLinearLayout llContentAll = ViewBindings.findChildViewById(rootView, id);
            if (llContentAll == null) {
                break missingId;
            }

            // The root itself fills nsvRootViewAll, so no lookup is made for it. A root of another
            // type throws ClassCastException at this point, after the first three children were
            // already found.
            NestedScrollView nsvRootViewAll = (NestedScrollView) rootView;

            id = R.id.tv_describe;
            DnTextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvDescribe == null) {
                break missingId;
            }

            id = R.id.tv_newest_version_code;
            DnTextView tvNewestVersionCode = ViewBindings.findChildViewById(rootView, id);
            if (tvNewestVersionCode == null) {
                break missingId;
            }

            id = R.id.tv_remark;
            TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // This is the last lookup. Once it succeeds, all eight children are non-null, which
            // the constructor's NonNull parameters expect.
            id = R.id.tv_updata;
            DnTextView tvUpdata = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdata == null) {
                break missingId;
            }

            return new LayoutHintUpdataBinding(
                (NestedScrollView) rootView,
                ivBack,
                ivHeadImg,
                llContentAll,
                nsvRootViewAll,
                tvDescribe,
                tvNewestVersionCode,
                tvRemark,
                tvTitle,
                tvUpdata
            );
        }
        // Reached only through a break. For example, a missing tv_updata leaves id equal to
        // R.id.tv_updata, so the message ends with that resource's package:id/tv_updata name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
