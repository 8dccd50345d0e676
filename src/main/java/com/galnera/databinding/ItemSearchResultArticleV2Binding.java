/*
 * Binds the article search-result row layout to twelve typed, final view fields so callers reach
 * them without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which end in bind, or passes an already inflated view straight to bind. bind finds
 * eleven children by id in a fixed order and throws as soon as one is missing, so an instance only
 * exists with every field non-null. The twelfth field, clItemRootView, is the root view itself, so
 * it and getRoot return the same object.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseCardView;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSearchResultArticleV2Binding implements ViewBinding {
    /**
     * Held privately and exposed only through getRoot; bind casts the supplied view to this type,
     * so the layout's top-level element must be a DnLinearLayout.
     */
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final DnConstraintLayout clCommonRoot;

    @NonNull
    public final ConstraintLayout clConfigView;

    @NonNull
    public final DnConstraintLayout clContent;

    /**
     * Not looked up by id: bind fills it with the root view itself, so it is the same object
     * getRoot returns.
     */
    @NonNull
    public final DnLinearLayout clItemRootView;

    @NonNull
    public final BaseCardView cvImageAll;

    @NonNull
    public final BaseImageView ivAvatar;

    @NonNull
    public final BaseImageView ivImage;

    @NonNull
    public final DnTextView tvTime;

    @NonNull
    public final DnTextView tvTitle;

    @NonNull
    public final DnTextView tvUserName;

    @NonNull
    public final DnView viewEmpty;

    @NonNull
    public final DnView viewLine;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private ItemSearchResultArticleV2Binding(@NonNull DnLinearLayout rootView,
            @NonNull DnConstraintLayout clCommonRoot, @NonNull ConstraintLayout clConfigView,
            @NonNull DnConstraintLayout clContent, @NonNull DnLinearLayout clItemRootView,
            @NonNull BaseCardView cvImageAll, @NonNull BaseImageView ivAvatar,
            @NonNull BaseImageView ivImage, @NonNull DnTextView tvTime, @NonNull DnTextView tvTitle,
            @NonNull DnTextView tvUserName, @NonNull DnView viewEmpty, @NonNull DnView viewLine) {
        this.rootView = rootView;
        this.clCommonRoot = clCommonRoot;
        this.clConfigView = clConfigView;
        this.clContent = clContent;
        this.clItemRootView = clItemRootView;
        this.cvImageAll = cvImageAll;
        this.ivAvatar = ivAvatar;
        this.ivImage = ivImage;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
        this.viewEmpty = viewEmpty;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ItemSearchResultArticleV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchResultArticleV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // without adding the view; the addView call below attaches it only on request, and with
        // attachToParent true parent must be non-null because it is dereferenced there.
        View root = inflater.inflate(R.layout.item_search_result_article_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchResultArticleV2Binding bind(@NonNull View rootView) {
        // Holds the id currently being looked up; when a lookup fails the labeled block is left
        // with id still set to that view's id, which the error message then names.
        int id;
        // Lookups run in a fixed order and stop at the first miss, so if both cl_content and
        // tv_time were absent only cl_content is reported.
        missingId: {
            id = R.id.cl_common_root;
            DnConstraintLayout clCommonRoot = ViewBindings.findChildViewById(rootView, id);
            if (clCommonRoot == null) {
                break missingId;
            }

            id = R.id.cl_config_view;
            ConstraintLayout clConfigView = ViewBindings.findChildViewById(rootView, id);
            if (clConfigView == null) {
                break missingId;
            }

            id = R.id.cl_content;
            DnConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            // Taken as the root itself rather than looked up by id; a root of another type raises
            // ClassCastException here.
            DnLinearLayout clItemRootView = (DnLinearLayout) rootView;

            id = R.id.cv_image_all;
            BaseCardView cvImageAll = ViewBindings.findChildViewById(rootView, id);
            if (cvImageAll == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            BaseImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_image;
            BaseImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_time;
            DnTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            DnTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.view_empty;
            DnView viewEmpty = ViewBindings.findChildViewById(rootView, id);
            if (viewEmpty == null) {
                break missingId;
            }

            id = R.id.view_line;
            DnView viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded, so all arguments are non-null.
            return new ItemSearchResultArticleV2Binding((DnLinearLayout) rootView, clCommonRoot,
                    clConfigView, clContent, clItemRootView, cvImageAll, ivAvatar, ivImage, tvTime,
                    tvTitle, tvUserName, viewEmpty, viewLine);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so a missing
        // tv_title yields a message ending in id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
