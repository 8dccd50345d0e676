/*
 * Connects the fargment_submit_commentv2 layout to typed fields. inflate builds the tree from
 * R.layout.fargment_submit_commentv2 and passes its root to bind. bind looks up eighteen required
 * descendants by id and hands them, with the root, to the private constructor. Besides the comment
 * input and sticker views, this layout holds panel-library views: a PanelSwitchLayout, a
 * PanelContainer, a PanelView and a LinearContentContainer. The root must be a LinearLayout, and
 * it is stored both as rootView and as flRootView. An instance exists only after every lookup has
 * succeeded, so no field is null.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.content.LinearContentContainer;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;
import com.google.android.material.tabs.TabLayout;
import com.galnera.R;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseView;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FargmentSubmitCommentv2Binding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; bind also stores this same object in
     * flRootView.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field is found under the root by id in bind. Here background is a BaseView
     * and edit is a plain EditText. Each generic lookup is assigned to a typed local, so a view of
     * a different class under the same id fails with a ClassCastException, not the missing-view
     * message.
     */
    @NonNull
    public final BaseView background;

    @NonNull
    public final BaseConstraintLayout clBottom;

    @NonNull
    public final LinearContentContainer contentView;

    @NonNull
    public final DnView cornersView;

    @NonNull
    public final DnLinearLayout dialogTopLayout;

    @NonNull
    public final EditText edit;

    @NonNull
    public final LinearLayout flRootView;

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

    /**
     * The three panel fields come from the imported panel library; bind requires each of them just
     * like the other views.
     */
    @NonNull
    public final PanelContainer panelContainer;

    @NonNull
    public final PanelView panelEmotion;

    @NonNull
    public final PanelSwitchLayout panelSwitchLayout;

    @NonNull
    public final DnTextView submitButton;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Private, so bind is the only caller; it stores the references without checks, relying on
     * bind to have found all eighteen views first.
     */
    private FargmentSubmitCommentv2Binding(@NonNull LinearLayout rootView,
            @NonNull BaseView background, @NonNull BaseConstraintLayout clBottom,
            @NonNull LinearContentContainer contentView, @NonNull DnView cornersView,
            @NonNull DnLinearLayout dialogTopLayout, @NonNull EditText edit,
            @NonNull LinearLayout flRootView, @NonNull BaseFrameLayout flSelectSticker,
            @NonNull DnLinearLayout inputLayout, @NonNull DnImageView ivRemoveSelectSticker,
            @NonNull DnImageView ivSelectSticker, @NonNull DnImageView ivSwitch,
            @NonNull DnView lineView, @NonNull DnLinearLayout llEmojiList,
            @NonNull PanelContainer panelContainer, @NonNull PanelView panelEmotion,
            @NonNull PanelSwitchLayout panelSwitchLayout, @NonNull DnTextView submitButton,
            @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.background = background;
        this.clBottom = clBottom;
        this.contentView = contentView;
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
        this.panelContainer = panelContainer;
        this.panelEmotion = panelEmotion;
        this.panelSwitchLayout = panelSwitchLayout;
        this.submitButton = submitButton;
        this.tabLayout = tabLayout;
    }

    /**
     * Returns the root that bind was given, already cast to LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root receives no layout parameters from a
     * container until a caller adds it.
     */
    @NonNull
    public static FargmentSubmitCommentv2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static FargmentSubmitCommentv2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent but false lets the inflater create layout parameters for the root from
        // parent while leaving it detached; attaching is done by the explicit addView below.
        View root = inflater.inflate(R.layout.fargment_submit_commentv2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if it throws for a missing id, the root has already been
        // added to parent and stays there.
        return bind(root);
    }

    @NonNull
    public static FargmentSubmitCommentv2Binding bind(@NonNull View rootView) {
        // Stops at the first required child view that is missing and reports its resource name.
        int id;
        // Each lookup assigns id before searching, so a null result that breaks out leaves id
        // holding the missing view's id. For example, with R.id.panel_emotion absent, the first
        // fourteen lookups succeed and the fifteenth breaks with id equal to R.id.panel_emotion.
        // The three later ids are never searched.
        missingId: {
            id = R.id.background;
            BaseView background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.cl_bottom;
            BaseConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.content_view;
            LinearContentContainer contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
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
            EditText edit = ViewBindings.findChildViewById(rootView, id);
            if (edit == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root that is not a LinearLayout fails
            // here with a ClassCastException before the remaining ids are checked.
            LinearLayout flRootView = (LinearLayout) rootView;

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

            id = R.id.panel_container;
            PanelContainer panelContainer = ViewBindings.findChildViewById(rootView, id);
            if (panelContainer == null) {
                break missingId;
            }

            id = R.id.panel_emotion;
            PanelView panelEmotion = ViewBindings.findChildViewById(rootView, id);
            if (panelEmotion == null) {
                break missingId;
            }

            id = R.id.panel_switch_layout;
            PanelSwitchLayout panelSwitchLayout = ViewBindings.findChildViewById(rootView, id);
            if (panelSwitchLayout == null) {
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

            // Reached only when all eighteen lookups found a view; the root is cast again for the
            // rootView parameter.
            return new FargmentSubmitCommentv2Binding((LinearLayout) rootView, background, clBottom,
                    contentView, cornersView, dialogTopLayout, edit, flRootView, flSelectSticker,
                    inputLayout, ivRemoveSelectSticker, ivSelectSticker, ivSwitch, lineView,
                    llEmojiList, panelContainer, panelEmotion, panelSwitchLayout, submitButton,
                    tabLayout);
        }
        // getResourceName converts the numeric id into its package:type/name form for the message,
        // which is thrown as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
