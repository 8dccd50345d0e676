/*
 * Binds the item_hole_xiu_star_user layout, a DnLinearLayout root with six required children: two
 * layouts, an image view and three text views. Either inflate overload calls bind, which resolves
 * the six child ids in a fixed order and throws on the first absent one. The root itself is also
 * exposed as userLayout.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHoleXiuStarUserBinding implements ViewBinding {
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final DnLinearLayout btnLayout;

    @NonNull
    public final DnImageView ivBtn;

    @NonNull
    public final BaseLinearLayout titleLayout;

    @NonNull
    public final DnTextView tvBtn;

    @NonNull
    public final DnTextView tvDesc;

    @NonNull
    public final DnTextView tvTitle;

    /**
     * Refers to the same object as rootView, so getRoot() and userLayout return the same view.
     */
    @NonNull
    public final DnLinearLayout userLayout;

    private ItemHoleXiuStarUserBinding(@NonNull DnLinearLayout rootView,
            @NonNull DnLinearLayout btnLayout, @NonNull DnImageView ivBtn,
            @NonNull BaseLinearLayout titleLayout, @NonNull DnTextView tvBtn,
            @NonNull DnTextView tvDesc, @NonNull DnTextView tvTitle,
            @NonNull DnLinearLayout userLayout) {
        this.rootView = rootView;
        this.btnLayout = btnLayout;
        this.ivBtn = ivBtn;
        this.titleLayout = titleLayout;
        this.tvBtn = tvBtn;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.userLayout = userLayout;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHoleXiuStarUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHoleXiuStarUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; parent just supplies layout parameters. Attaching
        // happens through addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_hole_xiu_star_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHoleXiuStarUserBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // Lookups run in the order btn_layout, iv_btn, title_layout, tv_btn, tv_desc,
            // tv_title. Once one is missing, the later ones are not checked, so only the first gap
            // is reported.
            id = R.id.btn_layout;
            DnLinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
            if (btnLayout == null) {
                break missingId;
            }

            id = R.id.iv_btn;
            // findChildViewById is generic, so if the view with this id is of another class, this
            // assignment throws ClassCastException rather than yielding null.
            DnImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivBtn == null) {
                break missingId;
            }

            id = R.id.title_layout;
            BaseLinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.tv_btn;
            DnTextView tvBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvBtn == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            DnTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // No lookup is made for this field. It is the root itself cast to DnLinearLayout, and
            // a root of another class throws ClassCastException here.
            DnLinearLayout userLayout = (DnLinearLayout) rootView;

            return new ItemHoleXiuStarUserBinding((DnLinearLayout) rootView, btnLayout, ivBtn,
                    titleLayout, tvBtn, tvDesc, tvTitle, userLayout);
        }
        // For example, if btn_layout and iv_btn are found but title_layout is not, id holds
        // R.id.title_layout and the exception message carries that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
