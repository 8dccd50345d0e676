/*
 * Binds the views of the fragment_excellent_comment_share_dialog_fragment layout, whose root is a
 * card. The card holds a scrolling content area, a QR code image, close and share controls and
 * several text views about a ranking and a user. The inflate overloads build the tree and pass its
 * root to bind. bind looks up fourteen children in field order, taking the card root itself in
 * place of a lookup for relRootView. It builds an instance only when every lookup succeeds and
 * otherwise throws, naming the first child it could not find.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseCardView;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentExcellentCommentShareDialogFragmentBinding implements ViewBinding {
    /**
     * The card root; relRootView holds the same object.
     */
    @NonNull
    private final BaseCardView rootView;

    @NonNull
    public final DnFrameLayout flContent;

    @NonNull
    public final DnFrameLayout flShareBottomAll;

    /**
     * Unlike most fields, this and the next two are plain platform and AndroidX widgets rather
     * than the app's own view classes.
     */
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final AppCompatImageView ivQrCode;

    @NonNull
    public final LinearLayout llShareBefore;

    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * Not looked up: bind fills it by casting the root, so it and rootView are one object.
     */
    @NonNull
    public final BaseCardView relRootView;

    @NonNull
    public final DnRelativeLayout relShareAll;

    @NonNull
    public final DnTextView tvAtRankTime;

    @NonNull
    public final DnTextView tvHintContent;

    @NonNull
    public final DnTextView tvRanking;

    @NonNull
    public final DnTextView tvSeeList;

    @NonNull
    public final DnTextView tvToShare;

    @NonNull
    public final DnTextView tvUserName;

    /**
     * Private and called only from bind, after every lookup has returned a view.
     */
    private FragmentExcellentCommentShareDialogFragmentBinding(@NonNull BaseCardView rootView,
            @NonNull DnFrameLayout flContent, @NonNull DnFrameLayout flShareBottomAll,
            @NonNull ImageView ivClose, @NonNull AppCompatImageView ivQrCode,
            @NonNull LinearLayout llShareBefore, @NonNull NestedScrollView nestedScrollView,
            @NonNull BaseCardView relRootView, @NonNull DnRelativeLayout relShareAll,
            @NonNull DnTextView tvAtRankTime, @NonNull DnTextView tvHintContent,
            @NonNull DnTextView tvRanking, @NonNull DnTextView tvSeeList,
            @NonNull DnTextView tvToShare, @NonNull DnTextView tvUserName) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.flShareBottomAll = flShareBottomAll;
        this.ivClose = ivClose;
        this.ivQrCode = ivQrCode;
        this.llShareBefore = llShareBefore;
        this.nestedScrollView = nestedScrollView;
        this.relRootView = relRootView;
        this.relShareAll = relShareAll;
        this.tvAtRankTime = tvAtRankTime;
        this.tvHintContent = tvHintContent;
        this.tvRanking = tvRanking;
        this.tvSeeList = tvSeeList;
        this.tvToShare = tvToShare;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public BaseCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentExcellentCommentShareDialogFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no container and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExcellentCommentShareDialogFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root parent-based layout params without attaching
        // it.
        View root = inflater.inflate(R.layout.fragment_excellent_comment_share_dialog_fragment, parent, false);
        if (attachToParent) {
            // Attaching is done manually after inflation, so bind receives the new root rather
            // than the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentExcellentCommentShareDialogFragmentBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be reported by name.
        int id;
        missingId: {
            // Each lookup sets id before searching, so at any break id names the view that failed.
            id = R.id.fl_content;
            DnFrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.fl_share_bottom_all;
            DnFrameLayout flShareBottomAll = ViewBindings.findChildViewById(rootView, id);
            if (flShareBottomAll == null) {
                break missingId;
            }

            id = R.id.iv_close;
            // The local variable's declared type fixes the view class; a view with this id but an
            // unrelated class would throw ClassCastException on assignment.
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_qr_code;
            AppCompatImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
            if (ivQrCode == null) {
                break missingId;
            }

            id = R.id.ll_share_before;
            LinearLayout llShareBefore = ViewBindings.findChildViewById(rootView, id);
            if (llShareBefore == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            // The root view is the card view itself.
            BaseCardView relRootView = (BaseCardView) rootView;

            // The root cast happens mid-sequence, so a root that is not a BaseCardView raises
            // ClassCastException only after the six earlier lookups succeed; an earlier missing
            // view throws NullPointerException first.
            id = R.id.rel_share_all;
            DnRelativeLayout relShareAll = ViewBindings.findChildViewById(rootView, id);
            if (relShareAll == null) {
                break missingId;
            }

            id = R.id.tv_at_rank_time;
            DnTextView tvAtRankTime = ViewBindings.findChildViewById(rootView, id);
            if (tvAtRankTime == null) {
                break missingId;
            }

            id = R.id.tv_hint_content;
            DnTextView tvHintContent = ViewBindings.findChildViewById(rootView, id);
            if (tvHintContent == null) {
                break missingId;
            }

            id = R.id.tv_ranking;
            DnTextView tvRanking = ViewBindings.findChildViewById(rootView, id);
            if (tvRanking == null) {
                break missingId;
            }

            id = R.id.tv_see_list;
            DnTextView tvSeeList = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeList == null) {
                break missingId;
            }

            id = R.id.tv_to_share;
            DnTextView tvToShare = ViewBindings.findChildViewById(rootView, id);
            if (tvToShare == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            DnTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // The root appears twice in the call, as rootView and as relRootView.
            return new FragmentExcellentCommentShareDialogFragmentBinding((BaseCardView) rootView,
                flContent, flShareBottomAll, ivClose, ivQrCode, llShareBefore, nestedScrollView,
                relRootView, relShareAll, tvAtRankTime, tvHintContent, tvRanking, tvSeeList,
                tvToShare, tvUserName);
        }
        // Example: with every view up to tv_ranking present and tv_see_list absent, id holds
        // R.id.tv_see_list, so the message names it and tv_to_share and tv_user_name are never
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
