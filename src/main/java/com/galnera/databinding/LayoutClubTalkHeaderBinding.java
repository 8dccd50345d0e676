/*
 * Gives typed access to layout_club_talk_header, whose root is a DnLinearLayout. inflate builds
 * that layout and hands its root to bind, which looks up fourteen descendant views by id in a
 * fixed order. bind also reuses the root itself as layoutHeader, so the root is held twice, in
 * rootView and in layoutHeader. The first id that is not found stops the search and raises a
 * NullPointerException naming it. Otherwise all fifteen public view fields and the root are filled
 * once and never reassigned.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseCardView;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutClubTalkHeaderBinding implements ViewBinding {

    /**
     * Root that was passed to bind, after the cast; getRoot returns it, and layoutHeader refers to
     * the same object.
     */
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final BaseConstraintLayout clCreator;

    @NonNull
    public final BaseCardView cvLinkClubImage;

    @NonNull
    public final BaseFrameLayout flVoteAll;

    @NonNull
    public final DnImageView ivImage;

    @NonNull
    public final BaseImageView ivLinkClub;

    /**
     * Not looked up by id; bind assigns the root view itself here.
     */
    @NonNull
    public final DnLinearLayout layoutHeader;

    @NonNull
    public final DnLinearLayout linkClubLayout;

    @NonNull
    public final DnTextView tvContent;

    @NonNull
    public final DnTextView tvCreatorText;

    @NonNull
    public final DnTextView tvLinkClub;

    @NonNull
    public final DnTextView tvLinkClubDesc;

    @NonNull
    public final DnTextView tvLinkClubTitle;

    @NonNull
    public final DnTextView tvPeopleNum;

    @NonNull
    public final DnTextView tvTitle;

    @NonNull
    public final DnTextView tvType;

    /**
     * Private, and bind is the only caller; it passes the root both as rootView and as
     * layoutHeader.
     */
    private LayoutClubTalkHeaderBinding(
            @NonNull DnLinearLayout rootView,
            @NonNull BaseConstraintLayout clCreator,
            @NonNull BaseCardView cvLinkClubImage,
            @NonNull BaseFrameLayout flVoteAll,
            @NonNull DnImageView ivImage,
            @NonNull BaseImageView ivLinkClub,
            @NonNull DnLinearLayout layoutHeader,
            @NonNull DnLinearLayout linkClubLayout,
            @NonNull DnTextView tvContent,
            @NonNull DnTextView tvCreatorText,
            @NonNull DnTextView tvLinkClub,
            @NonNull DnTextView tvLinkClubDesc,
            @NonNull DnTextView tvLinkClubTitle,
            @NonNull DnTextView tvPeopleNum,
            @NonNull DnTextView tvTitle,
            @NonNull DnTextView tvType
    ) {
        this.rootView = rootView;
        this.clCreator = clCreator;
        this.cvLinkClubImage = cvLinkClubImage;
        this.flVoteAll = flVoteAll;
        this.ivImage = ivImage;
        this.ivLinkClub = ivLinkClub;
        this.layoutHeader = layoutHeader;
        this.linkClubLayout = linkClubLayout;
        this.tvContent = tvContent;
        this.tvCreatorText = tvCreatorText;
        this.tvLinkClub = tvLinkClub;
        this.tvLinkClubDesc = tvLinkClubDesc;
        this.tvLinkClubTitle = tvLinkClubTitle;
        this.tvPeopleNum = tvPeopleNum;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutClubTalkHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the returned root is not in any view
        // hierarchy yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutClubTalkHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; parent, when non-null, only provides the root's layout
        // parameters.
        View root = inflater.inflate(R.layout.layout_club_talk_header, parent, false);
        if (attachToParent) {
            // Explicit attach, which needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutClubTalkHeaderBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the missing view.
        int id;
        // Breaking out of this block jumps to the error lines below with id left at the failed
        // lookup, so only the first missing view in this order is reported; if iv_link_club is
        // absent, link_club_layout and the eight text views after it are never checked.
        missingId: {
            id = R.id.cl_creator;
            BaseConstraintLayout clCreator = ViewBindings.findChildViewById(rootView, id);
            if (clCreator == null) {
                break missingId;
            }

            id = R.id.cv_link_club_image;
            BaseCardView cvLinkClubImage = ViewBindings.findChildViewById(rootView, id);
            if (cvLinkClubImage == null) {
                break missingId;
            }

            id = R.id.fl_vote_all;
            BaseFrameLayout flVoteAll = ViewBindings.findChildViewById(rootView, id);
            if (flVoteAll == null) {
                break missingId;
            }

            id = R.id.iv_image;
            DnImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_link_club;
            BaseImageView ivLinkClub = ViewBindings.findChildViewById(rootView, id);
            if (ivLinkClub == null) {
                break missingId;
            }

            // The root is taken directly rather than searched for by id, and id is not updated
            // here; this cast also throws ClassCastException before any later lookup runs if the
            // root is not a DnLinearLayout.
            DnLinearLayout layoutHeader = (DnLinearLayout) rootView;

            id = R.id.link_club_layout;
            DnLinearLayout linkClubLayout = ViewBindings.findChildViewById(rootView, id);
            if (linkClubLayout == null) {
                break missingId;
            }

            id = R.id.tv_content;
            DnTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_creator_text;
            DnTextView tvCreatorText = ViewBindings.findChildViewById(rootView, id);
            if (tvCreatorText == null) {
                break missingId;
            }

            id = R.id.tv_link_club;
            DnTextView tvLinkClub = ViewBindings.findChildViewById(rootView, id);
            if (tvLinkClub == null) {
                break missingId;
            }

            id = R.id.tv_link_club_desc;
            DnTextView tvLinkClubDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvLinkClubDesc == null) {
                break missingId;
            }

            id = R.id.tv_link_club_title;
            DnTextView tvLinkClubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLinkClubTitle == null) {
                break missingId;
            }

            id = R.id.tv_people_num;
            DnTextView tvPeopleNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPeopleNum == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_type;
            DnTextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // The root is cast a second time for rootView, so rootView and layoutHeader hold the
            // same instance.
            return new LayoutClubTalkHeaderBinding((DnLinearLayout) rootView, clCreator, cvLinkClubImage,
                    flVoteAll, ivImage, ivLinkClub, layoutHeader, linkClubLayout, tvContent, tvCreatorText,
                    tvLinkClub, tvLinkClubDesc, tvLinkClubTitle, tvPeopleNum, tvTitle, tvType);
        }
        // Converts the recorded id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
