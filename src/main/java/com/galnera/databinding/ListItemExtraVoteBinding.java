/*
 * Gives typed references to the views of the list_item_extra_vote layout: a card, a vote group,
 * three texts, an image and two divider views. Inflation funnels into bind, which finds each child
 * by id in a fixed order and casts it to its expected class. On the first missing child, bind
 * breaks to a shared error path and throws an exception naming that id. llRoot is the root itself
 * cast to LinearLayout, so it and getRoot refer to one object.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;
import com.galnera.widget.votegroup.VoteGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemExtraVoteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final DnImageView ivVote;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final DnTextView tvTitle;

    @NonNull
    public final DnTextView tvVoteText;

    @NonNull
    public final DnTextView tvVoteText1;

    @NonNull
    public final DnView viewBottomLine;

    @NonNull
    public final DnView viewDivider;

    @NonNull
    public final VoteGroup voteGroup;

    /**
     * Called only from bind after every lookup succeeded. Fields are assigned by name, so the
     * assignment order here has no effect.
     */
    private ListItemExtraVoteBinding(@NonNull LinearLayout rootView,
            @NonNull CardView cardView, @NonNull DnImageView ivVote,
            @NonNull LinearLayout llRoot, @NonNull DnTextView tvTitle,
            @NonNull DnTextView tvVoteText, @NonNull DnTextView tvVoteText1,
            @NonNull DnView viewBottomLine, @NonNull DnView viewDivider,
            @NonNull VoteGroup voteGroup) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.ivVote = ivVote;
        this.llRoot = llRoot;
        this.tvTitle = tvTitle;
        this.tvVoteText = tvVoteText;
        this.tvVoteText1 = tvVoteText1;
        this.viewBottomLine = viewBottomLine;
        this.viewDivider = viewDivider;
        this.voteGroup = voteGroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemExtraVoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemExtraVoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching stays false so that inflate returns
        // the inflated root, which bind requires.
        View root = inflater.inflate(R.layout.list_item_extra_vote, parent, false);
        // When this is true, parent must be non-null, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemExtraVoteBinding bind(@NonNull View rootView) {
        int id;
        // id lives outside this block so that, after any break, it still names the lookup that
        // returned null.
        missingId: {
            id = R.id.card_view;
            CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.iv_vote;
            DnImageView ivVote = (DnImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivVote == null) {
                break missingId;
            }

            // Cast rather than looked up, because findChildViewById never matches rootView itself.
            // id is unchanged, so a failure below reports the next id tried.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.tv_title;
            DnTextView tvTitle = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_vote_text;
            DnTextView tvVoteText = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVoteText == null) {
                break missingId;
            }

            id = R.id.tv_vote_text1;
            DnTextView tvVoteText1 = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVoteText1 == null) {
                break missingId;
            }

            id = R.id.view_bottom_line;
            DnView viewBottomLine = (DnView) ViewBindings.findChildViewById(rootView, id);
            if (viewBottomLine == null) {
                break missingId;
            }

            id = R.id.view_divider;
            DnView viewDivider = (DnView) ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            id = R.id.vote_group;
            VoteGroup voteGroup = (VoteGroup) ViewBindings.findChildViewById(rootView, id);
            if (voteGroup == null) {
                break missingId;
            }

            // Arguments go in constructor order. tvTitle, tvVoteText and tvVoteText1 are all
            // DnTextView, and viewBottomLine and viewDivider are both DnView, so swapping any of
            // them still compiles but binds the wrong view.
            return new ListItemExtraVoteBinding((LinearLayout) rootView, cardView, ivVote, llRoot,
                    tvTitle, tvVoteText, tvVoteText1, viewBottomLine, viewDivider, voteGroup);
        }
        // Only the first missing id is reported, since the lookups stop at the first break.
        // getResourceName gives its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
