/*
 * Binds the views of R.layout.dialog_review_product_status_layout to typed fields; unlike the
 * other review dialogs here it binds no close view. Both inflate methods inflate the layout and
 * pass the root to bind, which looks up only tv_desc and tv_title and throws, naming the first one
 * missing. rootLayout is the root itself, the same object getRoot returns.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogReviewProductStatusLayoutBinding implements ViewBinding {
    @NonNull
    private final BaseFrameLayout rootView;

    /**
     * Same object as rootView; bind takes it from the cast root, not from an ID lookup.
     */
    @NonNull
    public final BaseFrameLayout rootLayout;

    @NonNull
    public final DnTextView tvDesc;

    @NonNull
    public final DnTextView tvTitle;

    /**
     * Only bind calls this, once both lookups returned non-null.
     */
    private DialogReviewProductStatusLayoutBinding(@NonNull BaseFrameLayout rootView,
            @NonNull BaseFrameLayout rootLayout,
            @NonNull DnTextView tvDesc,
            @NonNull DnTextView tvTitle) {
        this.rootView = rootView;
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
    public static DialogReviewProductStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReviewProductStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching is requested; the add below does it, so the view is
        // not added twice.
        View root = inflater.inflate(R.layout.dialog_review_product_status_layout, parent, false);
        // parent must be non-null when this is true, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReviewProductStatusLayoutBinding bind(@NonNull View rootView) {
        // id holds the view ID last looked up; it is reported if that view is missing.
        int id;
        // A failed lookup breaks out with id holding its ID; with tv_desc missing the message
        // names tv_desc and tv_title is never searched.
        missingId: {
            // The root is cast before any lookup, so a root that is not a BaseFrameLayout throws
            // ClassCastException at once, before any missing-view check.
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

            return new DialogReviewProductStatusLayoutBinding((BaseFrameLayout) rootView, rootLayout,
                    tvDesc, tvTitle);
        }
        // Only reached through a break, after id has been assigned by the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
