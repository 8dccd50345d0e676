/*
 * Gives typed access to the views of the layout_visual_video_bottom layout, a DnLinearLayout root
 * holding fifteen required child views. Callers either call inflate, which builds the layout and
 * passes the root to bind, or call bind on a root they already have. bind looks up each child by
 * id in a fixed order and throws at the first one that is absent, using that id's resource name.
 * The private constructor runs only when all fifteen lookups succeed. After that the binding keeps
 * final references and does no further lookups.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseRelativeLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutVisualVideoBottomBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, whose return type is narrowed to
     * DnLinearLayout so callers need no cast.
     */
    @NonNull
    private final DnLinearLayout rootView;

    /**
     * Each public view field is set once by the constructor from a lookup in bind that returned
     * non-null, so it is never null on a built binding.
     */
    @NonNull
    public final BaseFrameLayout flMore;

    @NonNull
    public final BaseFrameLayout flShare;

    @NonNull
    public final DnImageView ivAgree;

    @NonNull
    public final DnImageView ivBack;

    @NonNull
    public final DnImageView ivComment;

    @NonNull
    public final DnImageView ivFavorite;

    @NonNull
    public final DnImageView ivMore;

    @NonNull
    public final DnImageView ivShare;

    @NonNull
    public final BaseRelativeLayout relComment;

    @NonNull
    public final BaseRelativeLayout rlAgreeAll;

    @NonNull
    public final BaseRelativeLayout rlFavoriteAll;

    @NonNull
    public final DnTextView tvAgreeNum;

    @NonNull
    public final DnTextView tvComment;

    @NonNull
    public final DnTextView tvCommentNum;

    @NonNull
    public final DnTextView tvFavoriteNum;

    /**
     * Private so that bind is the only way to build an instance; the arguments follow the order of
     * bind's lookups, with the root first.
     */
    private LayoutVisualVideoBottomBinding(@NonNull DnLinearLayout rootView,
            @NonNull BaseFrameLayout flMore, @NonNull BaseFrameLayout flShare,
            @NonNull DnImageView ivAgree, @NonNull DnImageView ivBack,
            @NonNull DnImageView ivComment, @NonNull DnImageView ivFavorite,
            @NonNull DnImageView ivMore, @NonNull DnImageView ivShare,
            @NonNull BaseRelativeLayout relComment, @NonNull BaseRelativeLayout rlAgreeAll,
            @NonNull BaseRelativeLayout rlFavoriteAll, @NonNull DnTextView tvAgreeNum,
            @NonNull DnTextView tvComment, @NonNull DnTextView tvCommentNum,
            @NonNull DnTextView tvFavoriteNum) {
        this.rootView = rootView;
        this.flMore = flMore;
        this.flShare = flShare;
        this.ivAgree = ivAgree;
        this.ivBack = ivBack;
        this.ivComment = ivComment;
        this.ivFavorite = ivFavorite;
        this.ivMore = ivMore;
        this.ivShare = ivShare;
        this.relComment = relComment;
        this.rlAgreeAll = rlAgreeAll;
        this.rlFavoriteAll = rlFavoriteAll;
        this.tvAgreeNum = tvAgreeNum;
        this.tvComment = tvComment;
        this.tvCommentNum = tvCommentNum;
        this.tvFavoriteNum = tvFavoriteNum;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout params are not generated for any container and the root is
     * left detached, so the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static LayoutVisualVideoBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutVisualVideoBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root, so bind always receives the layout's own root;
        // parent is still passed so that layout params are generated for that parent's type.
        View root = inflater.inflate(R.layout.layout_visual_video_bottom, parent, false);
        // Attaching happens here instead, so a true attachToParent needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a child is missing the root is already inside parent
        // when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static LayoutVisualVideoBottomBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one leaves its id behind for the error.
        int id;
        // Every failed lookup leaves this labelled block with a break, while full success returns
        // from inside it. For example, if both iv_back and tv_comment are missing, id holds
        // R.id.iv_back at the break, because iv_back is checked fourth and tv_comment thirteenth.
        missingId: {
            id = R.id.fl_more;
            // findChildViewById searches below the root, not the root itself, and returns null
            // when the id is absent; if the id sits on a view of another class, the cast throws
            // ClassCastException instead.
            BaseFrameLayout flMore = (BaseFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flMore == null) {
                break missingId;
            }

            id = R.id.fl_share;
            BaseFrameLayout flShare = (BaseFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flShare == null) {
                break missingId;
            }

            id = R.id.iv_agree;
            DnImageView ivAgree = (DnImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAgree == null) {
                break missingId;
            }

            id = R.id.iv_back;
            DnImageView ivBack = (DnImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_comment;
            DnImageView ivComment = (DnImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivComment == null) {
                break missingId;
            }

            id = R.id.iv_favorite;
            DnImageView ivFavorite = (DnImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivFavorite == null) {
                break missingId;
            }

            id = R.id.iv_more;
            DnImageView ivMore = (DnImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.iv_share;
            DnImageView ivShare = (DnImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.rel_comment;
            BaseRelativeLayout relComment = (BaseRelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relComment == null) {
                break missingId;
            }

            id = R.id.rl_agree_all;
            BaseRelativeLayout rlAgreeAll = (BaseRelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlAgreeAll == null) {
                break missingId;
            }

            id = R.id.rl_favorite_all;
            BaseRelativeLayout rlFavoriteAll = (BaseRelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlFavoriteAll == null) {
                break missingId;
            }

            id = R.id.tv_agree_num;
            DnTextView tvAgreeNum = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAgreeNum == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            DnTextView tvComment = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tv_comment_num;
            DnTextView tvCommentNum = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCommentNum == null) {
                break missingId;
            }

            id = R.id.tv_favorite_num;
            DnTextView tvFavoriteNum = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFavoriteNum == null) {
                break missingId;
            }

            // The root cast is reached only after every child lookup succeeds, and throws
            // ClassCastException if the root is not a DnLinearLayout.
            return new LayoutVisualVideoBottomBinding((DnLinearLayout) rootView, flMore, flShare,
                    ivAgree, ivBack, ivComment, ivFavorite, ivMore, ivShare, relComment,
                    rlAgreeAll, rlFavoriteAll, tvAgreeNum, tvComment, tvCommentNum,
                    tvFavoriteNum);
        }
        // getResourceName turns the integer id into a readable name ending in, for example,
        // id/iv_back, so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
