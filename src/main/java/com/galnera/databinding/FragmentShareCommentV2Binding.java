/*
 * Binds the views of the fragment_share_comment_v2 layout, whose root is a DnRelativeLayout, to
 * typed final fields. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up twenty-two required children by ID, casts the root to serve as relRoot, and gives
 * everything to the private constructor. The root object is stored twice, as rootView for getRoot
 * and as the public relRoot field. A child missing from the layout makes bind throw instead of
 * returning a partly filled binding.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;
import com.galnera.R;
import com.galnera.widget.UserMarkFrameLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.percentagegraph.PercentageGraphView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so bind is the only source of instances. Because bind returns only
 * after every lookup succeeds, all twenty-three public fields are non-null in any instance.
 */
public final class FragmentShareCommentV2Binding implements ViewBinding {

    /**
     * Root of the bound tree, returned by getRoot. It is the same object as relRoot, since bind
     * passes relRoot for both parameters.
     */
    @NonNull
    private final DnRelativeLayout rootView;

    @NonNull
    public final FlexboxLayout fl;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivAvatarMark;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final DnImageView ivLogo;

    @NonNull
    public final ImageView ivMask;

    @NonNull
    public final DnImageView ivOppose;

    @NonNull
    public final DnImageView ivPraise;

    @NonNull
    public final AppCompatImageView ivQrCode;

    @NonNull
    public final LinearLayout llAgreeAndDisagree;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final DnLinearLayout llBottomAll;

    @NonNull
    public final LinearLayout llUserAll;

    @NonNull
    public final PercentageGraphView pgv;

    @NonNull
    public final ConstraintLayout relHeaderAll;

    /**
     * The root itself under a second name. bind fills it by casting rootView, not by a child
     * lookup.
     */
    @NonNull
    public final DnRelativeLayout relRoot;

    @NonNull
    public final DnTextView tvContent;

    @NonNull
    public final DnTextView tvMiaotou;

    @NonNull
    public final DnTextView tvTime;

    @NonNull
    public final DnTextView tvTitle;

    @NonNull
    public final DnTextView tvTopLabel;

    @NonNull
    public final DnTextView tvUsername;

    @NonNull
    public final UserMarkFrameLayout umlLayout;

    /**
     * Stores the references as given. It relies on bind having rejected any null before the call.
     */
    private FragmentShareCommentV2Binding(@NonNull DnRelativeLayout rootView,
            @NonNull FlexboxLayout fl, @NonNull ImageView ivAvatar,
            @NonNull ImageView ivAvatarMark, @NonNull ImageView ivHead,
            @NonNull DnImageView ivLogo, @NonNull ImageView ivMask, @NonNull DnImageView ivOppose,
            @NonNull DnImageView ivPraise, @NonNull AppCompatImageView ivQrCode,
            @NonNull LinearLayout llAgreeAndDisagree, @NonNull LinearLayout llBottom,
            @NonNull DnLinearLayout llBottomAll, @NonNull LinearLayout llUserAll,
            @NonNull PercentageGraphView pgv, @NonNull ConstraintLayout relHeaderAll,
            @NonNull DnRelativeLayout relRoot, @NonNull DnTextView tvContent,
            @NonNull DnTextView tvMiaotou, @NonNull DnTextView tvTime, @NonNull DnTextView tvTitle,
            @NonNull DnTextView tvTopLabel, @NonNull DnTextView tvUsername,
            @NonNull UserMarkFrameLayout umlLayout) {
        this.rootView = rootView;
        this.fl = fl;
        this.ivAvatar = ivAvatar;
        this.ivAvatarMark = ivAvatarMark;
        this.ivHead = ivHead;
        this.ivLogo = ivLogo;
        this.ivMask = ivMask;
        this.ivOppose = ivOppose;
        this.ivPraise = ivPraise;
        this.ivQrCode = ivQrCode;
        this.llAgreeAndDisagree = llAgreeAndDisagree;
        this.llBottom = llBottom;
        this.llBottomAll = llBottomAll;
        this.llUserAll = llUserAll;
        this.pgv = pgv;
        this.relHeaderAll = relHeaderAll;
        this.relRoot = relRoot;
        this.tvContent = tvContent;
        this.tvMiaotou = tvMiaotou;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvTopLabel = tvTopLabel;
        this.tvUsername = tvUsername;
        this.umlLayout = umlLayout;
    }

