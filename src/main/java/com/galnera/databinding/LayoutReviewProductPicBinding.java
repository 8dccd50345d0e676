/*
 * Collects typed references to the picture section of layout_review_product_pic: a list inside an
 * OverScrollLayout2 plus a title and a more text view. Inflation goes through inflate, which
 * always inflates detached and then calls bind. bind finds each child by id and returns a holder
 * only when all four are present. When one is absent it throws, using the last id it tried to name
 * the culprit.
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
import com.galnera.widget.OverScrollLayout2;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseRecyclerView;
import com.galnera.widget.base.BaseTextView;

public final class LayoutReviewProductPicBinding implements ViewBinding {

    @NonNull
    private final BaseConstraintLayout rootView;

    @NonNull
    public final OverScrollLayout2 overScrollLayout;

    /**
     * Alias of the root view, set by casting the root in bind rather than by a child lookup.
     */
    @NonNull
    public final BaseConstraintLayout rootPicLayout;

    @NonNull
    public final BaseRecyclerView rvPic;

    @NonNull
    public final BaseTextView tvPicMore;

    @NonNull
    public final BaseTextView tvPicTitle;

    /**
     * Only bind calls this, after confirming each argument is non-null.
     */
    private LayoutReviewProductPicBinding(
                                          @NonNull final BaseConstraintLayout rootView, @NonNull final OverScrollLayout2 overScrollLayout, @NonNull final BaseConstraintLayout rootPicLayout, @NonNull final BaseRecyclerView rvPic, @NonNull final BaseTextView tvPicMore, @NonNull final BaseTextView tvPicTitle
    ) {
        this.rootView = rootView;
        this.overScrollLayout = overScrollLayout;
        this.rootPicLayout = rootPicLayout;
        this.rvPic = rvPic;
        this.tvPicMore = tvPicMore;
        this.tvPicTitle = tvPicTitle;
    }

    @NonNull
    @Override
    public BaseConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutReviewProductPicBinding inflate(@NonNull final LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutReviewProductPicBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The root comes back unattached whatever the flag, so bind receives the layout root and
        // not the parent.
        final View root = inflater.inflate(R.layout.layout_review_product_pic, parent, false);
        if (attachToParent) {
            // The NullPointerException on a null parent here means callers must pass a parent
            // whenever the flag is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutReviewProductPicBinding bind(@NonNull final View rootView) {
        // id holds the view that was looked up last, for the error message
        int id;
        missingId: {
            // overScrollLayout is checked first, so it is reported even if the later views are
            // missing too.
            id = R.id.overScrollLayout;
            final OverScrollLayout2 overScrollLayout = ViewBindings.findChildViewById(rootView, id);
            if (overScrollLayout == null) break missingId;
            // The cast sits after the first lookup; a non-BaseConstraintLayout root still throws,
            // but only once overScrollLayout has been found.
            final BaseConstraintLayout rootPicLayout = (BaseConstraintLayout) rootView;
            id = R.id.rv_pic;
            final BaseRecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
            if (rvPic == null) break missingId;
            id = R.id.tv_pic_more;
            final BaseTextView tvPicMore = ViewBindings.findChildViewById(rootView, id);
            if (tvPicMore == null) break missingId;
            id = R.id.tv_pic_title;
            final BaseTextView tvPicTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPicTitle == null) break missingId;
            // CHECKSTYLE:OFF
            return new LayoutReviewProductPicBinding(((BaseConstraintLayout) rootView), overScrollLayout, rootPicLayout, rvPic, tvPicMore, tvPicTitle);
            // CHECKSTYLE:ON
        }
        // Any break lands here with id set to the missing view, e.g. a layout without tv_pic_more
        // yields a message naming tv_pic_more.
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
