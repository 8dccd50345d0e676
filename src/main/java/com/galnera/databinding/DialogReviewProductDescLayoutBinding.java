/*
 * Binds the views of R.layout.dialog_review_product_desc_layout, whose root is a BaseLinearLayout,
 * to typed fields. Both inflate methods inflate that layout and hand the root to bind, which looks
 * up four IDs in turn. It builds the binding only if all four are found, and otherwise throws,
 * naming the first one missing. rootLayout is the root view itself, the same object getRoot
 * returns.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnNestedScrollView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogReviewProductDescLayoutBinding implements ViewBinding {
    @NonNull
    private final BaseLinearLayout rootView;

    @NonNull
    public final DnImageView ivClose;

    /**
     * Same instance as the private rootView; bind casts the root instead of searching for it, so
     * it never triggers the missing-view error.
     */
    @NonNull
    public final BaseLinearLayout rootLayout;

    @NonNull
    public final DnNestedScrollView scrollView;

    @NonNull
    public final DnTextView tvDesc;

    @NonNull
    public final DnTextView tvTitle;

    /**
     * Called only from bind once every lookup has succeeded, so no field is ever null.
     */
    private DialogReviewProductDescLayoutBinding(@NonNull BaseLinearLayout rootView,
            @NonNull DnImageView ivClose,
            @NonNull BaseLinearLayout rootLayout,
            @NonNull DnNestedScrollView scrollView,
            @NonNull DnTextView tvDesc,
            @NonNull DnTextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public BaseLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogReviewProductDescLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent leaves the root without parent layout params and unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReviewProductDescLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when the caller asks to attach, because the add happens below; the
        // parent still supplies layout params.
        View root = inflater.inflate(R.layout.dialog_review_product_desc_layout, parent, false);
        // parent must be non-null when this is true, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReviewProductDescLayoutBinding bind(@NonNull View rootView) {
        // id holds the view ID last looked up; it is reported if that view is missing.
        int id;
        // A failed lookup breaks past the return with id left at the failing ID. The order is
        // iv_close, scroll_view, tv_desc, tv_title, so a layout lacking both tv_desc and tv_title
        // reports only tv_desc.
        missingId: {
            id = R.id.iv_close;
            DnImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a BaseLinearLayout, and only after
            // ivClose has been found.
            BaseLinearLayout rootLayout = (BaseLinearLayout) rootView;

            id = R.id.scroll_view;
            DnNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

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

            return new DialogReviewProductDescLayoutBinding((BaseLinearLayout) rootView, ivClose,
                    rootLayout, scrollView, tvDesc, tvTitle);
        }
        // Only reached through a break, so id is always assigned; its resource name goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
