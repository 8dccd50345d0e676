/*
 * Gives typed access to the views of the activity_talk_detail_backup layout, so callers reach each
 * child through a field instead of repeated lookups. Callers get an instance either by calling one
 * of the two inflate methods, both of which end in bind, or by passing an already inflated view
 * straight to bind. bind looks up twenty-one children by id in a fixed order and builds the
 * instance only once all of them are found; otherwise it throws, naming the first id it could not
 * find. Every field is final, so an instance always reflects the single view tree it was bound to.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.EnableScrollViewPager;
import com.galnera.widget.base.BaseAppBarLayout;
import com.galnera.widget.base.BaseCardView;
import com.galnera.widget.base.BaseCollapsingToolbarLayout;
import com.galnera.widget.base.BaseCoordinatorLayout;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances hold references into one inflated tree and add no behaviour of their own, so updating
 * views is done directly through the public fields.
 */
public final class ActivityTalkDetailBackupBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot; bind casts the passed view to DnFrameLayout, so a
     * layout whose top element has another class fails there with a ClassCastException.
     */
    @NonNull
    private final DnFrameLayout rootView;

    @NonNull
    public final BaseAppBarLayout appbar;

    @NonNull
    public final BaseCoordinatorLayout coordinatorLayout;

    @NonNull
    public final BaseCardView cvLinkClubImage;

    @NonNull
    public final DnFrameLayout flBottom;

    @NonNull
    public final BaseFrameLayout flVoteAll;

    @NonNull
    public final DnImageView ivBackEmpty;

    @NonNull
    public final BaseImageView ivLinkClub;

    @NonNull
    public final BaseLinearLayout layoutHeader;

    @NonNull
    public final DnLinearLayout linkClubLayout;

    @NonNull
    public final DnMultiStateLayout multiStateLayout;

    @NonNull
    public final BaseCollapsingToolbarLayout toolbarLayout;

    @NonNull
    public final DnTextView tvContent;

    @NonNull
    public final DnTextView tvHottest;

    @NonNull
    public final DnTextView tvLinkClub;

    @NonNull
    public final DnTextView tvLinkClubDesc;

    @NonNull
    public final DnTextView tvLinkClubTitle;

    @NonNull
    public final DnTextView tvNewest;

    @NonNull
    public final DnTextView tvPeopleNum;

    @NonNull
    public final DnTextView tvTitle;

    @NonNull
    public final DnTextView tvType;

    @NonNull
    public final EnableScrollViewPager viewpager;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null; the constructor itself just stores the references.
     */
    private ActivityTalkDetailBackupBinding(@NonNull DnFrameLayout rootView,
            @NonNull BaseAppBarLayout appbar, @NonNull BaseCoordinatorLayout coordinatorLayout,
            @NonNull BaseCardView cvLinkClubImage, @NonNull DnFrameLayout flBottom,
            @NonNull BaseFrameLayout flVoteAll, @NonNull DnImageView ivBackEmpty,
            @NonNull BaseImageView ivLinkClub, @NonNull BaseLinearLayout layoutHeader,
            @NonNull DnLinearLayout linkClubLayout, @NonNull DnMultiStateLayout multiStateLayout,
            @NonNull BaseCollapsingToolbarLayout toolbarLayout, @NonNull DnTextView tvContent,
            @NonNull DnTextView tvHottest, @NonNull DnTextView tvLinkClub,
            @NonNull DnTextView tvLinkClubDesc, @NonNull DnTextView tvLinkClubTitle,
            @NonNull DnTextView tvNewest, @NonNull DnTextView tvPeopleNum,
            @NonNull DnTextView tvTitle, @NonNull DnTextView tvType,
            @NonNull EnableScrollViewPager viewpager) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.coordinatorLayout = coordinatorLayout;
        this.cvLinkClubImage = cvLinkClubImage;
        this.flBottom = flBottom;
        this.flVoteAll = flVoteAll;
        this.ivBackEmpty = ivBackEmpty;
        this.ivLinkClub = ivLinkClub;
        this.layoutHeader = layoutHeader;
        this.linkClubLayout = linkClubLayout;
        this.multiStateLayout = multiStateLayout;
        this.toolbarLayout = toolbarLayout;
        this.tvContent = tvContent;
        this.tvHottest = tvHottest;
        this.tvLinkClub = tvLinkClub;
        this.tvLinkClubDesc = tvLinkClubDesc;
        this.tvLinkClubTitle = tvLinkClubTitle;
        this.tvNewest = tvNewest;
        this.tvPeopleNum = tvPeopleNum;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
        this.viewpager = viewpager;
    }

    /**
     * Returns the DnFrameLayout passed to bind, typed narrowly so callers can use its own methods
     * without casting, for example when handing it to an activity's setContentView.
     */
    @Override
    @NonNull
    public DnFrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root receives no layout params from a container; suitable
     * when the caller attaches the root itself.
     */
    @NonNull
    public static ActivityTalkDetailBackupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is then used directly for
     * addView.
     */
    @NonNull
    public static ActivityTalkDetailBackupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, even when a parent is given. The parent only
        // supplies layout params here, and attaching is done explicitly below. If LayoutInflater
        // were asked to attach, it would return the parent rather than the layout's own root, and
        // bind would then search the wrong view.
        View root = inflater.inflate(R.layout.activity_talk_detail_backup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if a child is missing, the exception is thrown while
        // the root is already inside parent.
        return bind(root);
    }

    /**
     * Also usable on its own for a view inflated elsewhere, provided its descendants carry every
     * id looked up below.
     */
    @NonNull
    public static ActivityTalkDetailBackupBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup breaks out of this labeled block while id still holds that lookup's
        // resource id. This skips the constructor and falls through to the throw below. Reaching
        // the return means every one of the twenty-one lookups succeeded.
        missingId: {
            // id is reassigned before each lookup so that the error path can report which lookup
            // failed.
            id = R.id.appbar;
            // findChildViewById searches the root's descendants. Its generic result is cast to the
            // declared type here, so a view that has a matching id but an incompatible class fails
            // with a ClassCastException rather than returning null.
            BaseAppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.coordinator_layout;
            // Example: if appbar is found but this lookup returns null, the block exits with id
            // equal to R.id.coordinator_layout, and the message names that entry.
            BaseCoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.cv_link_club_image;
            BaseCardView cvLinkClubImage = ViewBindings.findChildViewById(rootView, id);
            if (cvLinkClubImage == null) {
                break missingId;
            }

            id = R.id.fl_bottom;
            DnFrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
            if (flBottom == null) {
                break missingId;
            }

            id = R.id.fl_vote_all;
            BaseFrameLayout flVoteAll = ViewBindings.findChildViewById(rootView, id);
            if (flVoteAll == null) {
                break missingId;
            }

            id = R.id.iv_back_empty;
            DnImageView ivBackEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivBackEmpty == null) {
                break missingId;
            }

            id = R.id.iv_link_club;
            BaseImageView ivLinkClub = ViewBindings.findChildViewById(rootView, id);
            if (ivLinkClub == null) {
                break missingId;
            }

            id = R.id.layout_header;
            BaseLinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeader == null) {
                break missingId;
            }

            id = R.id.link_club_layout;
            DnLinearLayout linkClubLayout = ViewBindings.findChildViewById(rootView, id);
            if (linkClubLayout == null) {
                break missingId;
            }

            id = R.id.multi_state_layout;
            DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (multiStateLayout == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            BaseCollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.tv_content;
            DnTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_hottest;
            DnTextView tvHottest = ViewBindings.findChildViewById(rootView, id);
            if (tvHottest == null) {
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

            id = R.id.tv_newest;
            DnTextView tvNewest = ViewBindings.findChildViewById(rootView, id);
            if (tvNewest == null) {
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

            id = R.id.viewpager;
            // Last lookup; if only this one is missing, the error names viewpager even though the
            // twenty earlier children were all resolved.
            EnableScrollViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // rootView is cast only here, after every child is found, so an incompatible root type
            // shows up as a ClassCastException only in a tree that has all required children.
            return new ActivityTalkDetailBackupBinding((DnFrameLayout) rootView, appbar,
                    coordinatorLayout, cvLinkClubImage, flBottom, flVoteAll, ivBackEmpty, ivLinkClub,
                    layoutHeader, linkClubLayout, multiStateLayout, toolbarLayout, tvContent, tvHottest,
                    tvLinkClub, tvLinkClubDesc, tvLinkClubTitle, tvNewest, tvPeopleNum, tvTitle, tvType,
                    viewpager);
        }
        // getResourceName returns the full name in package:type/entry form, so the message ends in
        // something like id/tv_type. The local variable shares the label's name, which Java allows
        // because labels have their own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see a missing required child as this NullPointerException; nothing in this class
        // catches it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
