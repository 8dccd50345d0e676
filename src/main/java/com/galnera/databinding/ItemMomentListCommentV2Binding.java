/*
 * Binds one inflated comment-item layout to typed references for its child views. The inflate
 * overloads inflate the layout resource and pass the root to bind. bind looks up each required
 * child by id in a fixed order, casts it to its widget type, and builds the binding only when
 * every lookup succeeds. A missing child stops the lookups at once and becomes a
 * NullPointerException naming that id's resource. Every field is final and assigned once in the
 * private constructor.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;
import com.galnera.R;
import com.galnera.widget.UserMarkFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one final reference per child view. The constructor is private, so instances come only
 * from bind or inflate, and every field is non-null once an instance exists.
 */
public final class ItemMomentListCommentV2Binding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot; it is the same object as llMomentCommentAll,
     * because bind passes the root view for both.
     */
    @NonNull
    private final DnConstraintLayout rootView;
    /**
     * Each public field below is the view found under its matching id in bind, cast to the
     * declared type, so callers can use them without null checks.
     */
    @NonNull
    public final ImageView ivAvatar;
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
    public final ImageView ivUserAvatarMark;
    @NonNull
    public final DnView lineView;
    @NonNull
    public final DnLinearLayout llContentAll;
    @NonNull
    public final DnLinearLayout llFoldAndComment;
    @NonNull
    public final LinearLayout llLookMore;
    /**
     * Not found by id: bind uses the root view itself for this field, so this field and getRoot
     * return the same layout.
     */
    @NonNull
    public final DnConstraintLayout llMomentCommentAll;
    @NonNull
    public final BaseLinearLayout llNoPassComment;
    @NonNull
    public final LinearLayout llOpposeAll;
    @NonNull
    public final LinearLayout llPraiseAll;
    @NonNull
    public final DnTextView tvAuthor;
    @NonNull
    public final DnTextView tvAuthorPraised;
    @NonNull
    public final QMUISpanTouchFixTextView tvContent;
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
    public final DnTextView tvTime;
    @NonNull
    public final DnTextView tvUserName;
    @NonNull
    public final DnTextView tvWhyFold;
    @NonNull
    public final DnTextView tvWhyNoShow;
    @NonNull
    public final UserMarkFrameLayout umlLayout;
    @NonNull
    public final FlexboxLayout userInfoLayout;
    /**
     * Typed as plain View because bind applies no cast to it, so any widget under that id is
     * accepted.
     */
    @NonNull
    public final View viewHolder;

    /**
     * Reached only from the success path of bind, after every lookup returned non-null; it stores
     * its arguments without checks.
     */
    private ItemMomentListCommentV2Binding(@NonNull DnConstraintLayout rootView,
            @NonNull ImageView ivAvatar, @NonNull ImageView ivCommentLabelLeft,
            @NonNull ImageView ivCommentLabelRight, @NonNull BaseImageView ivImage,
            @NonNull BaseImageView ivImageNoPass, @NonNull DnImageView ivMore,
            @NonNull DnImageView ivOppose, @NonNull DnImageView ivPraise,
            @NonNull BaseImageView ivSticker, @NonNull BaseImageView ivStickerNoPass,
            @NonNull ImageView ivUserAvatarMark, @NonNull DnView lineView,
            @NonNull DnLinearLayout llContentAll, @NonNull DnLinearLayout llFoldAndComment,
            @NonNull LinearLayout llLookMore, @NonNull DnConstraintLayout llMomentCommentAll,
            @NonNull BaseLinearLayout llNoPassComment, @NonNull LinearLayout llOpposeAll,
            @NonNull LinearLayout llPraiseAll, @NonNull DnTextView tvAuthor,
            @NonNull DnTextView tvAuthorPraised, @NonNull QMUISpanTouchFixTextView tvContent,
            @NonNull BaseTextView tvGalneraId, @NonNull DnTextView tvNoPassReason,
            @NonNull DnTextView tvNoPassTips, @NonNull DnTextView tvOpposeNum,
            @NonNull DnTextView tvPraiseNum, @NonNull DnTextView tvTime,
            @NonNull DnTextView tvUserName, @NonNull DnTextView tvWhyFold,
            @NonNull DnTextView tvWhyNoShow, @NonNull UserMarkFrameLayout umlLayout,
            @NonNull FlexboxLayout userInfoLayout, @NonNull View viewHolder) {
        // Many parameters share a type, so the argument order in bind must match this signature
        // exactly; swapping two DnTextView arguments there would still compile but bind the wrong
        // views.
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivCommentLabelLeft = ivCommentLabelLeft;
        this.ivCommentLabelRight = ivCommentLabelRight;
        this.ivImage = ivImage;
        this.ivImageNoPass = ivImageNoPass;
        this.ivMore = ivMore;
        this.ivOppose = ivOppose;
        this.ivPraise = ivPraise;
        this.ivSticker = ivSticker;
        this.ivStickerNoPass = ivStickerNoPass;
        this.ivUserAvatarMark = ivUserAvatarMark;
        this.lineView = lineView;
        this.llContentAll = llContentAll;
        this.llFoldAndComment = llFoldAndComment;
        this.llLookMore = llLookMore;
        this.llMomentCommentAll = llMomentCommentAll;
        this.llNoPassComment = llNoPassComment;
        this.llOpposeAll = llOpposeAll;
        this.llPraiseAll = llPraiseAll;
        this.tvAuthor = tvAuthor;
        this.tvAuthorPraised = tvAuthorPraised;
        this.tvContent = tvContent;
        this.tvGalneraId = tvGalneraId;
        this.tvNoPassReason = tvNoPassReason;
        this.tvNoPassTips = tvNoPassTips;
        this.tvOpposeNum = tvOpposeNum;
        this.tvPraiseNum = tvPraiseNum;
        this.tvTime = tvTime;
        this.tvUserName = tvUserName;
        this.tvWhyFold = tvWhyFold;
        this.tvWhyNoShow = tvWhyNoShow;
        this.umlLayout = umlLayout;
        this.userInfoLayout = userInfoLayout;
        this.viewHolder = viewHolder;
    }

    /**
     * Returns the narrower DnConstraintLayout type rather than View, so callers get the root's own
     * type without casting.
     */
    @Override
    @NonNull
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; with a null parent the inflater has no parent to
     * build layout params for the root from, so those are settled when the caller adds the view
     * somewhere.
     */
    @NonNull
    public static ItemMomentListCommentV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, since it is then
     * dereferenced directly.
     */
    @NonNull
    public static ItemMomentListCommentV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater create layout params suited to parent's type
        // from the root's XML attributes without adding the view. The add is done by hand below so
        // that bind always receives the layout's root; with true, the inflater would return the
        // parent instead.
        View root = inflater.inflate(R.layout.item_moment_list_comment_v2, parent, false);
        if (attachToParent) {
            // The view is added before bind runs, so if bind then throws, the incomplete item is
            // already in parent.
            parent.addView(root);
        }
        // Inflation alone does not prove the layout has every expected id, so bind performs that
        // check and may throw.
        return bind(root);
    }

    /**
     * Accepts the root of the item layout. It fails with ClassCastException if the root or a found
     * child is not of its expected type, and with NullPointerException if a required id is absent.
     */
    @NonNull
    public static ItemMomentListCommentV2Binding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which goes into the error message.
        int id;
        // The only normal exit from this labeled block is the return at its end, so leaving it
        // always means a lookup failed.
        missingId: {
            // id is assigned before each lookup so that at a break it still holds the id that was
            // not found. For example, if iv_avatar and iv_comment_label_left resolve but
            // iv_comment_label_right does not, the error reports iv_comment_label_right, and no
            // later id is looked up.
            id = R.id.iv_avatar;
            // The cast happens before the null check: a null result casts without error, while a
            // view of another class throws ClassCastException here.
            ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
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

            id = R.id.iv_user_avatar_mark;
            ImageView ivUserAvatarMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivUserAvatarMark == null) {
                break missingId;
            }

            id = R.id.line_view;
            DnView lineView = (DnView) ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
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

            // No lookup and no id change happen here, so this step cannot break out; if the root
            // is not a DnConstraintLayout the cast throws instead.
            DnConstraintLayout llMomentCommentAll = (DnConstraintLayout) rootView;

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
            // This field uses the QMUI span-touch text view type, so a plain TextView under this
            // id fails the cast rather than the null check.
            QMUISpanTouchFixTextView tvContent = (QMUISpanTouchFixTextView) ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.tv_time;
            DnTextView tvTime = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            DnTextView tvUserName = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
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

            id = R.id.user_info_layout;
            FlexboxLayout userInfoLayout = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
            if (userInfoLayout == null) {
                break missingId;
            }

            id = R.id.view_holder;
            // No cast here, so only absence can fail this last lookup.
            View viewHolder = ViewBindings.findChildViewById(rootView, id);
            if (viewHolder == null) {
                break missingId;
            }

            // The root is cast a second time here; the value is the same object already assigned
            // to llMomentCommentAll, which keeps both fields pointing at one view.
            return new ItemMomentListCommentV2Binding((DnConstraintLayout) rootView, ivAvatar,
                    ivCommentLabelLeft, ivCommentLabelRight, ivImage, ivImageNoPass, ivMore,
                    ivOppose, ivPraise, ivSticker, ivStickerNoPass, ivUserAvatarMark, lineView,
                    llContentAll, llFoldAndComment, llLookMore, llMomentCommentAll, llNoPassComment,
                    llOpposeAll, llPraiseAll, tvAuthor, tvAuthorPraised, tvContent, tvGalneraId,
                    tvNoPassReason, tvNoPassTips, tvOpposeNum, tvPraiseNum, tvTime, tvUserName,
                    tvWhyFold, tvWhyNoShow, umlLayout, userInfoLayout, viewHolder);
        }
        // Reached only by a break, so id names the first missing view in lookup order.
        // getResourceName gives the full package:type/entry name, ending for example in
        // id/tv_time, and throws Resources.NotFoundException if the id has no resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing is built or partially returned when a required view is absent; the caller gets
        // this exception instead of a binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
