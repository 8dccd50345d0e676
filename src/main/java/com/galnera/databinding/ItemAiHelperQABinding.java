/*
 * Wraps an inflated item_ai_helper_q_a layout rooted in a BaseLinearLayout and exposes its
 * eighteen required child views as typed final fields. Among them are three DnFrameLayout views,
 * an answer container, five image views, two linear layouts, three text views and four plain
 * views. Both inflate overloads build the tree from resources and pass it to bind, which resolves
 * every child by ID in a fixed order and constructs the binding only when all eighteen were found.
 * A missing child makes bind throw with its resource name, so callers never receive a binding with
 * an unset field.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAiHelperQABinding implements ViewBinding {
    /**
     * Private; it is the same view passed to bind, and getRoot returns it with its concrete type.
     */
    @NonNull
    private final BaseLinearLayout rootView;

    @NonNull
    public final DnFrameLayout flAgree;

    @NonNull
    public final BaseFrameLayout flAnswer;

    @NonNull
    public final DnFrameLayout flDisAgree;

    @NonNull
    public final DnFrameLayout flShare;

    @NonNull
    public final DnImageView ivAgree;

    @NonNull
    public final DnImageView ivAvatar;

    @NonNull
    public final DnImageView ivDisAgree;

    @NonNull
    public final DnImageView ivIcon;

    /**
     * Unlike the other image fields this is a plain ImageView, so any ImageView at iv_loading_gif
     * satisfies bind, while the other image IDs need a DnImageView.
     */
    @NonNull
    public final ImageView ivLoadingGif;

    @NonNull
    public final BaseLinearLayout llBottomAction;

    @NonNull
    public final BaseLinearLayout llLoading;

    @NonNull
    public final DnTextView tvAnswer;

    @NonNull
    public final DnTextView tvQuestion;

    @NonNull
    public final DnTextView tvTips;

    @NonNull
    public final DnView viewPoint1;

    @NonNull
    public final DnView viewPoint2;

    @NonNull
    public final DnView viewPoint3;

    @NonNull
    public final DnView viewSpace;

    /**
     * Private so only bind creates instances, and bind calls it only after all eighteen lookups
     * succeed.
     */
    private ItemAiHelperQABinding(@NonNull BaseLinearLayout rootView,
            @NonNull DnFrameLayout flAgree, @NonNull BaseFrameLayout flAnswer,
            @NonNull DnFrameLayout flDisAgree, @NonNull DnFrameLayout flShare,
            @NonNull DnImageView ivAgree, @NonNull DnImageView ivAvatar,
            @NonNull DnImageView ivDisAgree, @NonNull DnImageView ivIcon,
            @NonNull ImageView ivLoadingGif, @NonNull BaseLinearLayout llBottomAction,
            @NonNull BaseLinearLayout llLoading, @NonNull DnTextView tvAnswer,
            @NonNull DnTextView tvQuestion, @NonNull DnTextView tvTips, @NonNull DnView viewPoint1,
            @NonNull DnView viewPoint2, @NonNull DnView viewPoint3, @NonNull DnView viewSpace) {
        this.rootView = rootView;
        this.flAgree = flAgree;
        this.flAnswer = flAnswer;
        this.flDisAgree = flDisAgree;
        this.flShare = flShare;
        this.ivAgree = ivAgree;
        this.ivAvatar = ivAvatar;
        this.ivDisAgree = ivDisAgree;
        this.ivIcon = ivIcon;
        this.ivLoadingGif = ivLoadingGif;
        this.llBottomAction = llBottomAction;
        this.llLoading = llLoading;
        this.tvAnswer = tvAnswer;
        this.tvQuestion = tvQuestion;
        this.tvTips = tvTips;
        this.viewPoint1 = viewPoint1;
        this.viewPoint2 = viewPoint2;
        this.viewPoint3 = viewPoint3;
        this.viewSpace = viewSpace;
    }

    @Override
    @NonNull
    public BaseLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAiHelperQABinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add getRoot to a
        // view tree itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAiHelperQABinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root that bind expects rather
        // than parent, while a given parent still supplies layout params.
        View root = inflater.inflate(R.layout.item_ai_helper_q_a, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and then parent must be non-null, since
            // addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAiHelperQABinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        // Any null lookup breaks out of this block, skipping the constructor and leaving id set to
        // the child that was not found.
        missingId: {
            id = R.id.fl_agree;
            DnFrameLayout flAgree = ViewBindings.findChildViewById(rootView, id);
            if (flAgree == null) {
                break missingId;
            }

            id = R.id.fl_answer;
            BaseFrameLayout flAnswer = ViewBindings.findChildViewById(rootView, id);
            if (flAnswer == null) {
                break missingId;
            }

            id = R.id.fl_dis_agree;
            DnFrameLayout flDisAgree = ViewBindings.findChildViewById(rootView, id);
            if (flDisAgree == null) {
                break missingId;
            }

            id = R.id.fl_share;
            DnFrameLayout flShare = ViewBindings.findChildViewById(rootView, id);
            if (flShare == null) {
                break missingId;
            }

            id = R.id.iv_agree;
            DnImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
            if (ivAgree == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            DnImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_dis_agree;
            DnImageView ivDisAgree = ViewBindings.findChildViewById(rootView, id);
            if (ivDisAgree == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            DnImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // This is the ninth lookup. If iv_loading_gif is absent, the eight children above were
            // found, the nine below are never searched, and the message ends in id/iv_loading_gif.
            id = R.id.iv_loading_gif;
            ImageView ivLoadingGif = ViewBindings.findChildViewById(rootView, id);
            if (ivLoadingGif == null) {
                break missingId;
            }

            id = R.id.ll_bottom_action;
            BaseLinearLayout llBottomAction = ViewBindings.findChildViewById(rootView, id);
            if (llBottomAction == null) {
                break missingId;
            }

            id = R.id.ll_loading;
            BaseLinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
            if (llLoading == null) {
                break missingId;
            }

            id = R.id.tv_answer;
            DnTextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswer == null) {
                break missingId;
            }

            id = R.id.tv_question;
            DnTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            DnTextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.view_point_1;
            DnView viewPoint1 = ViewBindings.findChildViewById(rootView, id);
            if (viewPoint1 == null) {
                break missingId;
            }

            id = R.id.view_point_2;
            DnView viewPoint2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPoint2 == null) {
                break missingId;
            }

            id = R.id.view_point_3;
            DnView viewPoint3 = ViewBindings.findChildViewById(rootView, id);
            if (viewPoint3 == null) {
                break missingId;
            }

            id = R.id.view_space;
            DnView viewSpace = ViewBindings.findChildViewById(rootView, id);
            if (viewSpace == null) {
                break missingId;
            }

            // The view passed to bind must be a BaseLinearLayout, or this cast throws
            // ClassCastException after all children were found.
            return new ItemAiHelperQABinding((BaseLinearLayout) rootView, flAgree, flAnswer,
                    flDisAgree, flShare, ivAgree, ivAvatar, ivDisAgree, ivIcon, ivLoadingGif,
                    llBottomAction, llLoading, tvAnswer, tvQuestion, tvTips, viewPoint1, viewPoint2,
                    viewPoint3, viewSpace);
        }
        // The integer ID is turned into its package:type/entry name so the message identifies the
        // child by resource name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
