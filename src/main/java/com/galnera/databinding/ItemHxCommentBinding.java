/*
 * Gives typed access to the views of the item_hx_comment layout so callers never call findViewById
 * themselves. Both inflate overloads inflate the layout resource, optionally add the root to a
 * parent by hand, then pass the root to bind. bind looks up every required child by id, casts each
 * one to its declared type, and hands them all to the private constructor, which stores them in
 * final fields. If any required child is absent, bind throws instead of returning a partly filled
 * object. The root must be a DnFrameLayout.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.module.moment.binder.widget.TempCollapseLayout;
import com.galnera.widget.UserMarkFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each public field is set once in the constructor and never changes, so a binding stays tied to
 * the one view tree it was built from.
 */
public final class ItemHxCommentBinding implements ViewBinding {
    /**
     * Exposed only through getRoot(). It is the same instance as llRootview because bind passes
     * the root for both.
     */
    @NonNull
    private final DnFrameLayout rootView;

    /**
     * Filled from the view with id _fl_user_header_all. The constructor parameter keeps the
     * leading underscore and the field name does not.
     */
    @NonNull
    public final FrameLayout FlUserHeaderAll;

    @NonNull
    public final DnImageView ivAvatar;

    @NonNull
    public final ImageView ivAvatarMark;

    @NonNull
    public final ImageView ivCommentLabelLeft;

    @NonNull
    public final ImageView ivCommentLabelRight;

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
    public final LinearLayout llBottomMenu;

    @NonNull
    public final LinearLayout llCommentContent;

    @NonNull
    public final BaseLinearLayout llFoldAndComment;

    @NonNull
    public final BaseLinearLayout llNoPassComment;

    @NonNull
    public final LinearLayout llOpposeAll;

    @NonNull
    public final LinearLayout llPraiseAll;

    /**
     * Not looked up by id: bind assigns the root view itself here, so llRootview == getRoot()
     * always holds.
     */
    @NonNull
    public final DnFrameLayout llRootview;

    @NonNull
    public final LinearLayout llUserAll;

    /**
     * Only the reference is held here. Setting the adapter and layout manager is up to the caller,
     * and without them a RecyclerView shows no items.
     */
    @NonNull
    public final RecyclerView recyclerviewComment;

    @NonNull
    public final RelativeLayout relCommentboot;

    @NonNull
    public final DnTextView tvAuthor;

    @NonNull
    public final DnTextView tvAuthorPraised;

    /**
     * Typed as TempCollapseLayout, so bind casts the view with id tv_content to that class. The
     * layout must declare it with that type or the cast fails.
     */
    @NonNull
    public final TempCollapseLayout tvContent;

    @NonNull
    public final BaseTextView tvGalneraId;

    @NonNull
    public final DnTextView tvNoPassReason;

    @NonNull
    public final DnTextView tvNoPassTips;

    @NonNull
    public final DnTextView tvOpposeNum;

    @NonNull
    public final DnTextView tvPraiseNum;

    @NonNull
    public final DnTextView tvReleasetime;

    @NonNull
    public final DnTextView tvUsername;

    @NonNull
    public final DnTextView tvWhyFold;

    @NonNull
    public final DnTextView tvWhyNoShow;

    @NonNull
    public final UserMarkFrameLayout umlLayout;

    @NonNull
    public final DnView viewBottomLine;

    /**
     * Typed as plain View, so bind needs no cast for it and any view class carrying this id
     * passes.
     */
    @NonNull
    public final View viewPlaceholder;

