/*
 * Gives typed access to the eleven child views of the item_club_podcast2 layout and its
 * ConstraintLayout root. Inflation goes through the three-argument inflate, which builds the tree
 * and hands its root to bind. Bind resolves every child by id in a fixed order and only then calls
 * the private constructor, so a returned binding never has a null field. The references are final
 * and no other state is kept, so one binding belongs to one inflated tree for its whole life.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnSeekBar;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemClubPodcast2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DnImageView ivAvatar;

    @NonNull
    public final DnImageView ivHeadphones;

    @NonNull
    public final DnSeekBar sbProgress;

    @NonNull
    public final DnTextView tvClubFrom;

    @NonNull
    public final DnTextView tvCurrentTime;

    @NonNull
    public final DnTextView tvPodcastName;

    @NonNull
    public final DnTextView tvTime;

    @NonNull
    public final BaseTextView tvTitle;

    @NonNull
    public final DnTextView tvTotalTime;

    @NonNull
    public final DnView viewCard;

    @NonNull
    public final DnView viewHeadphones;

    /**
     * Reached only from bind, which passes views it has already checked for null.
     */
    private ItemClubPodcast2Binding(@NonNull ConstraintLayout rootView,
            @NonNull DnImageView ivAvatar, @NonNull DnImageView ivHeadphones,
            @NonNull DnSeekBar sbProgress, @NonNull DnTextView tvClubFrom,
            @NonNull DnTextView tvCurrentTime, @NonNull DnTextView tvPodcastName,
            @NonNull DnTextView tvTime, @NonNull BaseTextView tvTitle,
            @NonNull DnTextView tvTotalTime, @NonNull DnView viewCard,
            @NonNull DnView viewHeadphones) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivHeadphones = ivHeadphones;
        this.sbProgress = sbProgress;
        this.tvClubFrom = tvClubFrom;
        this.tvCurrentTime = tvCurrentTime;
        this.tvPodcastName = tvPodcastName;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvTotalTime = tvTotalTime;
        this.viewCard = viewCard;
        this.viewHeadphones = viewHeadphones;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemClubPodcast2Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root gets no parent-derived layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClubPodcast2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false here. The parent, when given, only supplies layout parameters,
        // and adding happens in the next step.
        View root = inflater.inflate(R.layout.item_club_podcast2, parent, false);
        if (attachToParent) {
            // Called on parent directly, so attachToParent set to true with a null parent fails
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClubPodcast2Binding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the exception.
        int id;
        // Any failed lookup breaks out of this labeled block to the throw after it, with id left
        // at the missing view's id. For example, if sb_progress is missing, iv_avatar and
        // iv_headphones are found and the message names R.id.sb_progress.
        missingId: {
            id = R.id.iv_avatar;
            DnImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_headphones;
            DnImageView ivHeadphones = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadphones == null) {
                break missingId;
            }

            id = R.id.sb_progress;
            DnSeekBar sbProgress = ViewBindings.findChildViewById(rootView, id);
            if (sbProgress == null) {
                break missingId;
            }

            id = R.id.tv_club_from;
            DnTextView tvClubFrom = ViewBindings.findChildViewById(rootView, id);
            if (tvClubFrom == null) {
                break missingId;
            }

            id = R.id.tv_current_time;
            DnTextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentTime == null) {
                break missingId;
            }

            id = R.id.tv_podcast_name;
            DnTextView tvPodcastName = ViewBindings.findChildViewById(rootView, id);
            if (tvPodcastName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            DnTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            // tvTitle is typed BaseTextView while the other text fields are DnTextView.
            // findChildViewById casts to the declared type through generics, so a view of another
            // class fails at this assignment with ClassCastException instead of reaching the null
            // check.
            BaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_total_time;
            DnTextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalTime == null) {
                break missingId;
            }

            id = R.id.view_card;
            DnView viewCard = ViewBindings.findChildViewById(rootView, id);
            if (viewCard == null) {
                break missingId;
            }

            id = R.id.view_headphones;
            DnView viewHeadphones = ViewBindings.findChildViewById(rootView, id);
            if (viewHeadphones == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout.
            return new ItemClubPodcast2Binding((ConstraintLayout) rootView, ivAvatar, ivHeadphones,
                    sbProgress, tvClubFrom, tvCurrentTime, tvPodcastName, tvTime, tvTitle,
                    tvTotalTime, viewCard, viewHeadphones);
        }
        // Looks up the resource name of the id that failed, so the message shows a name rather
        // than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
