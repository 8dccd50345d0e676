/*
 * Binds the corpus content row, whose root is a BaseConstraintLayout rather than the
 * DnLinearLayout used by the section bindings, to eight typed child fields. A caller inflates the
 * layout with one of the inflate overloads or hands an existing view to bind; bind resolves the
 * children in a fixed order and throws on the first absent id, so a constructed instance has no
 * null fields. The root is cast, not searched for, so the layout's top element must be a
 * BaseConstraintLayout.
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
import com.galnera.widget.base.BaseView;
import com.galnera.widget.base.DnCardView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSearchResultCorpusContentBinding implements ViewBinding {
    @NonNull
    private final BaseConstraintLayout rootView;

    @NonNull
    public final DnCardView cvImage;

    @NonNull
    public final BaseImageView ivImage;

    @NonNull
    public final BaseTextView tvContentNum;

    @NonNull
    public final DnTextView tvDesc;

    @NonNull
    public final BaseTextView tvTime;

    @NonNull
    public final BaseTextView tvTitle;

    @NonNull
    public final DnView viewLine;

    @NonNull
    public final BaseView viewMask;

    /**
     * Private, so instances come only from bind after all eight lookups have succeeded.
     */
    private ItemSearchResultCorpusContentBinding(@NonNull BaseConstraintLayout rootView,
            @NonNull DnCardView cvImage, @NonNull BaseImageView ivImage,
            @NonNull BaseTextView tvContentNum, @NonNull DnTextView tvDesc,
            @NonNull BaseTextView tvTime, @NonNull BaseTextView tvTitle, @NonNull DnView viewLine,
            @NonNull BaseView viewMask) {
        this.rootView = rootView;
        this.cvImage = cvImage;
        this.ivImage = ivImage;
        this.tvContentNum = tvContentNum;
        this.tvDesc = tvDesc;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
        this.viewMask = viewMask;
    }

    @Override
    @NonNull
    public BaseConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchResultCorpusContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchResultCorpusContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false; parent only supplies layout params, and attaching is done by
        // the addView below, which requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_search_result_corpus_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchResultCorpusContentBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every failed lookup jump straight to the shared error path with
        // id still set; e.g. if cv_image is present but iv_image is not, the message names
        // iv_image and no later child is searched.
        missingId: {
            id = R.id.cv_image;
            DnCardView cvImage = ViewBindings.findChildViewById(rootView, id);
            if (cvImage == null) {
                break missingId;
            }

            id = R.id.iv_image;
            BaseImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_content_num;
            BaseTextView tvContentNum = ViewBindings.findChildViewById(rootView, id);
            if (tvContentNum == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            DnTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_time;
            BaseTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            BaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_line;
            DnView viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.view_mask;
            BaseView viewMask = ViewBindings.findChildViewById(rootView, id);
            if (viewMask == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a BaseConstraintLayout;
            // reaching this line means every child was found.
            return new ItemSearchResultCorpusContentBinding((BaseConstraintLayout) rootView, cvImage,
                    ivImage, tvContentNum, tvDesc, tvTime, tvTitle, viewLine, viewMask);
        }
        // Converts the numeric id to its resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