    private ItemHxCommentBinding(@NonNull DnFrameLayout rootView,
            @NonNull FrameLayout _flUserHeaderAll, @NonNull DnImageView ivAvatar,
            @NonNull ImageView ivAvatarMark, @NonNull ImageView ivCommentLabelLeft,
            @NonNull ImageView ivCommentLabelRight, @NonNull BaseImageView ivImage,
            @NonNull BaseImageView ivImageNoPass, @NonNull DnImageView ivMore,
            @NonNull DnImageView ivOppose, @NonNull DnImageView ivPraise,
            @NonNull BaseImageView ivSticker, @NonNull BaseImageView ivStickerNoPass,
            @NonNull LinearLayout llBottomMenu, @NonNull LinearLayout llCommentContent,
            @NonNull BaseLinearLayout llFoldAndComment, @NonNull BaseLinearLayout llNoPassComment,
            @NonNull LinearLayout llOpposeAll, @NonNull LinearLayout llPraiseAll,
            @NonNull DnFrameLayout llRootview, @NonNull LinearLayout llUserAll,
            @NonNull RecyclerView recyclerviewComment, @NonNull RelativeLayout relCommentboot,
            @NonNull DnTextView tvAuthor, @NonNull DnTextView tvAuthorPraised,
            @NonNull TempCollapseLayout tvContent, @NonNull BaseTextView tvGalneraId,
            @NonNull DnTextView tvNoPassReason, @NonNull DnTextView tvNoPassTips,
            @NonNull DnTextView tvOpposeNum, @NonNull DnTextView tvPraiseNum,
            @NonNull DnTextView tvReleasetime, @NonNull DnTextView tvUsername,
            @NonNull DnTextView tvWhyFold, @NonNull DnTextView tvWhyNoShow,
            @NonNull UserMarkFrameLayout umlLayout, @NonNull DnView viewBottomLine,
            @NonNull View viewPlaceholder) {
        this.rootView = rootView;
        this.FlUserHeaderAll = _flUserHeaderAll;
        this.ivAvatar = ivAvatar;
        this.ivAvatarMark = ivAvatarMark;
        this.ivCommentLabelLeft = ivCommentLabelLeft;
        this.ivCommentLabelRight = ivCommentLabelRight;
        this.ivImage = ivImage;
        this.ivImageNoPass = ivImageNoPass;
        this.ivMore = ivMore;
        this.ivOppose = ivOppose;
        this.ivPraise = ivPraise;
        this.ivSticker = ivSticker;
        this.ivStickerNoPass = ivStickerNoPass;
        this.llBottomMenu = llBottomMenu;
        this.llCommentContent = llCommentContent;
        this.llFoldAndComment = llFoldAndComment;
        this.llNoPassComment = llNoPassComment;
        this.llOpposeAll = llOpposeAll;
        this.llPraiseAll = llPraiseAll;
        this.llRootview = llRootview;
        this.llUserAll = llUserAll;
        this.recyclerviewComment = recyclerviewComment;
        this.relCommentboot = relCommentboot;
        this.tvAuthor = tvAuthor;
        this.tvAuthorPraised = tvAuthorPraised;
        this.tvContent = tvContent;
        this.tvGalneraId = tvGalneraId;
        this.tvNoPassReason = tvNoPassReason;
        this.tvNoPassTips = tvNoPassTips;
        this.tvOpposeNum = tvOpposeNum;
        this.tvPraiseNum = tvPraiseNum;
        this.tvReleasetime = tvReleasetime;
        this.tvUsername = tvUsername;
        this.tvWhyFold = tvWhyFold;
        this.tvWhyNoShow = tvWhyNoShow;
        this.umlLayout = umlLayout;
        this.viewBottomLine = viewBottomLine;
        this.viewPlaceholder = viewPlaceholder;
    }

    /**
     * Returns the root handed to bind, narrowed to DnFrameLayout as ViewBinding allows.
     */
    @Override
    @NonNull
    public DnFrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no LayoutParams derived from a container. The
     * caller must attach it and supply params if needed.
     */
    @NonNull
    public static ItemHxCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent with attachToParent false is the usual adapter case. The inflater uses the
     * parent only to build matching LayoutParams and leaves the view unattached.
     */
    @NonNull
    public static ItemHxCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag to the inflater is always false, so inflate returns the layout root
        // itself rather than the parent. Attaching is done by hand below, so bind always receives
        // the layout root.
        View root = inflater.inflate(R.layout.item_hx_comment, parent, false);
        // parent must be non-null whenever attachToParent is true; otherwise parent.addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on a view already inflated from this layout, such as one recycled by an adapter.
     * Each call repeats all lookups, so callers that bind often should keep the result.
     */
    @NonNull
    public static ItemHxCommentBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first missing view.
        int id;
        // Before each lookup its id is stored in id. A null result breaks out of the block,
        // skipping construction, and id is left naming that view for the error below.
        missingId: {
            id = R.id._fl_user_header_all;
            // findChildViewById searches the views below rootView, not rootView itself. A view
            // found with the right id but of another class fails the cast with ClassCastException
            // rather than being reported as missing.
            FrameLayout _flUserHeaderAll = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (_flUserHeaderAll == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            DnImageView ivAvatar = (DnImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_avatar_mark;
            ImageView ivAvatarMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarMark == null) {
                break missingId;
            }

            id = R.id.iv_comment_label_left;
            ImageView ivCommentLabelLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCommentLabelLeft == null) {
                break missingId;
            }

            id = R.id.iv_comment_label_right;
            ImageView ivCommentLabelRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCommentLabelRight == null) {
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

            id = R.id.ll_bottom_menu;
            LinearLayout llBottomMenu = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llBottomMenu == null) {
                break missingId;
            }

