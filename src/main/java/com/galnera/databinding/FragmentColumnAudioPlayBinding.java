/*
 * Binds the fragment_column_audio_play layout to typed references for twenty-six child views plus
 * a DnConstraintLayout root. inflate turns the layout resource into a tree and passes its root to
 * bind. bind looks up each child by id in a fixed order and stops at the first miss, throwing with
 * that id's resource name. A binding is therefore built either completely or not at all, and its
 * fields are final references into a single inflated tree, shared by every caller that holds the
 * instance.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnSeekBar;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentColumnAudioPlayBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot as its concrete DnConstraintLayout type.
     */
    @NonNull
    private final DnConstraintLayout rootView;

    @NonNull
    public final DnView bottomLine;

    @NonNull
    public final DnConstraintLayout clAudioMenu;

    /**
     * Typed as a plain ConstraintLayout, so the lookup for cl_progress accepts any
     * ConstraintLayout at that id.
     */
    @NonNull
    public final ConstraintLayout clProgress;

    @NonNull
    public final DnConstraintLayout clProgressTime;

    @NonNull
    public final FrameLayout flClose;

    @NonNull
    public final DnImageView ivAgree;

    @NonNull
    public final DnImageView ivAudioList;

    @NonNull
    public final DnImageView ivColumnImage;

    @NonNull
    public final DnImageView ivComment;

    @NonNull
    public final DnImageView ivImageBg;

    @NonNull
    public final DnImageView ivMore;

    @NonNull
    public final DnImageView ivNext;

    @NonNull
    public final DnImageView ivPlay;

    @NonNull
    public final DnImageView ivPre;

    @NonNull
    public final DnImageView ivSetting;

    @NonNull
    public final DnImageView ivShare;

    /**
     * Plain LinearLayout, unlike the Dn-prefixed containers beside it, so no Dn-specific methods
     * are available on this reference.
     */
    @NonNull
    public final LinearLayout llRelatedArticle;

    /**
     * Found by id among the root's descendants, so this layout's MultiStateLayout is a child view
     * and not the root itself.
     */
    @NonNull
    public final MultiStateLayout multiStateLayout;

    @NonNull
    public final DnSeekBar sbProgress;

    @NonNull
    public final DnTextView tvAgreeNum;

    @NonNull
    public final DnTextView tvAudioName;

    @NonNull
    public final DnTextView tvColumnTitle;

    @NonNull
    public final DnTextView tvComment;

    @NonNull
    public final DnTextView tvCommentNum;

    @NonNull
    public final DnTextView tvCurrentTime;

    @NonNull
    public final DnTextView tvTotalTime;

    /**
     * Private; only bind calls it, after every argument has been found non-null. The parameter
     * order must match the argument order in bind's return statement, because several neighbouring
     * parameters share a type.
     */
    private FragmentColumnAudioPlayBinding(@NonNull DnConstraintLayout rootView, @NonNull DnView bottomLine,
                                           @NonNull DnConstraintLayout clAudioMenu,
                                           @NonNull ConstraintLayout clProgress,
                                           @NonNull DnConstraintLayout clProgressTime,
                                           @NonNull FrameLayout flClose, @NonNull DnImageView ivAgree,
                                           @NonNull DnImageView ivAudioList, @NonNull DnImageView ivColumnImage,
                                           @NonNull DnImageView ivComment, @NonNull DnImageView ivImageBg,
                                           @NonNull DnImageView ivMore, @NonNull DnImageView ivNext,
                                           @NonNull DnImageView ivPlay, @NonNull DnImageView ivPre,
                                           @NonNull DnImageView ivSetting, @NonNull DnImageView ivShare,
                                           @NonNull LinearLayout llRelatedArticle,
                                           @NonNull MultiStateLayout multiStateLayout,
                                           @NonNull DnSeekBar sbProgress, @NonNull DnTextView tvAgreeNum,
                                           @NonNull DnTextView tvAudioName, @NonNull DnTextView tvColumnTitle,
                                           @NonNull DnTextView tvComment, @NonNull DnTextView tvCommentNum,
                                           @NonNull DnTextView tvCurrentTime, @NonNull DnTextView tvTotalTime) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.clAudioMenu = clAudioMenu;
        this.clProgress = clProgress;
        this.clProgressTime = clProgressTime;
        this.flClose = flClose;
        this.ivAgree = ivAgree;
        this.ivAudioList = ivAudioList;
        this.ivColumnImage = ivColumnImage;
        this.ivComment = ivComment;
        this.ivImageBg = ivImageBg;
        this.ivMore = ivMore;
        this.ivNext = ivNext;
        this.ivPlay = ivPlay;
        this.ivPre = ivPre;
        this.ivSetting = ivSetting;
        this.ivShare = ivShare;
        this.llRelatedArticle = llRelatedArticle;
        this.multiStateLayout = multiStateLayout;
        this.sbProgress = sbProgress;
        this.tvAgreeNum = tvAgreeNum;
        this.tvAudioName = tvAudioName;
        this.tvColumnTitle = tvColumnTitle;
        this.tvComment = tvComment;
        this.tvCommentNum = tvCommentNum;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
    }

    @Override
    @NonNull
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentColumnAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root comes back detached and without
        // parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentColumnAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // false keeps inflate returning the layout root rather than the parent, so bind searches
        // the layout's own tree; the parent, if any, still shapes layout parameters.
        View root = inflater.inflate(R.layout.fragment_column_audio_play, parent, false);
        // Attaching is done manually, after inflation. A true flag therefore requires a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentColumnAudioPlayBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup, so when the block is left early it names the view that
        // failed and not one found earlier.
        int id;
        // A break out of this block skips the constructor entirely, so no partial binding is ever
        // returned.
        missingId:
        {
            // Lookups run in this fixed order, and only the first missing view is reported. For
            // example, if both bottom_line and tv_total_time are absent, the message names
            // bottom_line, because the first break leaves the block at once.
            id = R.id.bottom_line;
            DnView bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.cl_audio_menu;
            DnConstraintLayout clAudioMenu = ViewBindings.findChildViewById(rootView, id);
            if (clAudioMenu == null) {
                break missingId;
            }

            // The inferred return type of findChildViewById must match the declared local. A view
            // of an unrelated class at this id fails with a ClassCastException here, not with the
            // missing-view message.
            id = R.id.cl_progress;
            ConstraintLayout clProgress = ViewBindings.findChildViewById(rootView, id);
            if (clProgress == null) {
                break missingId;
            }

            id = R.id.cl_progress_time;
            DnConstraintLayout clProgressTime = ViewBindings.findChildViewById(rootView, id);
            if (clProgressTime == null) {
                break missingId;
            }

            id = R.id.fl_close;
            FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
            if (flClose == null) {
                break missingId;
            }

            id = R.id.iv_agree;
            DnImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
            if (ivAgree == null) {
                break missingId;
            }

            id = R.id.iv_audio_list;
            DnImageView ivAudioList = ViewBindings.findChildViewById(rootView, id);
            if (ivAudioList == null) {
                break missingId;
            }

            id = R.id.iv_column_image;
            DnImageView ivColumnImage = ViewBindings.findChildViewById(rootView, id);
            if (ivColumnImage == null) {
                break missingId;
            }

            id = R.id.iv_comment;
            DnImageView ivComment = ViewBindings.findChildViewById(rootView, id);
            if (ivComment == null) {
                break missingId;
            }

            id = R.id.iv_image_bg;
            DnImageView ivImageBg = ViewBindings.findChildViewById(rootView, id);
            if (ivImageBg == null) {
                break missingId;
            }

            id = R.id.iv_more;
            DnImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.iv_next;
            DnImageView ivNext = ViewBindings.findChildViewById(rootView, id);
            if (ivNext == null) {
                break missingId;
            }

            id = R.id.iv_play;
            DnImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.iv_pre;
            DnImageView ivPre = ViewBindings.findChildViewById(rootView, id);
            if (ivPre == null) {
                break missingId;
            }

            id = R.id.iv_setting;
            DnImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivSetting == null) {
                break missingId;
            }

            id = R.id.iv_share;
            DnImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.ll_related_article;
            LinearLayout llRelatedArticle = ViewBindings.findChildViewById(rootView, id);
            if (llRelatedArticle == null) {
                break missingId;
            }

            // Looks up the multi_state_layout id below the root; a view with that id that is not a
            // MultiStateLayout fails on assignment rather than being reported as missing.
            id = R.id.multi_state_layout;
            MultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (multiStateLayout == null) {
                break missingId;
            }

            // The seek bar lookup is required like every other one: if sb_progress is absent, the
            // whole bind fails, even though the other views may exist.
            id = R.id.sb_progress;
            DnSeekBar sbProgress = ViewBindings.findChildViewById(rootView, id);
            if (sbProgress == null) {
                break missingId;
            }

            id = R.id.tv_agree_num;
            DnTextView tvAgreeNum = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreeNum == null) {
                break missingId;
            }

            id = R.id.tv_audio_name;
            DnTextView tvAudioName = ViewBindings.findChildViewById(rootView, id);
            if (tvAudioName == null) {
                break missingId;
            }

            id = R.id.tv_column_title;
            DnTextView tvColumnTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvColumnTitle == null) {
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

            id = R.id.tv_current_time;
            DnTextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentTime == null) {
                break missingId;
            }

            // Last check in the sequence; passing it means all twenty-six children were found.
            id = R.id.tv_total_time;
            DnTextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalTime == null) {
                break missingId;
            }

            // The root is cast only at this point, after all lookups, so a wrong root type shows
            // up only when every child exists.
            return new FragmentColumnAudioPlayBinding((DnConstraintLayout) rootView, bottomLine, clAudioMenu,
                    clProgress, clProgressTime, flClose, ivAgree, ivAudioList, ivColumnImage, ivComment, ivImageBg,
                    ivMore, ivNext, ivPlay, ivPre, ivSetting, ivShare, llRelatedArticle, multiStateLayout, sbProgress,
                    tvAgreeNum, tvAudioName, tvColumnTitle, tvComment, tvCommentNum, tvCurrentTime, tvTotalTime);
        }
        // Converts the failed id to its resource name; for a missing iv_play, the message ends in
        // id/iv_play.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals a layout that lacks a required view with NullPointerException, thrown from bind
        // and so also from both inflate overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
