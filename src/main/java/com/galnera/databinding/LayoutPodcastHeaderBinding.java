/*
 * Wraps the podcast header layout, whose root is a BaseConstraintLayout, and exposes its five
 * child views as final typed fields. Both inflate overloads build the tree from
 * R.layout.layout_podcast_header and pass it to bind. bind finds each child by id in a fixed order
 * and builds the holder only once all five are present; otherwise it throws, naming the first id
 * it could not find. bind can also be called on a tree inflated elsewhere, as long as the root has
 * the expected type.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPodcastHeaderBinding implements ViewBinding {
    @NonNull
    private final BaseConstraintLayout rootView;

    @NonNull
    public final BaseImageView ivAvatar;

    @NonNull
    public final DnTextView tvPodcastName;

    @NonNull
    public final DnTextView tvPodcastShowName;

    @NonNull
    public final DnTextView tvTimeAndLength;

    @NonNull
    public final DnView viewLine;

    private LayoutPodcastHeaderBinding(@NonNull BaseConstraintLayout rootView,
                                       @NonNull BaseImageView ivAvatar, @NonNull DnTextView tvPodcastName,
                                       @NonNull DnTextView tvPodcastShowName,
                                       @NonNull DnTextView tvTimeAndLength, @NonNull DnView viewLine) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvPodcastName = tvPodcastName;
        this.tvPodcastShowName = tvPodcastShowName;
        this.tvTimeAndLength = tvTimeAndLength;
        this.viewLine = viewLine;
    }

    @NonNull
    @Override
    public BaseConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPodcastHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPodcastHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The parent, when given, only supplies LayoutParams
        // for the root, and addView below does the attaching, so the returned view is the layout's
        // own root rather than the parent, which is what bind expects.
        View root = inflater.inflate(R.layout.layout_podcast_header, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPodcastHeaderBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        missingId: {
            // id is set before each lookup, so a break leaves it holding the view that was not
            // found. For example, if iv_avatar is present but tv_podcast_name is absent, the
            // second check breaks with id equal to R.id.tv_podcast_name and no holder is built.
            id = R.id.iv_avatar;
            BaseImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tv_podcast_name;
            DnTextView tvPodcastName = ViewBindings.findChildViewById(rootView, id);
            if (tvPodcastName == null) {
                break missingId;
            }

            id = R.id.tv_podcast_show_name;
            DnTextView tvPodcastShowName = ViewBindings.findChildViewById(rootView, id);
            if (tvPodcastShowName == null) {
                break missingId;
            }

            id = R.id.tv_time_and_length;
            DnTextView tvTimeAndLength = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeAndLength == null) {
                break missingId;
            }

            id = R.id.view_line;
            DnView viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a root of the wrong type
            // surfaces as ClassCastException rather than as a missing-view error.
            return new LayoutPodcastHeaderBinding((BaseConstraintLayout) rootView, ivAvatar,
                    tvPodcastName, tvPodcastShowName, tvTimeAndLength, viewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