            id = R.id.ll_comment_content;
            LinearLayout llCommentContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llCommentContent == null) {
                break missingId;
            }

            id = R.id.ll_fold_and_comment;
            BaseLinearLayout llFoldAndComment = (BaseLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llFoldAndComment == null) {
                break missingId;
            }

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

            // The cast sits between lookups, so a root of another type throws ClassCastException
            // here, after the earlier lookups already ran and before the later ones.
            DnFrameLayout llRootview = (DnFrameLayout) rootView;

            id = R.id.ll_user_all;
            LinearLayout llUserAll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llUserAll == null) {
                break missingId;
            }

            id = R.id.recyclerview_comment;
            RecyclerView recyclerviewComment = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewComment == null) {
                break missingId;
            }

            id = R.id.rel_commentboot;
            RelativeLayout relCommentboot = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relCommentboot == null) {
                break missingId;
            }

            id = R.id.tv_author;
            DnTextView tvAuthor = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAuthor == null) {
                break missingId;
            }

            id = R.id.tv_author_praised;
            DnTextView tvAuthorPraised = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAuthorPraised == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TempCollapseLayout tvContent = (TempCollapseLayout) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_galnera_id;
            BaseTextView tvGalneraId = (BaseTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGalneraId == null) {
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

            id = R.id.tv_releasetime;
            DnTextView tvReleasetime = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReleasetime == null) {
                break missingId;
            }

            id = R.id.tv_username;
            DnTextView tvUsername = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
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

            id = R.id.uml_layout;
            UserMarkFrameLayout umlLayout = (UserMarkFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (umlLayout == null) {
                break missingId;
            }

            id = R.id.view_bottom_line;
            DnView viewBottomLine = (DnView) ViewBindings.findChildViewById(rootView, id);
            if (viewBottomLine == null) {
                break missingId;
            }

            id = R.id.view_placeholder;
            // No cast is needed because the field type is View, so the only failure here is
            // absence.
            View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (viewPlaceholder == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded. Many arguments share a type, so
            // swapping two DnTextView or DnImageView arguments would still compile but bind the
            // wrong views; the order must follow the constructor's parameters.
            return new ItemHxCommentBinding((DnFrameLayout) rootView, _flUserHeaderAll, ivAvatar,
                    ivAvatarMark, ivCommentLabelLeft, ivCommentLabelRight, ivImage, ivImageNoPass,
                    ivMore, ivOppose, ivPraise, ivSticker, ivStickerNoPass, llBottomMenu,
                    llCommentContent, llFoldAndComment, llNoPassComment, llOpposeAll, llPraiseAll,
                    llRootview, llUserAll, recyclerviewComment, relCommentboot, tvAuthor,
                    tvAuthorPraised, tvContent, tvGalneraId, tvNoPassReason, tvNoPassTips, tvOpposeNum,
                    tvPraiseNum, tvReleasetime, tvUsername, tvWhyFold, tvWhyNoShow, umlLayout,
                    viewBottomLine, viewPlaceholder);
        }
        // id still holds the value set just before the break, which is the first missing view in
        // lookup order. For example, if iv_avatar is absent but _fl_user_header_all is found, id
        // equals R.id.iv_avatar and getResourceName turns it into its full package:type/entry
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as NullPointerException carrying the resource name, not as a
        // null field later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
