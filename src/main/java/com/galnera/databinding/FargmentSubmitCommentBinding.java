/*
 * Connects the fargment_submit_comment layout to typed fields. The inflate methods build the view
 * tree from R.layout.fargment_submit_comment and hand its root to bind. bind looks up each
 * required descendant by id and passes them, with the root, to the private constructor. Instances
 * are created only through bind, and bind throws before constructing when any child is missing, so
 * a returned binding has every field set. The root must be a FrameLayout, and it is held twice, as
 * rootView and as flRootView.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.galnera.R;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnEditText;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FargmentSubmitCommentBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; bind stores the same object in flRootView
     * too.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Each public view field below is a descendant of the root, found by its id in bind; none of
     * them is null on a constructed binding.
     */
    @NonNull
    public final ScrollView background;

    @NonNull
    public final BaseConstraintLayout clBottom;

    @NonNull
    public final BaseLinearLayout content;

    @NonNull
    public final DnView cornersView;

    @NonNull
    public final DnLinearLayout dialogTopLayout;

    @NonNull
    public final DnEditText edit;

    @NonNull
    public final FrameLayout flRootView;

    @NonNull
    public final BaseFrameLayout flSelectSticker;

    @NonNull
    public final DnLinearLayout inputLayout;

    @NonNull
    public final DnImageView ivRemoveSelectSticker;

    @NonNull
    public final DnImageView ivSelectSticker;

    @NonNull
    public final DnImageView ivSwitch;

    @NonNull
    public final DnView lineView;

    @NonNull
    public final DnLinearLayout llEmojiList;

    @NonNull
    public final DnTextView submitButton;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Private, so bind is the only caller; it stores references without checks and relies on bind
     * having found every view first.
     */
    private FargmentSubmitCommentBinding(@NonNull FrameLayout rootView,
            @NonNull ScrollView background, @NonNull BaseConstraintLayout clBottom,
            @NonNull BaseLinearLayout content, @NonNull DnView cornersView,
            @NonNull DnLinearLayout dialogTopLayout, @NonNull DnEditText edit,
            @NonNull FrameLayout flRootView, @NonNull BaseFrameLayout flSelectSticker,
            @NonNull DnLinearLayout inputLayout, @NonNull DnImageView ivRemoveSelectSticker,
            @NonNull DnImageView ivSelectSticker, @NonNull DnImageView ivSwitch,
            @NonNull DnView lineView, @NonNull DnLinearLayout llEmojiList,
            @NonNull DnTextView submitButton, @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.background = background;
        this.clBottom = clBottom;
        this.content = content;
        this.cornersView = cornersView;
        this.dialogTopLayout = dialogTopLayout;
        this.edit = edit;
        this.flRootView = flRootView;
        this.flSelectSticker = flSelectSticker;
        this.inputLayout = inputLayout;
        this.ivRemoveSelectSticker = ivRemoveSelectSticker;
        this.ivSelectSticker = ivSelectSticker;
        this.ivSwitch = ivSwitch;
        this.lineView = lineView;
        this.llEmojiList = llEmojiList;
        this.submitButton = submitButton;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout parameters from a
     * container until a caller adds it somewhere.
     */
    @NonNull
    public static FargmentSubmitCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added to it
     * directly with addView.
     */
    @NonNull
    public static FargmentSubmitCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater derive layout parameters for the root from
        // parent without attaching it; attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.fargment_submit_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after addView, so if the layout lacks a required id and bind throws, the root stays
        // added to parent.
        return bind(root);
    }

    @NonNull
    public static FargmentSubmitCommentBinding bind(@NonNull View rootView) {
        // Stops at the first required child view that is missing and reports its resource name.
        int id;
        // Each lookup sets id before searching, so when a lookup returns null and breaks out, id
        // still names the missing view. For example, if R.id.edit is absent, the first five
        // lookups succeed, the sixth breaks with id equal to R.id.edit, and the message names that
        // resource.
        missingId: {
            id = R.id.background;
            ScrollView background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.cl_bottom;
            BaseConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.content;
            BaseLinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.corners_view;
            DnView cornersView = ViewBindings.findChildViewById(rootView, id);
            if (cornersView == null) {
                break missingId;
            }

            id = R.id.dialog_top_layout;
            DnLinearLayout dialogTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (dialogTopLayout == null) {
                break missingId;
            }

            id = R.id.edit;
            DnEditText edit = ViewBindings.findChildViewById(rootView, id);
            if (edit == null) {
                break missingId;
            }

            // The root is not searched for but cast directly, so a root that is not a FrameLayout
            // fails here with a ClassCastException instead of the missing-view message.
            FrameLayout flRootView = (FrameLayout) rootView;

            id = R.id.fl_select_sticker;
            BaseFrameLayout flSelectSticker = ViewBindings.findChildViewById(rootView, id);
            if (flSelectSticker == null) {
                break missingId;
            }

            id = R.id.input_layout;
            DnLinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = R.id.iv_remove_select_sticker;
            DnImageView ivRemoveSelectSticker = ViewBindings.findChildViewById(rootView, id);
            if (ivRemoveSelectSticker == null) {
                break missingId;
            }

            id = R.id.iv_select_sticker;
            DnImageView ivSelectSticker = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectSticker == null) {
                break missingId;
            }

            id = R.id.iv_switch;
            DnImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivSwitch == null) {
                break missingId;
            }

            id = R.id.line_view;
            DnView lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.ll_emoji_list;
            DnLinearLayout llEmojiList = ViewBindings.findChildViewById(rootView, id);
            if (llEmojiList == null) {
                break missingId;
            }

            id = R.id.submit_button;
            DnTextView submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups found a view.
            return new FargmentSubmitCommentBinding((FrameLayout) rootView, background, clBottom,
                    content, cornersView, dialogTopLayout, edit, flRootView, flSelectSticker,
                    inputLayout, ivRemoveSelectSticker, ivSelectSticker, ivSwitch, lineView,
                    llEmojiList, submitButton, tabLayout);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message,
        // which is thrown as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
