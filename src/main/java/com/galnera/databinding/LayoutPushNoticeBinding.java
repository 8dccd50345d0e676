/*
 * Wraps the push notice banner, a DnFrameLayout root containing a content column, a close icon, a
 * button text and title and subtitle texts. inflate builds the tree from
 * R.layout.layout_push_notice and calls bind. bind looks up five children, throwing for the first
 * missing one, and fills a sixth field with the root itself.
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
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPushNoticeBinding implements ViewBinding {
    @NonNull
    private final DnFrameLayout rootView;

    @NonNull
    public final DnLinearLayout contentLayout;

    @NonNull
    public final DnImageView ivClose;

    /**
     * The same object as rootView, which getRoot returns; it is exposed publicly with its
     * DnFrameLayout type.
     */
    @NonNull
    public final DnFrameLayout rootLayout;

    @NonNull
    public final DnTextView tvButton;

    @NonNull
    public final DnTextView tvSub;

    @NonNull
    public final DnTextView tvTitle;

    private LayoutPushNoticeBinding(@NonNull DnFrameLayout rootView,
                                    @NonNull DnLinearLayout contentLayout, @NonNull DnImageView ivClose,
                                    @NonNull DnFrameLayout rootLayout, @NonNull DnTextView tvButton,
                                    @NonNull DnTextView tvSub, @NonNull DnTextView tvTitle) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.ivClose = ivClose;
        this.rootLayout = rootLayout;
        this.tvButton = tvButton;
        this.tvSub = tvSub;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public DnFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPushNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPushNoticeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams during inflation; attaching, when requested, is
        // left to the addView below.
        View root = inflater.inflate(R.layout.layout_push_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPushNoticeBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        missingId: {
            id = R.id.content_layout;
            DnLinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.iv_close;
            DnImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // rootLayout is not searched for: it is the root itself, and findChildViewById only
            // looks below the root, so the root is cast instead. Because this cast comes before
            // the last three lookups, a root of another type throws ClassCastException even when
            // tv_button, tv_sub or tv_title is also missing.
            DnFrameLayout rootLayout = (DnFrameLayout) rootView;

            id = R.id.tv_button;
            DnTextView tvButton = ViewBindings.findChildViewById(rootView, id);
            if (tvButton == null) {
                break missingId;
            }

            id = R.id.tv_sub;
            DnTextView tvSub = ViewBindings.findChildViewById(rootView, id);
            if (tvSub == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast a second time here; both casts yield the same object, so rootView
            // and rootLayout are identical.
            return new LayoutPushNoticeBinding((DnFrameLayout) rootView, contentLayout, ivClose,
                    rootLayout, tvButton, tvSub, tvTitle);
        }
        // Reached only by a break; id then holds whichever of the five searched ids failed first,
        // never the root's.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
