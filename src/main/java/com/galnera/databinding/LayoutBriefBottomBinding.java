/*
 * Wraps the layout_brief_bottom layout: a BaseLinearLayout root plus sixteen child views (two
 * frames, six icons, four RelativeLayout containers and four text views), each resolved once and
 * held in a final field. Both inflate overloads end in bind. bind looks up every child by id in a
 * fixed order and either builds the binding or throws, naming the first id it could not find.
 * Callers then place getRoot in the screen and read or change the child views through the fields,
 * with no further id lookups.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private. Once built, every field
 * refers to a view inside the same inflated tree.
 */
public final class LayoutBriefBottomBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose return type narrows the ViewBinding contract
     * to BaseLinearLayout.
     */
    @NonNull
    private final BaseLinearLayout rootView;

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
    public final RelativeLayout relAgree;

    @NonNull
    public final RelativeLayout relAgreeNum;

    @NonNull
    public final RelativeLayout relComment;

    @NonNull
    public final RelativeLayout rlFavoriteAll;

    /**
     * The text views are found by id like the other fields, so each one is non-null once bind
     * returns.
     */
    @NonNull
    public final DnTextView tvAgreeNum;

    @NonNull
    public final DnTextView tvComment;

    @NonNull
    public final DnTextView tvCommentNum;

    @NonNull
    public final DnTextView tvFavoriteNum;

    /**
     * Only stores views that bind has already resolved. It does no lookups or checks itself, so it
     * relies on bind having rejected nulls first.
     */
    private LayoutBriefBottomBinding(@NonNull BaseLinearLayout rootView, @NonNull BaseFrameLayout flMore,
            @NonNull BaseFrameLayout flShare, @NonNull DnImageView ivAgree, @NonNull DnImageView ivBack,
            @NonNull DnImageView ivComment, @NonNull DnImageView ivFavorite, @NonNull DnImageView ivMore,
            @NonNull DnImageView ivShare, @NonNull RelativeLayout relAgree, @NonNull RelativeLayout relAgreeNum,
            @NonNull RelativeLayout relComment, @NonNull RelativeLayout rlFavoriteAll, @NonNull DnTextView tvAgreeNum,
            @NonNull DnTextView tvComment, @NonNull DnTextView tvCommentNum, @NonNull DnTextView tvFavoriteNum) {
        this.rootView = rootView;
        this.flMore = flMore;
        this.flShare = flShare;
        this.ivAgree = ivAgree;
        this.ivBack = ivBack;
        this.ivComment = ivComment;
        this.ivFavorite = ivFavorite;
        this.ivMore = ivMore;
        this.ivShare = ivShare;
        this.relAgree = relAgree;
        this.relAgreeNum = relAgreeNum;
        this.relComment = relComment;
        this.rlFavoriteAll = rlFavoriteAll;
        this.tvAgreeNum = tvAgreeNum;
        this.tvComment = tvComment;
        this.tvCommentNum = tvCommentNum;
        this.tvFavoriteNum = tvFavoriteNum;
    }

    /**
     * Returns the same root instance that bind received, which is the top view of the inflated
     * layout.
     */
    @Override
    @NonNull
    public BaseLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached. The caller must add getRoot to a view hierarchy itself.
     */
    @NonNull
    public static LayoutBriefBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBriefBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout root rather than
        // the parent, and bind needs that root. The parent is still passed so the root's layout
        // params are built from it.
        View root = inflater.inflate(R.layout.layout_brief_bottom, parent, false);
        // Attaching by hand after inflating keeps bind working on the layout root. Passing true
        // with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on both paths, so a missing view still throws even after the root has already
        // been added to parent.
        return bind(root);
    }

    /**
     * Can also be called on a tree inflated elsewhere, as long as its root is a BaseLinearLayout
     * and it contains all sixteen ids.
     */
    @NonNull
    public static LayoutBriefBottomBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failed lookup can name it
        int id;
        // Each break leaves this block early. It skips the return and falls through to the throw
        // below, with id still set to the lookup that failed.
        missingId: {
            id = R.id.fl_more;
            // The lookup result is cast to the declared type. A view with the right id but a
            // different class therefore fails with ClassCastException instead of reaching the null
            // check.
            BaseFrameLayout flMore = ViewBindings.findChildViewById(rootView, id);
            if (flMore == null) {
                break missingId;
            }

            id = R.id.fl_share;
            BaseFrameLayout flShare = ViewBindings.findChildViewById(rootView, id);
            if (flShare == null) {
                break missingId;
            }

            // Lookups run in field order, so the first missing id wins. For example, with iv_agree
            // and tv_comment both absent, the message names iv_agree only.
            id = R.id.iv_agree;
            DnImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
            if (ivAgree == null) {
                break missingId;
            }

            id = R.id.iv_back;
            DnImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_comment;
            DnImageView ivComment = ViewBindings.findChildViewById(rootView, id);
            if (ivComment == null) {
                break missingId;
            }

            id = R.id.iv_favorite;
            DnImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
            if (ivFavorite == null) {
                break missingId;
            }

            id = R.id.iv_more;
            DnImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.iv_share;
            DnImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.rel_agree;
            RelativeLayout relAgree = ViewBindings.findChildViewById(rootView, id);
            if (relAgree == null) {
                break missingId;
            }

            id = R.id.rel_agree_num;
            RelativeLayout relAgreeNum = ViewBindings.findChildViewById(rootView, id);
            if (relAgreeNum == null) {
                break missingId;
            }

            id = R.id.rel_comment;
            RelativeLayout relComment = ViewBindings.findChildViewById(rootView, id);
            if (relComment == null) {
                break missingId;
            }

            id = R.id.rl_favorite_all;
            RelativeLayout rlFavoriteAll = ViewBindings.findChildViewById(rootView, id);
            if (rlFavoriteAll == null) {
                break missingId;
            }

            id = R.id.tv_agree_num;
            DnTextView tvAgreeNum = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreeNum == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            DnTextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tv_comment_num;
            DnTextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentNum == null) {
                break missingId;
            }

            id = R.id.tv_favorite_num;
            DnTextView tvFavoriteNum = ViewBindings.findChildViewById(rootView, id);
            if (tvFavoriteNum == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the root passed in is not a BaseLinearLayout,
            // even when every child was found.
            return new LayoutBriefBottomBinding((BaseLinearLayout) rootView, flMore, flShare, ivAgree, ivBack,
                    ivComment, ivFavorite, ivMore, ivShare, relAgree, relAgreeNum, relComment, rlFavoriteAll,
                    tvAgreeNum, tvComment, tvCommentNum, tvFavoriteNum);
        }
        // getResourceName turns the integer id into its full package:type/entry name, so the
        // message is readable instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces here, at bind time, instead of as a null field used later. Callers
        // never receive a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
