/*
 * Gives typed access to the 26 views of the fragment_audio_play audio player screen. These include
 * playback buttons, a seek bar, time and count labels, menu containers and a multi-state layout.
 * inflate builds the tree and passes its root to bind. bind resolves each child in turn and builds
 * the instance only when all 26 are present; otherwise it throws naming the first missing ID.
 * Callers then use the final fields directly and get the root from getRoot.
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

/**
 * The constructor is private, so an instance exists only after bind has found every child, and
 * none of its public fields is ever null.
 */
public final class FragmentAudioPlayBinding implements ViewBinding {
    /**
     * The layout root, kept private and returned by getRoot with its concrete DnConstraintLayout
     * type.
     */
    @NonNull
    private final DnConstraintLayout rootView;
    @NonNull
    public final DnView bottomLine;
    @NonNull
    public final DnConstraintLayout clAudioMenu;
    /**
     * Declared as a plain ConstraintLayout, unlike the Dn-prefixed containers beside it, so the
     * view with this ID must be at least a ConstraintLayout.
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
    @NonNull
    public final LinearLayout llRelatedArticle;
    /**
     * This is the MultiStateLayout class from the cn.refactor library, not a Dn-prefixed widget,
     * and the view with this ID must be of that class.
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
     * Stores each argument unchanged. bind passes them in the same order as this parameter list,
     * so a new view needs a field, a parameter, an assignment and a lookup kept in step.
     */
    private FragmentAudioPlayBinding(@NonNull DnConstraintLayout rootView, @NonNull DnView bottomLine,
            @NonNull DnConstraintLayout clAudioMenu, @NonNull ConstraintLayout clProgress,
            @NonNull DnConstraintLayout clProgressTime, @NonNull FrameLayout flClose,
            @NonNull DnImageView ivAgree, @NonNull DnImageView ivAudioList,
            @NonNull DnImageView ivColumnImage, @NonNull DnImageView ivComment,
            @NonNull DnImageView ivImageBg, @NonNull DnImageView ivMore, @NonNull DnImageView ivNext,
            @NonNull DnImageView ivPlay, @NonNull DnImageView ivPre, @NonNull DnImageView ivSetting,
            @NonNull DnImageView ivShare, @NonNull LinearLayout llRelatedArticle,
            @NonNull MultiStateLayout multiStateLayout, @NonNull DnSeekBar sbProgress,
            @NonNull DnTextView tvAgreeNum, @NonNull DnTextView tvAudioName,
            @NonNull DnTextView tvColumnTitle, @NonNull DnTextView tvComment,
            @NonNull DnTextView tvCommentNum, @NonNull DnTextView tvCurrentTime,
            @NonNull DnTextView tvTotalTime) {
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

    @NonNull
    public static FragmentAudioPlayBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up; it is assigned before each lookup so the error
        // path after the block can report it.
        int id;
        // The lookups run in alphabetical order of their IDs, from bottom_line to tv_total_time.
        // The first null breaks out of the block, so the exception names the alphabetically first
        // missing view, even if several are absent. For example, if both iv_more and tv_comment
        // are absent, iv_more is reported and the lookups after it are never made.
        missingId: {
            id = R.id.bottom_line;
            // findChildViewById searches only the descendants of rootView and returns an unchecked
            // generic type. A view found under this ID but of another class throws
            // ClassCastException at this assignment rather than breaking to the error path.
            DnView bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.cl_audio_menu;
            DnConstraintLayout clAudioMenu = ViewBindings.findChildViewById(rootView, id);
            if (clAudioMenu == null) {
                break missingId;
            }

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
            // flClose and llRelatedArticle use framework FrameLayout and LinearLayout types, so
            // any subclass of those classes satisfies the assignment.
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

            id = R.id.multi_state_layout;
            MultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (multiStateLayout == null) {
                break missingId;
            }

            id = R.id.sb_progress;
            // The seek bar must be a DnSeekBar; a view of another type under sb_progress fails
            // with ClassCastException at this assignment.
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

            id = R.id.tv_total_time;
            DnTextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalTime == null) {
                break missingId;
            }

            // Reached only after all 26 lookups succeed. The cast requires the layout root to be a
            // DnConstraintLayout; another root type throws ClassCastException here.
            return new FragmentAudioPlayBinding((DnConstraintLayout) rootView, bottomLine,
                    clAudioMenu, clProgress, clProgressTime, flClose, ivAgree, ivAudioList,
                    ivColumnImage, ivComment, ivImageBg, ivMore, ivNext, ivPlay, ivPre,
                    ivSetting, ivShare, llRelatedArticle, multiStateLayout, sbProgress, tvAgreeNum,
                    tvAudioName, tvColumnTitle, tvComment, tvCommentNum, tvCurrentTime,
                    tvTotalTime);
        }
        // getResourceName converts the numeric ID into its package:type/entry form, so the
        // exception text names the view instead of showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even with a parent. The parent still supplies layout
        // parameters, and inflate returns the new root, which bind needs, rather than the parent.
        View root = inflater.inflate(R.layout.fragment_audio_play, parent, false);
        // Attachment is done here instead; a null parent with attachToParent true makes addView
        // throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public DnConstraintLayout getRoot() {
        return rootView;
    }
}
