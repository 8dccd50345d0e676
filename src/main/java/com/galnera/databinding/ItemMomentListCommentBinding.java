/*
 * Binds the views of the item_moment_list_comment layout to typed fields. The flow matches the
 * other bindings: inflate creates the tree, bind finds each required child by id in a fixed order,
 * and the private constructor stores them. If any child is absent, bind throws
 * NullPointerException naming the first missing id, so callers never receive a partly filled
 * binding. The root must be a DnFrameLayout, and it is also exposed as llMomentCommentAll.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMomentListCommentBinding implements ViewBinding {
    /**
     * Returned by getRoot as a DnFrameLayout, the type bind casts the inflated root to.
     */
    @NonNull
    private final DnFrameLayout rootView;

    @NonNull
    public final ImageView ivCommentLabelLeft;

    @NonNull
    public final ImageView ivCommentLabelRight;

    @NonNull
    public final DnImageView ivOppose;

    @NonNull
    public final DnImageView ivPraise;

    @NonNull
    public final DnLinearLayout llContentAll;

    @NonNull
    public final LinearLayout llLookMore;

    /**
     * Holds the same object as rootView, because bind assigns it by casting the root instead of
     * searching for it.
     */
    @NonNull
    public final DnFrameLayout llMomentCommentAll;

    @NonNull
    public final BaseLinearLayout llNoPassComment;

    @NonNull
    public final LinearLayout llOpposeAll;

    @NonNull
    public final LinearLayout llPraiseAll;

    @NonNull
    public final DnTextView tvAuthorPraised;

    @NonNull
    public final DnTextView tvContent;

    @NonNull
    public final DnTextView tvNoPassReason;

    @NonNull
    public final DnTextView tvNoPassTips;

    @NonNull
    public final DnTextView tvOpposeNum;

    @NonNull
    public final DnTextView tvPraiseNum;

    @NonNull
    public final DnTextView tvTime;

    @NonNull
    public final DnTextView tvWhyNoShow;

    /**
     * Typed as a plain View, so any view class with the view_holder id satisfies the lookup.
     */
    @NonNull
    public final View viewHolder;

    private ItemMomentListCommentBinding(@NonNull DnFrameLayout rootView,
            @NonNull ImageView ivCommentLabelLeft, @NonNull ImageView ivCommentLabelRight,
            @NonNull DnImageView ivOppose, @NonNull DnImageView ivPraise,
            @NonNull DnLinearLayout llContentAll, @NonNull LinearLayout llLookMore,
            @NonNull DnFrameLayout llMomentCommentAll, @NonNull BaseLinearLayout llNoPassComment,
            @NonNull LinearLayout llOpposeAll, @NonNull LinearLayout llPraiseAll,
            @NonNull DnTextView tvAuthorPraised, @NonNull DnTextView tvContent,
            @NonNull DnTextView tvNoPassReason, @NonNull DnTextView tvNoPassTips,
            @NonNull DnTextView tvOpposeNum, @NonNull DnTextView tvPraiseNum,
            @NonNull DnTextView tvTime, @NonNull DnTextView tvWhyNoShow, @NonNull View viewHolder) {
        this.rootView = rootView;
        this.ivCommentLabelLeft = ivCommentLabelLeft;
        this.ivCommentLabelRight = ivCommentLabelRight;
        this.ivOppose = ivOppose;
        this.ivPraise = ivPraise;
        this.llContentAll = llContentAll;
        this.llLookMore = llLookMore;
        this.llMomentCommentAll = llMomentCommentAll;
        this.llNoPassComment = llNoPassComment;
        this.llOpposeAll = llOpposeAll;
        this.llPraiseAll = llPraiseAll;
        this.tvAuthorPraised = tvAuthorPraised;
        this.tvContent = tvContent;
        this.tvNoPassReason = tvNoPassReason;
        this.tvNoPassTips = tvNoPassTips;
        this.tvOpposeNum = tvOpposeNum;
        this.tvPraiseNum = tvPraiseNum;
        this.tvTime = tvTime;
        this.tvWhyNoShow = tvWhyNoShow;
        this.viewHolder = viewHolder;
    }

    @Override
    @NonNull
    public DnFrameLayout getRoot() {
        return rootView;
    }

    /**
     * Leaves the root unattached, and because no parent is given, the root layout's own layout
     * params are not applied.
     */
    @NonNull
    public static ItemMomentListCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets the parent only for layout params and is told not to attach. If
     * attachToParent is true, the root is added here with addView, so parent must then be
     * non-null.
     */
    @NonNull
    public static ItemMomentListCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_moment_list_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Nineteen children are looked up in the order of the statements below. If several are
     * missing, the earliest one decides the message. Casting rootView to DnFrameLayout fails with
     * ClassCastException when the root has another type.
     */
    @NonNull
    public static ItemMomentListCommentBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below with its id.
        int id;
        // Each lookup first stores its id in id and breaks out if the view is missing. Reaching
        // the code after this block therefore means id names the view that was not found. For
        // example, with iv_oppose absent, the two label images are found, then id becomes
        // R.id.iv_oppose and the break runs.
        missingId: {
            id = R.id.iv_comment_label_left;
            ImageView ivCommentLabelLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivCommentLabelLeft == null) {
                break missingId;
            }

            id = R.id.iv_comment_label_right;
            ImageView ivCommentLabelRight = ViewBindings.findChildViewById(rootView, id);
            if (ivCommentLabelRight == null) {
                break missingId;
            }

            id = R.id.iv_oppose;
            DnImageView ivOppose = ViewBindings.findChildViewById(rootView, id);
            if (ivOppose == null) {
                break missingId;
            }

            id = R.id.iv_praise;
            DnImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
            if (ivPraise == null) {
                break missingId;
            }

            id = R.id.ll_content_all;
            DnLinearLayout llContentAll = ViewBindings.findChildViewById(rootView, id);
            if (llContentAll == null) {
                break missingId;
            }

            id = R.id.ll_look_more;
            LinearLayout llLookMore = ViewBindings.findChildViewById(rootView, id);
            if (llLookMore == null) {
                break missingId;
            }

            // The root is taken as this view directly, so id is not updated and this step cannot
            // trigger the missing-view error.
            DnFrameLayout llMomentCommentAll = (DnFrameLayout) rootView;

            id = R.id.ll_no_pass_comment;
            BaseLinearLayout llNoPassComment = ViewBindings.findChildViewById(rootView, id);
            if (llNoPassComment == null) {
                break missingId;
            }

            id = R.id.ll_oppose_all;
            LinearLayout llOpposeAll = ViewBindings.findChildViewById(rootView, id);
            if (llOpposeAll == null) {
                break missingId;
            }

            id = R.id.ll_praise_all;
            LinearLayout llPraiseAll = ViewBindings.findChildViewById(rootView, id);
            if (llPraiseAll == null) {
                break missingId;
            }

            id = R.id.tv_author_praised;
            DnTextView tvAuthorPraised = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthorPraised == null) {
                break missingId;
            }

            id = R.id.tv_content;
            DnTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_no_pass_reason;
            DnTextView tvNoPassReason = ViewBindings.findChildViewById(rootView, id);
            if (tvNoPassReason == null) {
                break missingId;
            }

            id = R.id.tv_no_pass_tips;
            DnTextView tvNoPassTips = ViewBindings.findChildViewById(rootView, id);
            if (tvNoPassTips == null) {
                break missingId;
            }

            id = R.id.tv_oppose_num;
            DnTextView tvOpposeNum = ViewBindings.findChildViewById(rootView, id);
            if (tvOpposeNum == null) {
                break missingId;
            }

            id = R.id.tv_praise_num;
            DnTextView tvPraiseNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPraiseNum == null) {
                break missingId;
            }

            id = R.id.tv_time;
            DnTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_why_no_show;
            DnTextView tvWhyNoShow = ViewBindings.findChildViewById(rootView, id);
            if (tvWhyNoShow == null) {
                break missingId;
            }

            id = R.id.view_holder;
            // No cast narrower than View is needed here, so only the id has to match.
            View viewHolder = ViewBindings.findChildViewById(rootView, id);
            if (viewHolder == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeeded, so every argument is non-null.
            // rootView is cast again because the constructor requires a DnFrameLayout.
            return new ItemMomentListCommentBinding((DnFrameLayout) rootView, ivCommentLabelLeft,
                    ivCommentLabelRight, ivOppose, ivPraise, llContentAll, llLookMore,
                    llMomentCommentAll, llNoPassComment, llOpposeAll, llPraiseAll, tvAuthorPraised,
                    tvContent, tvNoPassReason, tvNoPassTips, tvOpposeNum, tvPraiseNum, tvTime,
                    tvWhyNoShow, viewHolder);
        }
        // Turns the failed int id into a resource name such as one ending in id/iv_oppose, so the
        // exception names the layout child that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
