/*
 * Holds direct references to the views of the item_moment_list_comment_v2_reply layout so callers
 * can reach each child without searching for it. Either inflate overload creates the layout with
 * the LayoutInflater and passes the new root to bind. bind looks up each child by resource id in a
 * fixed order and builds the instance only when every lookup succeeds. The root must be a
 * DnFrameLayout, and it also serves as llMomentCommentAll. All fields are final, so a binding
 * keeps pointing at the view tree it was built from.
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

import com.galnera.R;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMomentListCommentV2ReplyBinding implements ViewBinding {
    @NonNull
    private final DnFrameLayout rootView;

    @NonNull
    public final ImageView ivExcellentComment;

    @NonNull
    public final BaseImageView ivImage;

    @NonNull
    public final BaseImageView ivImageNoPass;

    @NonNull
    public final DnImageView ivMore;

    @NonNull
    public final DnImageView ivOppose;

    @NonNull
    public final DnImageView ivPraise;

    @NonNull
    public final BaseImageView ivSticker;

    @NonNull
    public final BaseImageView ivStickerNoPass;

    @NonNull
    public final DnLinearLayout llContentAll;

    @NonNull
    public final DnLinearLayout llFoldAndComment;

    @NonNull
    public final LinearLayout llLookMore;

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

    /**
     * Declared as a plain TextView, so bind's cast accepts any TextView subclass carrying the
     * tv_content id.
     */
    @NonNull
    public final TextView tvContent;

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
    public final DnTextView tvWhyFold;

    @NonNull
    public final DnTextView tvWhyNoShow;

    @NonNull
    public final View viewHolder;

    /**
     * Private, so instances come only from bind, which passes a non-null view for every parameter
     * after all lookups succeed.
     */
    private ItemMomentListCommentV2ReplyBinding(@NonNull DnFrameLayout rootView, @NonNull ImageView ivExcellentComment,
                                                @NonNull BaseImageView ivImage, @NonNull BaseImageView ivImageNoPass,
                                                @NonNull DnImageView ivMore, @NonNull DnImageView ivOppose, @NonNull DnImageView ivPraise,
                                                @NonNull BaseImageView ivSticker, @NonNull BaseImageView ivStickerNoPass,
                                                @NonNull DnLinearLayout llContentAll, @NonNull DnLinearLayout llFoldAndComment,
                                                @NonNull LinearLayout llLookMore, @NonNull DnFrameLayout llMomentCommentAll,
                                                @NonNull BaseLinearLayout llNoPassComment, @NonNull LinearLayout llOpposeAll,
                                                @NonNull LinearLayout llPraiseAll, @NonNull DnTextView tvAuthorPraised,
                                                @NonNull TextView tvContent, @NonNull DnTextView tvNoPassReason,
                                                @NonNull DnTextView tvNoPassTips, @NonNull DnTextView tvOpposeNum,
                                                @NonNull DnTextView tvPraiseNum, @NonNull DnTextView tvTime,
                                                @NonNull DnTextView tvWhyFold, @NonNull DnTextView tvWhyNoShow,
                                                @NonNull View viewHolder) {
        this.rootView = rootView;
        this.ivExcellentComment = ivExcellentComment;
        this.ivImage = ivImage;
        this.ivImageNoPass = ivImageNoPass;
        this.ivMore = ivMore;
        this.ivOppose = ivOppose;
        this.ivPraise = ivPraise;
        this.ivSticker = ivSticker;
        this.ivStickerNoPass = ivStickerNoPass;
        this.llContentAll = llContentAll;
        this.llFoldAndComment = llFoldAndComment;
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
        this.tvWhyFold = tvWhyFold;
        this.tvWhyNoShow = tvWhyNoShow;
        this.viewHolder = viewHolder;
    }

    @Override
    @NonNull
    public DnFrameLayout getRoot() {
        // Returns the same object stored in llMomentCommentAll, because bind passes the root for
        // both.
        return rootView;
    }

    @NonNull
    public static ItemMomentListCommentV2ReplyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML are not turned into
        // LayoutParams, and the view is left unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMomentListCommentV2ReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        // Always passes false here, so the parent only supplies LayoutParams for the root, and
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.item_moment_list_comment_v2_reply, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true; parent must then be non-null, or addView
            // throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMomentListCommentV2ReplyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.iv_excellent_comment;
            // Each lookup stores its id before searching, so a break leaves the id of the view
            // that was not found. A view found with the wrong class fails the cast with a
            // ClassCastException and is not reported through the message below. The lookups run in
            // field order, so if both iv_more and tv_time were absent, only iv_more would be
            // named.
            ImageView ivExcellentComment = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivExcellentComment == null) {
                break missingId;
            }

            id = R.id.iv_image;
            BaseImageView ivImage = (BaseImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_image_no_pass;
            BaseImageView ivImageNoPass = (BaseImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivImageNoPass == null) {
                break missingId;
            }

            id = R.id.iv_more;
            DnImageView ivMore = (DnImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.iv_oppose;
            DnImageView ivOppose = (DnImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivOppose == null) {
                break missingId;
            }

            id = R.id.iv_praise;
            DnImageView ivPraise = (DnImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPraise == null) {
                break missingId;
            }

            id = R.id.iv_sticker;
            BaseImageView ivSticker = (BaseImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSticker == null) {
                break missingId;
            }

            id = R.id.iv_sticker_no_pass;
            BaseImageView ivStickerNoPass = (BaseImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivStickerNoPass == null) {
                break missingId;
            }

            id = R.id.ll_content_all;
            DnLinearLayout llContentAll = (DnLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llContentAll == null) {
                break missingId;
            }

            id = R.id.ll_fold_and_comment;
            DnLinearLayout llFoldAndComment = (DnLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llFoldAndComment == null) {
                break missingId;
            }

            id = R.id.ll_look_more;
            LinearLayout llLookMore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llLookMore == null) {
                break missingId;
            }

            // The root is cast rather than searched for. A root that is not a DnFrameLayout throws
            // a ClassCastException here, after the earlier lookups have already succeeded.
            DnFrameLayout llMomentCommentAll = (DnFrameLayout) rootView;

            id = R.id.ll_no_pass_comment;
            BaseLinearLayout llNoPassComment = (BaseLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llNoPassComment == null) {
                break missingId;
            }

            id = R.id.ll_oppose_all;
            LinearLayout llOpposeAll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llOpposeAll == null) {
                break missingId;
            }

            id = R.id.ll_praise_all;
            LinearLayout llPraiseAll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llPraiseAll == null) {
                break missingId;
            }

            id = R.id.tv_author_praised;
            DnTextView tvAuthorPraised = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAuthorPraised == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_no_pass_reason;
            DnTextView tvNoPassReason = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNoPassReason == null) {
                break missingId;
            }

            id = R.id.tv_no_pass_tips;
            DnTextView tvNoPassTips = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNoPassTips == null) {
                break missingId;
            }

            id = R.id.tv_oppose_num;
            DnTextView tvOpposeNum = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOpposeNum == null) {
                break missingId;
            }

            id = R.id.tv_praise_num;
            DnTextView tvPraiseNum = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPraiseNum == null) {
                break missingId;
            }

            id = R.id.tv_time;
            DnTextView tvTime = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_why_fold;
            DnTextView tvWhyFold = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWhyFold == null) {
                break missingId;
            }

            id = R.id.tv_why_no_show;
            DnTextView tvWhyNoShow = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWhyNoShow == null) {
                break missingId;
            }

            id = R.id.view_holder;
            View viewHolder = ViewBindings.findChildViewById(rootView, id);
            if (viewHolder == null) {
                break missingId;
            }

            // Reached only after every lookup has returned a non-null view. The root is passed
            // twice, as rootView and as llMomentCommentAll.
            return new ItemMomentListCommentV2ReplyBinding((DnFrameLayout) rootView, ivExcellentComment, ivImage,
                    ivImageNoPass, ivMore, ivOppose, ivPraise, ivSticker, ivStickerNoPass, llContentAll,
                    llFoldAndComment, llLookMore, llMomentCommentAll, llNoPassComment, llOpposeAll, llPraiseAll,
                    tvAuthorPraised, tvContent, tvNoPassReason, tvNoPassTips, tvOpposeNum, tvPraiseNum, tvTime,
                    tvWhyFold, tvWhyNoShow, viewHolder);
        }
        // Converts the numeric id into its resource name for the message, for example
        // "com.galnera:id/iv_more".
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing partial is returned: all views found before the break are dropped, and the
        // caller gets this exception naming the first missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
