/*
 * Wraps the layout_brief_detail_guide_subscribe_lock_dark layout: a BaseConstraintLayout root with
 * a close icon and two text views. It uses the same three ids as the other guide-subscribe binding
 * but declares different classes for the root and tv_desc, so a tree whose views have other
 * classes fails the casts. inflate produces the tree and passes it to bind. bind resolves each
 * child in order and either returns the binding or throws, naming the first missing id.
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
import com.galnera.widget.base.BaseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so bind is the only way to obtain an instance with all fields set.
 */
public final class LayoutBriefDetailGuideSubscribeLockDarkBinding implements ViewBinding {
    @NonNull
    private final BaseConstraintLayout rootView;

    @NonNull
    public final BaseImageView ivClose;

    @NonNull
    public final BaseTextView tvDesc;

    @NonNull
    public final BaseTextView tvSubscribe;

    private LayoutBriefDetailGuideSubscribeLockDarkBinding(@NonNull BaseConstraintLayout rootView,
            @NonNull BaseImageView ivClose, @NonNull BaseTextView tvDesc, @NonNull BaseTextView tvSubscribe) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvDesc = tvDesc;
        this.tvSubscribe = tvSubscribe;
    }

    @Override
    @NonNull
    public BaseConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the returned root is detached and has no
     * container-derived layout params.
     */
    @NonNull
    public static LayoutBriefDetailGuideSubscribeLockDarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBriefDetailGuideSubscribeLockDarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so inflate returns this layout's root, which bind needs. The
        // parent only shapes the layout params.
        View root = inflater.inflate(R.layout.layout_brief_detail_guide_subscribe_lock_dark, parent, false);
        // Attaching happens by hand, before the children are checked. A null parent combined with
        // true fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBriefDetailGuideSubscribeLockDarkBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failed lookup can name it
        int id;
        // A failed lookup breaks out of this block to the throw, with id naming the view that was
        // not found.
        missingId: {
            id = R.id.iv_close;
            BaseImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            // The result must be a BaseTextView. A view of another class under tv_desc throws
            // ClassCastException here rather than reaching the null check.
            BaseTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_subscribe;
            BaseTextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscribe == null) {
                break missingId;
            }

            // The root must be a BaseConstraintLayout, or this cast throws once all three children
            // are found.
            return new LayoutBriefDetailGuideSubscribeLockDarkBinding((BaseConstraintLayout) rootView, ivClose, tvDesc,
                    tvSubscribe);
        }
        // getResourceName turns the integer id into its readable package:type/entry form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
