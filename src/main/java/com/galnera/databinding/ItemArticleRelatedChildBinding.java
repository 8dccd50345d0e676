/*
 * Binds the item_article_related_child layout, rooted in a ConstraintLayout, to its three
 * id-tagged children: a plain ImageView iv_start, a DnImageView iv_video and a DnTextView
 * tv_title. inflate creates the tree from the layout and passes it to bind. bind resolves the ids
 * in that order and throws at the first one not found, so a returned holder always has all three.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemArticleRelatedChildBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as a plain ImageView, so the view under iv_start may be any ImageView subclass;
     * iv_video, by contrast, must be a DnImageView.
     */
    @NonNull
    public final ImageView ivStart;

    @NonNull
    public final DnImageView ivVideo;

    @NonNull
    public final DnTextView tvTitle;

    /**
     * Argument order matches the lookups in bind; the three parameters have distinct types, so a
     * swap would not compile.
     */
    private ItemArticleRelatedChildBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull ImageView ivStart, @NonNull DnImageView ivVideo,
                                           @NonNull DnTextView tvTitle) {
        this.rootView = rootView;
        this.ivStart = ivStart;
        this.ivVideo = ivVideo;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemArticleRelatedChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemArticleRelatedChildBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the root's layout params here. The addView below attaches the root,
        // and only when asked, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_article_related_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemArticleRelatedChildBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        // Each lookup that fails breaks out with id naming it. For example, with iv_start present
        // and iv_video absent, id is R.id.iv_video at the break and tv_title is never looked up.
        missingId: {
            id = R.id.iv_start;
            ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
            if (ivStart == null) {
                break missingId;
            }

            id = R.id.iv_video;
            DnImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivVideo == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; otherwise it throws ClassCastException
            // before any holder is built.
            return new ItemArticleRelatedChildBinding((ConstraintLayout) rootView, ivStart, ivVideo,
                    tvTitle);
        }
        // The message carries the resource name of the failing id, looked up from rootView's
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
