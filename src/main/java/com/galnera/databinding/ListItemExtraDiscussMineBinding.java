/*
 * Gives typed references to the views of the list_item_extra_discuss_mine layout, so callers reach
 * each child without repeated id lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds each required child by id in a fixed order, casts it to its expected
 * class and hands them all to the private constructor. The resulting object holds only final
 * references, and getRoot and llRoot return the same root view. If any required child is absent,
 * bind stops at that id and throws an exception naming the resource, so a partly filled binding is
 * never returned.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.UserMarkFrameLayout;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.percentagegraph.PercentageGraphView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemExtraDiscussMineBinding implements ViewBinding {
    /**
     * Root of the bound tree. bind stores the same object here and in llRoot, so anything applied
     * to one is applied to the other.
     */
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final DnConstraintLayout commentLayout;

    @NonNull
    public final ConstraintLayout constraintContent;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivAvatarMark;

    @NonNull
    public final DnImageView ivHotFlag;

    @NonNull
    public final ImageView ivOppose;

    @NonNull
    public final ImageView ivSupport;

    @NonNull
    public final BaseLinearLayout llNoPassComment;

    @NonNull
    public final DnLinearLayout llRoot;

    @NonNull
    public final PercentageGraphView pgv;

    @NonNull
    public final RelativeLayout supportClickLayout;

    @NonNull
    public final LinearLayout supportLayout;

    @NonNull
    public final DnTextView tvContent;

    @NonNull
    public final DnTextView tvIntroduction;

    @NonNull
    public final DnTextView tvNoPassReason;

    @NonNull
    public final DnTextView tvNoPassTips;

    @NonNull
    public final TextView tvOpposeNum;

    @NonNull
    public final DnTextView tvSendTime;

    @NonNull
    public final TextView tvSupportNum;

    @NonNull
    public final DnTextView tvTopLabel;

    @NonNull
    public final DnTextView tvUsername;

    @NonNull
    public final DnTextView tvWhyNoShow;

    @NonNull
    public final UserMarkFrameLayout umlLayout;

    /**
     * Stored as plain View, like unZanClickLayout and zanClickLayout, so only View methods are
     * available on it without a cast.
     */
    @NonNull
    public final View viewHolder;

    @NonNull
    public final View zanClickLayout;

    @NonNull
    public final LinearLayout zanLayout;

    @NonNull
    public final View unZanClickLayout;

    @NonNull
    public final LinearLayout unZanLayout;

    @NonNull
    public final LinearLayout userLayout;

    /**
     * Reached only through bind, which has already rejected every null lookup, so each argument is
     * stored unchecked. The parameter order differs from the field declaration order above:
     * unZanClickLayout, unZanLayout and userLayout come before viewHolder. Any new call must
     * follow this list, not the fields.
     */
    private ListItemExtraDiscussMineBinding(@NonNull DnLinearLayout rootView,
            @NonNull DnConstraintLayout commentLayout, @NonNull ConstraintLayout constraintContent,
            @NonNull ImageView ivAvatar, @NonNull ImageView ivAvatarMark,
            @NonNull DnImageView ivHotFlag, @NonNull ImageView ivOppose,
            @NonNull ImageView ivSupport, @NonNull BaseLinearLayout llNoPassComment,
            @NonNull DnLinearLayout llRoot, @NonNull PercentageGraphView pgv,
            @NonNull RelativeLayout supportClickLayout, @NonNull LinearLayout supportLayout,
            @NonNull DnTextView tvContent, @NonNull DnTextView tvIntroduction,
            @NonNull DnTextView tvNoPassReason, @NonNull DnTextView tvNoPassTips,
            @NonNull TextView tvOpposeNum, @NonNull DnTextView tvSendTime,
            @NonNull TextView tvSupportNum, @NonNull DnTextView tvTopLabel,
            @NonNull DnTextView tvUsername, @NonNull DnTextView tvWhyNoShow,
            @NonNull UserMarkFrameLayout umlLayout, @NonNull View unZanClickLayout,
            @NonNull LinearLayout unZanLayout, @NonNull LinearLayout userLayout,
            @NonNull View viewHolder, @NonNull View zanClickLayout,
            @NonNull LinearLayout zanLayout) {
        this.rootView = rootView;
        this.commentLayout = commentLayout;
        this.constraintContent = constraintContent;
        this.ivAvatar = ivAvatar;
        this.ivAvatarMark = ivAvatarMark;
        this.ivHotFlag = ivHotFlag;
        this.ivOppose = ivOppose;
        this.ivSupport = ivSupport;
        this.llNoPassComment = llNoPassComment;
        this.llRoot = llRoot;
        this.pgv = pgv;
        this.supportClickLayout = supportClickLayout;
        this.supportLayout = supportLayout;
        this.tvContent = tvContent;
        this.tvIntroduction = tvIntroduction;
        this.tvNoPassReason = tvNoPassReason;
        this.tvNoPassTips = tvNoPassTips;
        this.tvOpposeNum = tvOpposeNum;
        this.tvSendTime = tvSendTime;
        this.tvSupportNum = tvSupportNum;
        this.tvTopLabel = tvTopLabel;
        this.tvUsername = tvUsername;
        this.tvWhyNoShow = tvWhyNoShow;
        this.umlLayout = umlLayout;
        this.unZanClickLayout = unZanClickLayout;
        this.unZanLayout = unZanLayout;
        this.userLayout = userLayout;
        this.viewHolder = viewHolder;
        this.zanClickLayout = zanClickLayout;
        this.zanLayout = zanLayout;
    }

    /**
     * Narrows the ViewBinding return type to DnLinearLayout, so callers get the subclass without
     * casting.
     */
    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container from which to build layout params for the
     * root, so the root's layout_ attributes take effect only once some container assigns params.
     */
    @NonNull
    public static ListItemExtraDiscussMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemExtraDiscussMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can create matching layout params for the root, but
        // attaching is always false here. With attachToRoot set to true, inflate would return the
        // parent rather than the inflated root, and bind needs the root.
        View root = inflater.inflate(R.layout.list_item_extra_discuss_mine, parent, false);
        // When this is true, parent must be non-null, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // All child lookups happen here. The returned binding wraps exactly the root that was
        // inflated.
        return bind(root);
    }

    /**
     * Also accepts a root inflated elsewhere, for example a recycled list row. That root must come
     * from this layout, because it is cast to DnLinearLayout and any other root class fails with
     * ClassCastException.
     */
    @NonNull
    public static ListItemExtraDiscussMineBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed; the error message needs it.
        int id;
        // Every null lookup breaks out of this block, skipping the constructor call and falling
        // through to the throw. Lookups run in sequence and stop at the first missing view, so
        // only one id is reported even when several are absent.
        missingId: {
            id = R.id.comment_layout;
            // findChildViewById searches below rootView and does not match rootView itself. The
            // cast throws ClassCastException if the layout declares a different class for this id.
            DnConstraintLayout commentLayout = (DnConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (commentLayout == null) {
                break missingId;
            }

            id = R.id.constraint_content;
            ConstraintLayout constraintContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintContent == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_avatar_mark;
            ImageView ivAvatarMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarMark == null) {
                break missingId;
            }

            id = R.id.iv_hot_flag;
            DnImageView ivHotFlag = (DnImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHotFlag == null) {
                break missingId;
            }

            id = R.id.iv_oppose;
            ImageView ivOppose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivOppose == null) {
                break missingId;
            }

            id = R.id.iv_support;
            ImageView ivSupport = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSupport == null) {
                break missingId;
            }

            id = R.id.ll_no_pass_comment;
            BaseLinearLayout llNoPassComment = (BaseLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llNoPassComment == null) {
                break missingId;
            }

            // The root is not looked up, because findChildViewById never matches rootView itself;
            // it is cast directly instead. id is not reassigned here, so a later failure still
            // reports the id tried next.
            DnLinearLayout llRoot = (DnLinearLayout) rootView;

            id = R.id.pgv;
            PercentageGraphView pgv = (PercentageGraphView) ViewBindings.findChildViewById(rootView, id);
            if (pgv == null) {
                break missingId;
            }

            id = R.id.support_click_layout;
            RelativeLayout supportClickLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (supportClickLayout == null) {
                break missingId;
            }

            id = R.id.support_layout;
            LinearLayout supportLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (supportLayout == null) {
                break missingId;
            }

            id = R.id.tv_content;
            DnTextView tvContent = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_introduction;
            DnTextView tvIntroduction = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvIntroduction == null) {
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
            TextView tvOpposeNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOpposeNum == null) {
                break missingId;
            }

            id = R.id.tv_send_time;
            DnTextView tvSendTime = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSendTime == null) {
                break missingId;
            }

            id = R.id.tv_support_num;
            TextView tvSupportNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSupportNum == null) {
                break missingId;
            }

            id = R.id.tv_top_label;
            DnTextView tvTopLabel = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTopLabel == null) {
                break missingId;
            }

            id = R.id.tv_username;
            DnTextView tvUsername = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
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

            id = R.id.un_zan_click_layout;
            // No cast is needed, since the field is typed as View.
            View unZanClickLayout = ViewBindings.findChildViewById(rootView, id);
            if (unZanClickLayout == null) {
                break missingId;
            }

            id = R.id.un_zan_layout;
            LinearLayout unZanLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (unZanLayout == null) {
                break missingId;
            }

            id = R.id.user_layout;
            LinearLayout userLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (userLayout == null) {
                break missingId;
            }

            id = R.id.view_holder;
            View viewHolder = ViewBindings.findChildViewById(rootView, id);
            if (viewHolder == null) {
                break missingId;
            }

            id = R.id.zan_click_layout;
            View zanClickLayout = ViewBindings.findChildViewById(rootView, id);
            if (zanClickLayout == null) {
                break missingId;
            }

            id = R.id.zan_layout;
            LinearLayout zanLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (zanLayout == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Several neighbours share a
            // type: unZanClickLayout, viewHolder and zanClickLayout are all View, and unZanLayout,
            // userLayout and zanLayout are all LinearLayout. Swapping any of them still compiles
            // but binds the wrong views.
            return new ListItemExtraDiscussMineBinding((DnLinearLayout) rootView, commentLayout,
                    constraintContent, ivAvatar, ivAvatarMark, ivHotFlag, ivOppose, ivSupport,
                    llNoPassComment, llRoot, pgv, supportClickLayout, supportLayout, tvContent,
                    tvIntroduction, tvNoPassReason, tvNoPassTips, tvOpposeNum, tvSendTime,
                    tvSupportNum, tvTopLabel, tvUsername, tvWhyNoShow, umlLayout, unZanClickLayout,
                    unZanLayout, userLayout, viewHolder, zanClickLayout, zanLayout);
        }
        // Reached only through a break, so id is the first required child that was not found.
        // getResourceName turns the int into its full package:type/entry name; a missing
        // tv_username, for example, yields a name ending in id/tv_username.
        String missingId = rootView.getResources().getResourceName(id);
        // bind throws here instead of returning null, which keeps its @NonNull contract. The
        // layout must therefore contain every id listed above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
