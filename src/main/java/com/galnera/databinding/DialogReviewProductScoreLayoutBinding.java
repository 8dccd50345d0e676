/*
 * Binds the views of R.layout.dialog_review_product_score_layout, whose root is a BaseFrameLayout,
 * to typed fields. The inflate methods inflate that layout and pass the root to bind. bind looks
 * up iv_close, tv_desc and tv_title in that order and throws naming the first one absent, so a
 * binding is only ever built with all three present. rootLayout and getRoot return the same root
 * object.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogReviewProductScoreLayoutBinding implements ViewBinding {
    @NonNull
    private final BaseFrameLayout rootView;

    @NonNull
    public final DnImageView ivClose;

    /**
     * The root itself, cast rather than looked up, so it is the same object as rootView and can
     * never be reported missing.
     */
    @NonNull
    public final BaseFrameLayout rootLayout;

    @NonNull
    public final DnTextView tvDesc;

    @NonNull
    public final DnTextView tvTitle;

    /**
     * Only bind constructs this, after all three lookups succeeded.
     */
    private DialogReviewProductScoreLayoutBinding(@NonNull BaseFrameLayout rootView,
            @NonNull DnImageView ivClose,
            @NonNull BaseFrameLayout rootLayout,
            @NonNull DnTextView tvDesc,
            @NonNull DnTextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rootLayout = rootLayout;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public BaseFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogReviewProductScoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no parent layout params and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReviewProductScoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below, so false is passed here whatever the caller asked;
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.dialog_review_product_score_layout, parent, false);
        // A null parent with attachToParent true makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReviewProductScoreLayoutBinding bind(@NonNull View rootView) {
        // id holds the view ID last looked up; it is reported if that view is missing.
        int id;
        // Breaking out leaves id at the ID that was not found: if iv_close is present but tv_desc
        // is not, id is R.id.tv_desc and tv_title is never searched.
        missingId: {
            id = R.id.iv_close;
            DnImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // The cast happens after ivClose is found, so a non-BaseFrameLayout root with no
            // iv_close reports the missing view instead of a ClassCastException.
            BaseFrameLayout rootLayout = (BaseFrameLayout) rootView;

            id = R.id.tv_desc;
            DnTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogReviewProductScoreLayoutBinding((BaseFrameLayout) rootView, ivClose,
                    rootLayout, tvDesc, tvTitle);
        }
        // Only reachable through a break, so id always names a failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
