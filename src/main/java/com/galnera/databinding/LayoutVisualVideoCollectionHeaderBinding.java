/*
 * Gives typed access to layout_visual_video_collection_header, a BaseConstraintLayout root holding
 * one DnView and three DnTextViews. inflate builds the layout and passes the root to bind. bind
 * looks up head_bg_view, tv_content, tv_name and tv_title in that order and throws with the
 * resource name of the first missing one. The root is stored twice, as rootView and as
 * layoutHeader.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutVisualVideoCollectionHeaderBinding implements ViewBinding {
    @NonNull
    private final BaseConstraintLayout rootView;

    @NonNull
    public final DnView headBgView;

    @NonNull
    public final BaseConstraintLayout layoutHeader;

    @NonNull
    public final DnTextView tvContent;

    @NonNull
    public final DnTextView tvName;

    @NonNull
    public final DnTextView tvTitle;

    /**
     * Private, so bind is the only caller; it passes the root both as rootView and as
     * layoutHeader.
     */
    private LayoutVisualVideoCollectionHeaderBinding(@NonNull BaseConstraintLayout rootView,
            @NonNull DnView headBgView, @NonNull BaseConstraintLayout layoutHeader,
            @NonNull DnTextView tvContent, @NonNull DnTextView tvName, @NonNull DnTextView tvTitle) {
        this.rootView = rootView;
        this.headBgView = headBgView;
        this.layoutHeader = layoutHeader;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public BaseConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVisualVideoCollectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutVisualVideoCollectionHeaderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to generate the root's layout params; when attaching is asked for,
        // it happens on the next lines and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_visual_video_collection_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVisualVideoCollectionHeaderBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one leaves its id behind for the error.
        int id;
        // Each failed lookup breaks out of this block with id still naming that view. For example,
        // if tv_name and tv_title are both missing, the message names tv_name because it is
        // checked first.
        missingId: {
            id = R.id.head_bg_view;
            DnView headBgView = (DnView) ViewBindings.findChildViewById(rootView, id);
            if (headBgView == null) {
                break missingId;
            }

            // layoutHeader needs no lookup because it is the root itself, so it can never be
            // missing. A root of another class throws ClassCastException here, and only after
            // head_bg_view has been found.
            BaseConstraintLayout layoutHeader = (BaseConstraintLayout) rootView;

            id = R.id.tv_content;
            DnTextView tvContent = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_name;
            DnTextView tvName = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new LayoutVisualVideoCollectionHeaderBinding((BaseConstraintLayout) rootView,
                    headBgView, layoutHeader, tvContent, tvName, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
