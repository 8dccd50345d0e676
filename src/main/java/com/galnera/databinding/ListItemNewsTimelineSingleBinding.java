/*
 * Gives callers typed references to the list_item_news_timeline_single layout's root and ten of
 * its child views, so that no one has to look each view up by id. Both inflate overloads end in
 * bind. bind finds every view once and, if one is missing, throws with that view's resource name.
 * Otherwise it passes all the views to the private constructor. After that the instance only holds
 * these final references, and nothing in it changes them.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;

public final class ListItemNewsTimelineSingleBinding implements ViewBinding {
    /**
     * This is the same object as the public root field, because bind passes the cast rootView into
     * both parameters.
     */
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final FrameLayout flImage;

    @NonNull
    public final FrameLayout flLabel;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivMask;

    /**
     * This field is not a child lookup. bind fills it by casting the layout's own root view, so it
     * is the view getRoot returns.
     */
    @NonNull
    public final DnLinearLayout root;

    @NonNull
    public final TextView tvJoinPersonNum;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUpdateTime;

    /**
     * The constructor is private, so bind is the only way to get an instance, and by then every
     * argument has been found or bind has already thrown.
     */
    private ListItemNewsTimelineSingleBinding(@NonNull DnLinearLayout rootView,
            @NonNull FrameLayout flImage, @NonNull FrameLayout flLabel,
            @NonNull ImageView ivImage, @NonNull ImageView ivMask, @NonNull DnLinearLayout root,
            @NonNull TextView tvJoinPersonNum, @NonNull TextView tvLabel, @NonNull TextView tvMore,
            @NonNull TextView tvTag, @NonNull TextView tvTitle, @NonNull TextView tvUpdateTime) {
        this.rootView = rootView;
        this.flImage = flImage;
        this.flLabel = flLabel;
        this.ivImage = ivImage;
        this.ivMask = ivMask;
        this.root = root;
        this.tvJoinPersonNum = tvJoinPersonNum;
        this.tvLabel = tvLabel;
        this.tvMore = tvMore;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
        this.tvUpdateTime = tvUpdateTime;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemNewsTimelineSingleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to turn the root's layout attributes into
        // LayoutParams, and the caller must attach getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemNewsTimelineSingleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is fixed to false here so that inflate returns the layout root rather
        // than parent. parent is still used to build the root's LayoutParams, and any attaching
        // happens just below.
        View root = inflater.inflate(R.layout.list_item_news_timeline_single, parent, false);
        // If the flag is true, parent must not be null, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the root of this layout, or a view with the same ids and types. Lookups run
     * in the order written, so when several views are absent only the first is reported. For
     * example, with fl_image and tv_title both gone, the error names fl_image.
     */
    @NonNull
    public static ListItemNewsTimelineSingleBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below with its id.
        int id;
        missingId: {
            id = R.id.fl_image;
            FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
            if (flImage == null) {
                break missingId;
            }

            id = R.id.fl_label;
            FrameLayout flLabel = ViewBindings.findChildViewById(rootView, id);
            if (flLabel == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_mask;
            ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
            if (ivMask == null) {
                break missingId;
            }

            // The root must itself be a DnLinearLayout. This cast runs after the first four
            // lookups, so a root of another type with those four present throws ClassCastException
            // instead of the missing-view error.
            DnLinearLayout root = (DnLinearLayout) rootView;

            id = R.id.tv_join_person_num;
            TextView tvJoinPersonNum = ViewBindings.findChildViewById(rootView, id);
            if (tvJoinPersonNum == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_update_time;
            TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateTime == null) {
                break missingId;
            }

            return new ListItemNewsTimelineSingleBinding((DnLinearLayout) rootView, flImage, flLabel,
                    ivImage, ivMask, root, tvJoinPersonNum, tvLabel, tvMore, tvTag, tvTitle,
                    tvUpdateTime);
        }
        // id still holds the id that failed. For example, a missing tv_more yields "Missing
        // required view with ID: " followed by a name of the form package:id/tv_more.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
