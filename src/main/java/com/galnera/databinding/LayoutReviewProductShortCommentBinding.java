/*
 * Gives typed access to the short comment section in layout_review_product_short_comment: a list
 * plus a title and a more text view. inflate creates the layout without attaching, attaches by
 * hand if asked, and finishes with bind. bind resolves the three children in a fixed order and
 * builds the holder only when all exist. A missing child ends binding with an exception carrying
 * that child's resource name.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseRecyclerView;
import com.galnera.widget.base.BaseTextView;

public final class LayoutReviewProductShortCommentBinding implements ViewBinding {

    @NonNull
    private final BaseConstraintLayout rootView;

    /**
     * Points at the root view itself, as bind casts the root into it instead of searching for a
     * child.
     */
    @NonNull
    public final BaseConstraintLayout rootShortCommentLayout;

    @NonNull
    public final BaseRecyclerView rvShortComment;

    @NonNull
    public final BaseTextView tvShortCommentMore;

    @NonNull
    public final BaseTextView tvShortCommentTitle;

    /**
     * Reachable only from bind, so each field is set to a view that was found.
     */
    private LayoutReviewProductShortCommentBinding(
                                                   @NonNull final BaseConstraintLayout rootView, @NonNull final BaseConstraintLayout rootShortCommentLayout, @NonNull final BaseRecyclerView rvShortComment, @NonNull final BaseTextView tvShortCommentMore, @NonNull final BaseTextView tvShortCommentTitle
    ) {
        this.rootView = rootView;
        this.rootShortCommentLayout = rootShortCommentLayout;
        this.rvShortComment = rvShortComment;
        this.tvShortCommentMore = tvShortCommentMore;
        this.tvShortCommentTitle = tvShortCommentTitle;
    }

    @NonNull
    @Override
    public BaseConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutReviewProductShortCommentBinding inflate(@NonNull final LayoutInflater inflater) {
        // Gives a parentless, unattached root that the caller must place in a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutReviewProductShortCommentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflating with attach set to false returns the layout root itself, which bind needs,
        // rather than the parent.
        final View root = inflater.inflate(R.layout.layout_review_product_short_comment, parent, false);
        if (attachToParent) {
            // Dereferences parent, so attaching needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutReviewProductShortCommentBinding bind(@NonNull final View rootView) {
        // id holds the view that was looked up last, for the error message
        int id;
        missingId: {
            // The root is cast before any lookup, so a wrong root type throws ClassCastException
            // even if no child is missing.
            final BaseConstraintLayout rootShortCommentLayout = (BaseConstraintLayout) rootView;
            id = R.id.rv_short_comment;
            // A null result means no descendant carries this id and sends control to the throw.
            final BaseRecyclerView rvShortComment = ViewBindings.findChildViewById(rootView, id);
            if (rvShortComment == null) break missingId;
            id = R.id.tv_short_comment_more;
            final BaseTextView tvShortCommentMore = ViewBindings.findChildViewById(rootView, id);
            if (tvShortCommentMore == null) break missingId;
            id = R.id.tv_short_comment_title;
            final BaseTextView tvShortCommentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvShortCommentTitle == null) break missingId;
            // CHECKSTYLE:OFF
            return new LayoutReviewProductShortCommentBinding(((BaseConstraintLayout) rootView), rootShortCommentLayout, rvShortComment, tvShortCommentMore, tvShortCommentTitle);
            // CHECKSTYLE:ON
        }
        // Only a break reaches this point; if rv_short_comment is found but tv_short_comment_more
        // is not, that id is the one reported.
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
