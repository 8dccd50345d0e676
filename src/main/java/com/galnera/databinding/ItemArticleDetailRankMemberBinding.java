/*
 * Binds the rank-member item: a LinearLayout root with three FrameLayout slots and three
 * DnImageView icons, named one, two and three. The inflate overloads build the root and call bind,
 * which searches six IDs in turn and stops at the first absent one. Fields, constructor parameters
 * and lookups all run in the order one, three, two rather than numeric order, so arguments must be
 * matched by name.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemArticleDetailRankMemberBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flOne;

    @NonNull
    public final FrameLayout flThree;

    @NonNull
    public final FrameLayout flTwo;

    @NonNull
    public final DnImageView ivOne;

    @NonNull
    public final DnImageView ivThree;

    @NonNull
    public final DnImageView ivTwo;

    /**
     * Arguments follow the order one, three, two. The three FrameLayouts share a type, as do the
     * three image views, so a swapped argument would still compile but bind the wrong view.
     */
    private ItemArticleDetailRankMemberBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flOne, @NonNull FrameLayout flThree, @NonNull FrameLayout flTwo,
            @NonNull DnImageView ivOne, @NonNull DnImageView ivThree, @NonNull DnImageView ivTwo) {
        this.rootView = rootView;
        this.flOne = flOne;
        this.flThree = flThree;
        this.flTwo = flTwo;
        this.ivOne = ivOne;
        this.ivThree = ivThree;
        this.ivTwo = ivTwo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemArticleDetailRankMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemArticleDetailRankMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.item_article_detail_rank_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemArticleDetailRankMemberBinding bind(@NonNull View rootView) {
        int id;
        // Frame lookups run before image lookups. For example, if fl_two and iv_one are both
        // absent, fl_two is reported, since it is searched third and iv_one fourth.
        missingId: {
            id = R.id.fl_one;
            FrameLayout flOne = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flOne == null) {
                break missingId;
            }

            id = R.id.fl_three;
            FrameLayout flThree = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flThree == null) {
                break missingId;
            }

            id = R.id.fl_two;
            FrameLayout flTwo = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flTwo == null) {
                break missingId;
            }

            id = R.id.iv_one;
            DnImageView ivOne = (DnImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivOne == null) {
                break missingId;
            }

            id = R.id.iv_three;
            DnImageView ivThree = (DnImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivThree == null) {
                break missingId;
            }

            id = R.id.iv_two;
            DnImageView ivTwo = (DnImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTwo == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException after all
            // six lookups have succeeded.
            return new ItemArticleDetailRankMemberBinding((LinearLayout) rootView, flOne, flThree,
                    flTwo, ivOne, ivThree, ivTwo);
        }
        // Reached only through a break; id names the first view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
