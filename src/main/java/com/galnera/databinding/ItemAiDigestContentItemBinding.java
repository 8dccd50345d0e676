/*
 * Wraps an inflated item_ai_digest_content_item layout, whose root is a BaseConstraintLayout, and
 * exposes its eleven required child views as typed final fields. Both inflate overloads build the
 * view tree from the layout resource and pass the new root to bind. bind finds each child by ID
 * and hands them all to the private constructor. An instance therefore exists only when every
 * child was found; otherwise bind throws and nothing partial is returned. Callers read the fields
 * and place getRoot in a hierarchy when it was not attached on inflation.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;
import com.galnera.R;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAiDigestContentItemBinding implements ViewBinding {
    @NonNull
    private final BaseConstraintLayout rootView;

    @NonNull
    public final BaseConstraintLayout clBottom;

    @NonNull
    public final FlexboxLayout flTop;

    @NonNull
    public final BaseLinearLayout llContent;

    @NonNull
    public final DnTextView tvCollapse;

    @NonNull
    public final DnTextView tvContent;

    @NonNull
    public final DnTextView tvName;

    @NonNull
    public final DnImageView tvNoLike;

    @NonNull
    public final DnTextView tvOriginal;

    @NonNull
    public final DnTextView tvTime;

    @NonNull
    public final DnTextView tvTitle;

    @NonNull
    public final DnView viewPoint;

    /**
     * Only bind calls this, after each lookup has succeeded, so no field is ever left null.
     */
    private ItemAiDigestContentItemBinding(@NonNull BaseConstraintLayout rootView,
            @NonNull BaseConstraintLayout clBottom, @NonNull FlexboxLayout flTop,
            @NonNull BaseLinearLayout llContent, @NonNull DnTextView tvCollapse,
            @NonNull DnTextView tvContent, @NonNull DnTextView tvName,
            @NonNull DnImageView tvNoLike, @NonNull DnTextView tvOriginal,
            @NonNull DnTextView tvTime, @NonNull DnTextView tvTitle, @NonNull DnView viewPoint) {
        this.rootView = rootView;
        this.clBottom = clBottom;
        this.flTop = flTop;
        this.llContent = llContent;
        this.tvCollapse = tvCollapse;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvNoLike = tvNoLike;
        this.tvOriginal = tvOriginal;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.viewPoint = viewPoint;
    }

    @Override
    @NonNull
    public BaseConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAiDigestContentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and is not attached, so
        // the caller must add getRoot to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAiDigestContentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater derive layout params from
        // parent yet still return the inflated root. Passing true would return parent instead,
        // which is not this layout's root.
        View root = inflater.inflate(R.layout.item_ai_digest_content_item, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because addView is called
            // on it with no check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAiDigestContentItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        // A break leaves this block with id still holding the ID whose lookup failed, so the
        // constructor is skipped and control falls through to the exception below.
        missingId: {
            id = R.id.cl_bottom;
            BaseConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.fl_top;
            FlexboxLayout flTop = ViewBindings.findChildViewById(rootView, id);
            if (flTop == null) {
                break missingId;
            }

            id = R.id.ll_content;
            BaseLinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.tv_collapse;
            DnTextView tvCollapse = ViewBindings.findChildViewById(rootView, id);
            if (tvCollapse == null) {
                break missingId;
            }

            id = R.id.tv_content;
            DnTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_name;
            DnTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_no_like;
            DnImageView tvNoLike = ViewBindings.findChildViewById(rootView, id);
            if (tvNoLike == null) {
                break missingId;
            }

            id = R.id.tv_original;
            DnTextView tvOriginal = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginal == null) {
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

            id = R.id.view_point;
            DnView viewPoint = ViewBindings.findChildViewById(rootView, id);
            if (viewPoint == null) {
                break missingId;
            }

            // The view handed to bind must itself be a BaseConstraintLayout; another root type
            // fails this cast even when all eleven children were found.
            return new ItemAiDigestContentItemBinding((BaseConstraintLayout) rootView, clBottom,
                    flTop, llContent, tvCollapse, tvContent, tvName, tvNoLike, tvOriginal, tvTime,
                    tvTitle, viewPoint);
        }
        // getResourceName turns the integer into a full name. With fl_top absent, the message ends
        // in package:id/fl_top, and later IDs such as tv_time are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
