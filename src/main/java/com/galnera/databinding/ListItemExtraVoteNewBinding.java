/*
 * Gives typed references to the views of the list_item_extra_vote_new layout: a comment area,
 * avatar, username, send time, title, top label, vote text and vote group. bind resolves each
 * child by id in a fixed order, casts it and passes them all to the private constructor. It throws
 * an exception naming the first missing id rather than returning a partial binding. Some ids here,
 * such as iv_avatar and tv_top_label, are cast to different classes than in
 * ListItemExtraDiscussMineBinding, so code shared between the two bindings cannot assume one class
 * for the same id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.votegroup.VoteGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemExtraVoteNewBinding implements ViewBinding {
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final DnLinearLayout commentLayout;

    @NonNull
    public final DnImageView ivAvatar;

    @NonNull
    public final DnLinearLayout llRoot;

    @NonNull
    public final DnTextView tvSendTime;

    @NonNull
    public final DnTextView tvTitle;

    /**
     * Typed as plain TextView, whereas the same id is a DnTextView in
     * ListItemExtraDiscussMineBinding.
     */
    @NonNull
    public final TextView tvTopLabel;

    @NonNull
    public final DnTextView tvUsername;

    @NonNull
    public final DnTextView tvVoteText;

    @NonNull
    public final VoteGroup voteGroup;

    /**
     * Called only from bind after every lookup succeeded, so no argument is null here.
     */
    private ListItemExtraVoteNewBinding(@NonNull DnLinearLayout rootView,
            @NonNull DnLinearLayout commentLayout, @NonNull DnImageView ivAvatar,
            @NonNull DnLinearLayout llRoot, @NonNull DnTextView tvSendTime,
            @NonNull DnTextView tvTitle, @NonNull TextView tvTopLabel,
            @NonNull DnTextView tvUsername, @NonNull DnTextView tvVoteText,
            @NonNull VoteGroup voteGroup) {
        this.rootView = rootView;
        this.commentLayout = commentLayout;
        this.ivAvatar = ivAvatar;
        this.llRoot = llRoot;
        this.tvSendTime = tvSendTime;
        this.tvTitle = tvTitle;
        this.tvTopLabel = tvTopLabel;
        this.tvUsername = tvUsername;
        this.tvVoteText = tvVoteText;
        this.voteGroup = voteGroup;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemExtraVoteNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemExtraVoteNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attaching stays false, so inflate returns the
        // new root rather than the parent.
        View root = inflater.inflate(R.layout.list_item_extra_vote_new, parent, false);
        // When this is true, parent must be non-null, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemExtraVoteNewBinding bind(@NonNull View rootView) {
        int id;
        // Every null lookup breaks out of this block to the throw below. id keeps the value that
        // failed, which names the missing view.
        missingId: {
            id = R.id.comment_layout;
            DnLinearLayout commentLayout = (DnLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (commentLayout == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            DnImageView ivAvatar = (DnImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            // Cast rather than looked up, because findChildViewById never matches rootView itself.
            // llRoot and getRoot are therefore the same object.
            DnLinearLayout llRoot = (DnLinearLayout) rootView;

            id = R.id.tv_send_time;
            DnTextView tvSendTime = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSendTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_top_label;
            TextView tvTopLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTopLabel == null) {
                break missingId;
            }

            id = R.id.tv_username;
            DnTextView tvUsername = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            id = R.id.tv_vote_text;
            DnTextView tvVoteText = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVoteText == null) {
                break missingId;
            }

            id = R.id.vote_group;
            VoteGroup voteGroup = (VoteGroup) ViewBindings.findChildViewById(rootView, id);
            if (voteGroup == null) {
                break missingId;
            }

            // Arguments follow constructor order. tvSendTime, tvTitle, tvUsername and tvVoteText
            // are all DnTextView, so swapping any of them still compiles but binds the wrong view.
            return new ListItemExtraVoteNewBinding((DnLinearLayout) rootView, commentLayout,
                    ivAvatar, llRoot, tvSendTime, tvTitle, tvTopLabel, tvUsername, tvVoteText,
                    voteGroup);
        }
        // Reached only through a break. getResourceName turns id into its full resource name, for
        // example one ending in id/vote_group.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
