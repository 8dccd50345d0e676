/*
 * Binds the activity_dynamic_detail layout. inflate builds the view tree, attaching it to a parent
 * if asked, and hands the root to bind. bind looks up ten child views by id and stores them in
 * final fields, so callers reach them through those fields and getRoot without further lookups.
 * Both inflate paths go through bind, as does any caller that already holds an inflated tree, so
 * all of them get the same checks. A missing id stops construction with an exception and never
 * leaves a null field.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.module.choicev2.corporate.dynamic.widget.AgreeBarView;
import com.galnera.module.choicev2.corporate.dynamic.widget.InterceptTouchEventFrameLayout;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDynamicDetailBinding implements ViewBinding {

    /**
     * Typed as DnLinearLayout because bind casts the inflated root to that class; a layout with
     * any other top view throws ClassCastException there.
     */
    @NonNull
    private final DnLinearLayout rootView;
    /**
     * Every view field is final and set once from a lookup that bind has already checked for null,
     * so none is null once a binding exists.
     */
    @NonNull
    public final AgreeBarView agreeBarView;
    @NonNull
    public final InterceptTouchEventFrameLayout fragmentContainer;
    @NonNull
    public final FrameLayout fragmentContainerCurrent;
    @NonNull
    public final FrameLayout fragmentContainerNext;
    @NonNull
    public final FrameLayout fragmentContainerPrevious;
    @NonNull
    public final DnLinearLayout llFloatView;
    @NonNull
    public final DnMultiStateLayout multiStateLayout;
    @NonNull
    public final DnRelativeLayout rlBottomBar;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final DnTextView tvComment;

    /**
     * Private, so instances come only from bind, after every argument has been found.
     */
    private ActivityDynamicDetailBinding(@NonNull DnLinearLayout rootView,
            @NonNull AgreeBarView agreeBarView, @NonNull InterceptTouchEventFrameLayout fragmentContainer,
            @NonNull FrameLayout fragmentContainerCurrent, @NonNull FrameLayout fragmentContainerNext,
            @NonNull FrameLayout fragmentContainerPrevious, @NonNull DnLinearLayout llFloatView,
            @NonNull DnMultiStateLayout multiStateLayout, @NonNull DnRelativeLayout rlBottomBar,
            @NonNull TitleBar titleBar, @NonNull DnTextView tvComment) {
        this.rootView = rootView;
        this.agreeBarView = agreeBarView;
        this.fragmentContainer = fragmentContainer;
        this.fragmentContainerCurrent = fragmentContainerCurrent;
        this.fragmentContainerNext = fragmentContainerNext;
        this.fragmentContainerPrevious = fragmentContainerPrevious;
        this.llFloatView = llFloatView;
        this.multiStateLayout = multiStateLayout;
        this.rlBottomBar = rlBottomBar;
        this.titleBar = titleBar;
        this.tvComment = tvComment;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout parameters from a parent and stays detached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false because with true the inflater would return parent instead of the
        // layout's own top view; attaching is done by hand below, and parent here only supplies
        // layout parameters.
        View root = inflater.inflate(R.layout.activity_dynamic_detail, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null because it is dereferenced
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDynamicDetailBinding bind(@NonNull View rootView) {
        // The id of each lookup is kept so a missing view can be named in the exception.
        int id;
        // The lookups run in this order and break out at the first null, leaving id set to the id
        // that failed. Reaching the code after the block therefore always means a view is missing.
        // If title_bar and tv_comment were both absent, the break happens at title_bar and only
        // that name is reported.
        missingId: {
            id = R.id.agree_bar_view;
            // findChildViewById searches the root's descendants. The cast assumes the layout
            // declares this id with a matching class; a mismatch throws ClassCastException rather
            // than the missing-view exception.
            AgreeBarView agreeBarView = (AgreeBarView) ViewBindings.findChildViewById(rootView, id);
            if (agreeBarView == null) {
                break missingId;
            }

            id = R.id.fragment_container;
            InterceptTouchEventFrameLayout fragmentContainer =
                    (InterceptTouchEventFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.fragment_container_current;
            FrameLayout fragmentContainerCurrent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainerCurrent == null) {
                break missingId;
            }

            id = R.id.fragment_container_next;
            FrameLayout fragmentContainerNext = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainerNext == null) {
                break missingId;
            }

            id = R.id.fragment_container_previous;
            FrameLayout fragmentContainerPrevious = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainerPrevious == null) {
                break missingId;
            }

            id = R.id.ll_float_view;
            DnLinearLayout llFloatView = (DnLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llFloatView == null) {
                break missingId;
            }

            id = R.id.multi_state_layout;
            DnMultiStateLayout multiStateLayout = (DnMultiStateLayout) ViewBindings.findChildViewById(rootView, id);
            if (multiStateLayout == null) {
                break missingId;
            }

            id = R.id.rl_bottom_bar;
            DnRelativeLayout rlBottomBar = (DnRelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlBottomBar == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            DnTextView tvComment = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            return new ActivityDynamicDetailBinding((DnLinearLayout) rootView, agreeBarView,
                    fragmentContainer, fragmentContainerCurrent, fragmentContainerNext,
                    fragmentContainerPrevious, llFloatView, multiStateLayout, rlBottomBar, titleBar,
                    tvComment);
        }
        // getResourceName turns the numeric id back into its package:type/entry name, so the
        // message names the view instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
