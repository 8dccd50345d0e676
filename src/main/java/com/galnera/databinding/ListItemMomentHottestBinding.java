/*
 * Holds typed references to the views of the list_item_moment_hottest layout, a DnFrameLayout root
 * with eleven required descendants. The inflate overloads create the tree, and bind resolves every
 * descendant by ID in a fixed order. bind returns a holder whose fields callers read directly. If
 * any descendant is missing, the holder is never built, so a caller either gets every field filled
 * or gets an exception.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemMomentHottestBinding implements ViewBinding {
    @NonNull
    private final DnFrameLayout rootView;

    /**
     * Same object as rootView, since bind assigns the cast root to both.
     */
    @NonNull
    public final DnFrameLayout flRoot;

    @NonNull
    public final DnTextView itemAd;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final LinearLayout llVipLabelAll;

    @NonNull
    public final TextView tvFreeLabel;

    @NonNull
    public final DnTextView tvJoinPersonNum;

    @NonNull
    public final TextView tvProLabel;

    @NonNull
    public final DnTextView tvTag;

    @NonNull
    public final DnTextView tvTime;

    @NonNull
    public final DnTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvTop;

    /**
     * Declared as a plain View, so any view type carrying view_vip_line satisfies the lookup.
     */
    @NonNull
    public final View viewVipLine;

    private ListItemMomentHottestBinding(@NonNull DnFrameLayout rootView,
            @NonNull DnFrameLayout flRoot, @NonNull DnTextView itemAd, @NonNull ImageView ivImage,
            @NonNull LinearLayout llVipLabelAll, @NonNull TextView tvFreeLabel,
            @NonNull DnTextView tvJoinPersonNum, @NonNull TextView tvProLabel,
            @NonNull DnTextView tvTag, @NonNull DnTextView tvTime, @NonNull DnTextView tvTitle,
            @NonNull AppCompatTextView tvTop, @NonNull View viewVipLine) {
        this.rootView = rootView;
        this.flRoot = flRoot;
        this.itemAd = itemAd;
        this.ivImage = ivImage;
        this.llVipLabelAll = llVipLabelAll;
        this.tvFreeLabel = tvFreeLabel;
        this.tvJoinPersonNum = tvJoinPersonNum;
        this.tvProLabel = tvProLabel;
        this.tvTag = tvTag;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvTop = tvTop;
        this.viewVipLine = viewVipLine;
    }

    @Override
    @NonNull
    public DnFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemMomentHottestBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false. With no parent, the inflated root gets no parent-derived
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemMomentHottestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly, which keeps the returned view as the layout root
        // rather than the parent. The conditional addView then attaches it when asked, and that
        // call needs a non-null parent.
        View root = inflater.inflate(R.layout.list_item_moment_hottest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemMomentHottestBinding bind(@NonNull View rootView) {
        // The root is taken by cast because the child lookups below never match the view they
        // start from. A root that is not a DnFrameLayout throws ClassCastException before item_ad
        // is searched.
        DnFrameLayout flRoot = (DnFrameLayout) rootView;

        int id = R.id.item_ad;
        // Lookups run in field order and stop at the first null. id keeps the ID of that failed
        // lookup, so the exception names only the first gap, even when several views are missing.
        missingId: {
            // findChildViewById is generic and takes its return type from the variable. A view
            // with this ID but of an incompatible class fails with ClassCastException on this
            // assignment, not with the missing-view message.
            DnTextView itemAd = ViewBindings.findChildViewById(rootView, id);
            if (itemAd == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.ll_vip_label_all;
            LinearLayout llVipLabelAll = ViewBindings.findChildViewById(rootView, id);
            if (llVipLabelAll == null) {
                break missingId;
            }

            id = R.id.tv_free_label;
            TextView tvFreeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvFreeLabel == null) {
                break missingId;
            }

            id = R.id.tv_join_person_num;
            DnTextView tvJoinPersonNum = ViewBindings.findChildViewById(rootView, id);
            if (tvJoinPersonNum == null) {
                break missingId;
            }

            id = R.id.tv_pro_label;
            TextView tvProLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvProLabel == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            DnTextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tv_time;
            DnTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_top;
            AppCompatTextView tvTop = ViewBindings.findChildViewById(rootView, id);
            if (tvTop == null) {
                break missingId;
            }

            id = R.id.view_vip_line;
            View viewVipLine = ViewBindings.findChildViewById(rootView, id);
            if (viewVipLine == null) {
                break missingId;
            }

            // Reached only after all eleven lookups return non-null, so every @NonNull field of
            // the holder is filled.
            return new ListItemMomentHottestBinding((DnFrameLayout) rootView, flRoot, itemAd, ivImage,
                    llVipLabelAll, tvFreeLabel, tvJoinPersonNum, tvProLabel, tvTag, tvTime, tvTitle,
                    tvTop, viewVipLine);
        }
        // Runs only after a break, with id set to the failed lookup. getResourceName renders it as
        // package:type/entry for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
