/*
 * Binds the recommended-article item: a DnLinearLayout root with ad and video-time labels, a
 * picture and a video icon, like and collection groups that each hold an icon and a count, author
 * and title text, and a top divider. The inflate overloads build the tree and delegate to bind,
 * which searches thirteen IDs in a fixed order. bind throws, naming the first absent one, or
 * returns a binding whose fields are all non-null.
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
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemArticleDetailRelatedRecommendCommonArticleBinding implements ViewBinding {
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final DnTextView itemAd;

    @NonNull
    public final DnTextView itemVideoTime;

    @NonNull
    public final ImageView ivCollenction;

    /**
     * Typed as a TextView despite the iv prefix of its ID; bind casts it to TextView, so the
     * layout must place a TextView or subclass there.
     */
    @NonNull
    public final TextView ivCollenctionNum;

    @NonNull
    public final ImageView ivLike;

    /**
     * Like ivCollenctionNum, this is a TextView, though its ID has the iv prefix.
     */
    @NonNull
    public final TextView ivLikeNum;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final DnImageView ivVideo;

    @NonNull
    public final LinearLayout llCollenction;

    @NonNull
    public final LinearLayout llLike;

    @NonNull
    public final DnTextView tvAuthor;

    @NonNull
    public final DnTextView tvTitle;

    /**
     * Kept as a plain View, with no cast in bind, so any view type under view_top_divider
     * satisfies it.
     */
    @NonNull
    public final View viewTopDivider;

    /**
     * Several parameters share a type (four DnTextViews, three ImageViews, two TextViews, two
     * LinearLayouts), so a reordered argument would compile but bind the wrong view; keep the
     * order bind uses.
     */
    private ItemArticleDetailRelatedRecommendCommonArticleBinding(@NonNull DnLinearLayout rootView,
            @NonNull DnTextView itemAd, @NonNull DnTextView itemVideoTime,
            @NonNull ImageView ivCollenction, @NonNull TextView ivCollenctionNum,
            @NonNull ImageView ivLike, @NonNull TextView ivLikeNum, @NonNull ImageView ivPic,
            @NonNull DnImageView ivVideo, @NonNull LinearLayout llCollenction,
            @NonNull LinearLayout llLike, @NonNull DnTextView tvAuthor,
            @NonNull DnTextView tvTitle, @NonNull View viewTopDivider) {
        this.rootView = rootView;
        this.itemAd = itemAd;
        this.itemVideoTime = itemVideoTime;
        this.ivCollenction = ivCollenction;
        this.ivCollenctionNum = ivCollenctionNum;
        this.ivLike = ivLike;
        this.ivLikeNum = ivLikeNum;
        this.ivPic = ivPic;
        this.ivVideo = ivVideo;
        this.llCollenction = llCollenction;
        this.llLike = llLike;
        this.tvAuthor = tvAuthor;
        this.tvTitle = tvTitle;
        this.viewTopDivider = viewTopDivider;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemArticleDetailRelatedRecommendCommonArticleBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemArticleDetailRelatedRecommendCommonArticleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching happens below and then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_article_detail_related_recommend_common_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemArticleDetailRelatedRecommendCommonArticleBinding bind(
            @NonNull View rootView) {
        int id;
        // Lookups run in alphabetical order of field name. For example, if iv_like and tv_title
        // are both absent, iv_like is reported, because it is searched fifth and tv_title twelfth.
        missingId: {
            id = R.id.item_ad;
            DnTextView itemAd = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemAd == null) {
                break missingId;
            }

            id = R.id.item_video_time;
            DnTextView itemVideoTime = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemVideoTime == null) {
                break missingId;
            }

            id = R.id.iv_collenction;
            ImageView ivCollenction = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCollenction == null) {
                break missingId;
            }

            id = R.id.iv_collenction_num;
            TextView ivCollenctionNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ivCollenctionNum == null) {
                break missingId;
            }

            id = R.id.iv_like;
            ImageView ivLike = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.iv_like_num;
            TextView ivLikeNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ivLikeNum == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            ImageView ivPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.iv_video;
            DnImageView ivVideo = (DnImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivVideo == null) {
                break missingId;
            }

            id = R.id.ll_collenction;
            LinearLayout llCollenction = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llCollenction == null) {
                break missingId;
            }

            id = R.id.ll_like;
            LinearLayout llLike = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llLike == null) {
                break missingId;
            }

            id = R.id.tv_author;
            DnTextView tvAuthor = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAuthor == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_top_divider;
            // No cast is applied, so only the view's absence can stop the binding at this step.
            View viewTopDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewTopDivider == null) {
                break missingId;
            }

            // The root must be a DnLinearLayout, or this cast throws ClassCastException after
            // every lookup has succeeded.
            return new ItemArticleDetailRelatedRecommendCommonArticleBinding((DnLinearLayout) rootView,
                    itemAd, itemVideoTime, ivCollenction, ivCollenctionNum, ivLike, ivLikeNum,
                    ivPic, ivVideo, llCollenction, llLike, tvAuthor, tvTitle, viewTopDivider);
        }
        // Reached only through a break; id holds the first of the thirteen IDs that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