    @Override
    @NonNull
    public DnRelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent, so the root is returned detached and without layout params from a
     * container.
     */
    @NonNull
    public static FragmentShareCommentV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and attaches afterwards. Passing parent lets the inflater
     * build layout params for the root from it. When attachToParent is true, parent must be
     * non-null because addView is called on it.
     */
    @NonNull
    public static FragmentShareCommentV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_share_comment_v2, parent, false);
        // The root is added before bind, so it stays in parent if bind then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first child that is not found, or ClassCastException
     * on a type mismatch. The root cast happens midway, after the fifteenth lookup
     * (rel_header_all). A missing view among the first fifteen is therefore reported before a root
     * of the wrong type is noticed.
     */
    @NonNull
    public static FragmentShareCommentV2Binding bind(@NonNull View rootView) {
        // Before each lookup, id is set to the ID being searched for, so after a break it names
        // the view that was absent.
        int id;
        // A null lookup breaks out of this labeled block to the error path below. Only the return
        // at the end of the block skips that path.
        missingId: {
            id = R.id.fl;
            // findChildViewById searches below rootView, not the root itself. That is why relRoot
            // is obtained by a cast further down.
            FlexboxLayout fl = (FlexboxLayout) ViewBindings.findChildViewById(rootView, R.id.fl);
            if (fl == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_avatar);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_avatar_mark;
            ImageView ivAvatarMark = (ImageView) ViewBindings.findChildViewById(rootView,
                    R.id.iv_avatar_mark);
            if (ivAvatarMark == null) {
                break missingId;
            }

            id = R.id.iv_head;
            ImageView ivHead = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_head);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            DnImageView ivLogo = (DnImageView) ViewBindings.findChildViewById(rootView, R.id.iv_logo);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.iv_mask;
            ImageView ivMask = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_mask);
            if (ivMask == null) {
                break missingId;
            }

            id = R.id.iv_oppose;
            DnImageView ivOppose = (DnImageView) ViewBindings.findChildViewById(rootView, R.id.iv_oppose);
            if (ivOppose == null) {
                break missingId;
            }

            id = R.id.iv_praise;
            DnImageView ivPraise = (DnImageView) ViewBindings.findChildViewById(rootView, R.id.iv_praise);
            if (ivPraise == null) {
                break missingId;
            }

            id = R.id.iv_qr_code;
            AppCompatImageView ivQrCode = (AppCompatImageView) ViewBindings.findChildViewById(rootView,
                    R.id.iv_qr_code);
            if (ivQrCode == null) {
                break missingId;
            }

            // The order of the lookups decides the reported view. For example, if
            // ll_agree_and_disagree and tv_title are both absent, id stays at
            // R.id.ll_agree_and_disagree, and the message names only that one.
            id = R.id.ll_agree_and_disagree;
            LinearLayout llAgreeAndDisagree = (LinearLayout) ViewBindings.findChildViewById(rootView,
                    R.id.ll_agree_and_disagree);
            if (llAgreeAndDisagree == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_bottom);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_bottom_all;
            DnLinearLayout llBottomAll = (DnLinearLayout) ViewBindings.findChildViewById(rootView,
                    R.id.ll_bottom_all);
            if (llBottomAll == null) {
                break missingId;
            }

            id = R.id.ll_user_all;
            LinearLayout llUserAll = (LinearLayout) ViewBindings.findChildViewById(rootView,
                    R.id.ll_user_all);
            if (llUserAll == null) {
                break missingId;
            }

            id = R.id.pgv;
            PercentageGraphView pgv = (PercentageGraphView) ViewBindings.findChildViewById(rootView,
                    R.id.pgv);
            if (pgv == null) {
                break missingId;
            }

            id = R.id.rel_header_all;
            ConstraintLayout relHeaderAll = (ConstraintLayout) ViewBindings.findChildViewById(rootView,
                    R.id.rel_header_all);
            if (relHeaderAll == null) {
                break missingId;
            }

            // The root layout also serves as rel_root.
            DnRelativeLayout relRoot = (DnRelativeLayout) rootView;

            // The remaining seven lookups run only after the root cast above has succeeded. A root
            // that is not a DnRelativeLayout throws ClassCastException before tv_content is
            // searched.
            id = R.id.tv_content;
            DnTextView tvContent = (DnTextView) ViewBindings.findChildViewById(rootView, R.id.tv_content);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_miaotou;
            DnTextView tvMiaotou = (DnTextView) ViewBindings.findChildViewById(rootView, R.id.tv_miaotou);
            if (tvMiaotou == null) {
                break missingId;
            }

            id = R.id.tv_time;
            DnTextView tvTime = (DnTextView) ViewBindings.findChildViewById(rootView, R.id.tv_time);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = (DnTextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_top_label;
            DnTextView tvTopLabel = (DnTextView) ViewBindings.findChildViewById(rootView,
                    R.id.tv_top_label);
            if (tvTopLabel == null) {
                break missingId;
            }

            id = R.id.tv_username;
            DnTextView tvUsername = (DnTextView) ViewBindings.findChildViewById(rootView,
                    R.id.tv_username);
            if (tvUsername == null) {
                break missingId;
            }

            // This is the last of the twenty-two lookups. Getting past it means no field will be
            // null.
            id = R.id.uml_layout;
            UserMarkFrameLayout umlLayout = (UserMarkFrameLayout) ViewBindings.findChildViewById(rootView,
                    R.id.uml_layout);
            if (umlLayout == null) {
                break missingId;
            }

            // relRoot is passed both as the root and as the relRoot field, so getRoot() and
            // relRoot return the same view.
            return new FragmentShareCommentV2Binding(relRoot, fl, ivAvatar,
                    ivAvatarMark, ivHead, ivLogo, ivMask, ivOppose, ivPraise, ivQrCode,
                    llAgreeAndDisagree, llBottom, llBottomAll, llUserAll, pgv, relHeaderAll,
                    relRoot, tvContent, tvMiaotou, tvTime, tvTitle, tvTopLabel,
                    tvUsername, umlLayout);
        }
        // getResourceName converts the numeric ID to its package:type/entry name for the message.
        // It throws Resources.NotFoundException if the ID is not defined.
        String missingId = rootView.getResources().getResourceName(id);
        // This is the only exit from bind besides the return in the block. It fires for the first
        // missing view only, even when several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
