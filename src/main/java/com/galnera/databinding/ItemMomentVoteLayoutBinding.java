/*
 * Gives typed access to the views of the item_moment_vote_layout layout through fields instead of
 * repeated id lookups. Both inflate overloads end in bind, which finds each required child by id,
 * takes the root itself by cast and passes them to the private constructor, so a binding exists
 * only once every view is found. A missing child makes bind throw a NullPointerException naming
 * the first absent id, and the root must be a DnConstraintLayout.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.module.moment.adapter.VoteMultipleTypeViewGroup;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.votegroup.VoteGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMomentVoteLayoutBinding implements ViewBinding {
    @NonNull
    private final DnConstraintLayout rootView;

    @NonNull
    public final DnImageView ivVote;

    @NonNull
    public final DnImageView ivVotePic;

    @NonNull
    public final DnConstraintLayout rlVoteAll;

    @NonNull
    public final DnTextView tvVoteText;

    @NonNull
    public final DnTextView tvVoteType;

    @NonNull
    public final VoteGroup voteGroup;

    @NonNull
    public final FrameLayout voteLayout;

    @NonNull
    public final VoteMultipleTypeViewGroup voteMultipleTypeGroup;

    /**
     * Private so that only bind creates instances, after it has checked every view; it only stores
     * the references.
     */
    private ItemMomentVoteLayoutBinding(@NonNull DnConstraintLayout rootView,
            @NonNull DnImageView ivVote, @NonNull DnImageView ivVotePic,
            @NonNull DnConstraintLayout rlVoteAll, @NonNull DnTextView tvVoteText,
            @NonNull DnTextView tvVoteType, @NonNull VoteGroup voteGroup,
            @NonNull FrameLayout voteLayout,
            @NonNull VoteMultipleTypeViewGroup voteMultipleTypeGroup) {
        this.rootView = rootView;
        this.ivVote = ivVote;
        this.ivVotePic = ivVotePic;
        this.rlVoteAll = rlVoteAll;
        this.tvVoteText = tvVoteText;
        this.tvVoteType = tvVoteType;
        this.voteGroup = voteGroup;
        this.voteLayout = voteLayout;
        this.voteMultipleTypeGroup = voteMultipleTypeGroup;
    }

    @Override
    @NonNull
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMomentVoteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMomentVoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout params can be built for the root; attachment stays
        // false here and is done below, so bind always gets the inflated layout root rather than
        // the parent.
        View root = inflater.inflate(R.layout.item_moment_vote_layout, parent, false);
        // A true attachToParent needs a non-null parent, since it is used directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMomentVoteLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view for the error below.
        int id;
        missingId: {
            // Lookups run in this fixed order, so when several views are missing the error names
            // the earliest: with both tv_vote_text and vote_group absent it reports tv_vote_text.
            id = R.id.iv_vote;
            DnImageView ivVote = ViewBindings.findChildViewById(rootView, id);
            if (ivVote == null) {
                break missingId;
            }

            id = R.id.iv_vote_pic;
            DnImageView ivVotePic = ViewBindings.findChildViewById(rootView, id);
            if (ivVotePic == null) {
                break missingId;
            }

            // The root itself serves as rlVoteAll; this cast throws ClassCastException if the root
            // is not a DnConstraintLayout, before the later ids are checked.
            DnConstraintLayout rlVoteAll = (DnConstraintLayout) rootView;

            id = R.id.tv_vote_text;
            DnTextView tvVoteText = ViewBindings.findChildViewById(rootView, id);
            if (tvVoteText == null) {
                break missingId;
            }

            id = R.id.tv_vote_type;
            DnTextView tvVoteType = ViewBindings.findChildViewById(rootView, id);
            if (tvVoteType == null) {
                break missingId;
            }

            id = R.id.vote_group;
            VoteGroup voteGroup = ViewBindings.findChildViewById(rootView, id);
            if (voteGroup == null) {
                break missingId;
            }

            id = R.id.vote_layout;
            FrameLayout voteLayout = ViewBindings.findChildViewById(rootView, id);
            if (voteLayout == null) {
                break missingId;
            }

            id = R.id.vote_multiple_type_group;
            VoteMultipleTypeViewGroup voteMultipleTypeGroup = ViewBindings.findChildViewById(rootView, id);
            if (voteMultipleTypeGroup == null) {
                break missingId;
            }

            return new ItemMomentVoteLayoutBinding((DnConstraintLayout) rootView, ivVote, ivVotePic,
                    rlVoteAll, tvVoteText, tvVoteType, voteGroup, voteLayout, voteMultipleTypeGroup);
        }
        // Turns the numeric id left in id into its resource name, so the message shows which view
        // is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
