/*
 * Gives typed, non-null references to the views of the activity_article_star_list layout. Both
 * inflate overloads inflate that layout and pass its root to bind. bind looks up six child views
 * by id in a fixed order and calls the private constructor only when every one was found. When a
 * child is absent, bind stops at it and throws a NullPointerException naming its resource id.
 * getRoot returns the top view, which bind casts to DnFrameLayout.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityArticleStarListBinding implements ViewBinding {
    /**
     * The inflated layout's top view, kept private and exposed only through getRoot; the public
     * fields below are its children.
     */
    @NonNull
    private final DnFrameLayout rootView;

    @NonNull
    public final DnFrameLayout fragmentContainer;

    @NonNull
    public final DnImageView ivBack;

    @NonNull
    public final DnImageView ivShare;

    @NonNull
    public final DnFrameLayout titleLayout;

    @NonNull
    public final DnTextView tvTitle;

    @NonNull
    public final DnView viewStatusBarHolder;

    /**
     * Private, so bind is the only caller, and it passes a found, non-null view for every
     * parameter.
     */
    private ActivityArticleStarListBinding(@NonNull DnFrameLayout rootView,
            @NonNull DnFrameLayout fragmentContainer, @NonNull DnImageView ivBack,
            @NonNull DnImageView ivShare, @NonNull DnFrameLayout titleLayout,
            @NonNull DnTextView tvTitle, @NonNull DnView viewStatusBarHolder) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.titleLayout = titleLayout;
        this.tvTitle = tvTitle;
        this.viewStatusBarHolder = viewStatusBarHolder;
    }

    @Override
    @NonNull
    public DnFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityArticleStarListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving the caller to place the returned
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityArticleStarListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable final ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attachToParent is true, because
        // LayoutInflater.inflate would then return the parent instead of the new root that bind
        // needs. The parent is still passed so the root gets layout params from it, and
        // attachToParent true requires a non-null parent since addView is called on it.
        final View root = inflater.inflate(R.layout.activity_article_star_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityArticleStarListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // The order here decides which view is reported: if iv_back and tv_title are both
            // absent, the block is left at iv_back and only that name appears.
            id = R.id.fragment_container;
            DnFrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.iv_back;
            DnImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_share;
            DnImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.title_layout;
            DnFrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_status_bar_holder;
            DnView viewStatusBarHolder = ViewBindings.findChildViewById(rootView, id);
            if (viewStatusBarHolder == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a DnFrameLayout; any other root type
            // throws ClassCastException.
            return new ActivityArticleStarListBinding((DnFrameLayout) rootView, fragmentContainer,
                    ivBack, ivShare, titleLayout, tvTitle, viewStatusBarHolder);
        }
        // Turns the int id into its resource name so the exception names the missing view, for
        // example "com.galnera:id/iv_share".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
