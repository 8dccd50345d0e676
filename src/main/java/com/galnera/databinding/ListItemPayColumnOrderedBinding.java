/*
 * Inflates or wraps the list_item_pay_column_ordered layout and exposes its root and six child
 * views as typed final fields. Both inflate overloads end in bind. bind finds every child under
 * the root, casts the root to DnRelativeLayout and builds the holder. A missing child throws
 * instead of giving a partly filled binding, and the fields never change once set.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnButton;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemPayColumnOrderedBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which returns it already typed as
     * DnRelativeLayout so callers need no cast.
     */
    @NonNull
    private final DnRelativeLayout rootView;

    @NonNull
    public final DnButton btnRenew;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final DnTextView tvDescription;

    @NonNull
    public final DnTextView tvExpireDate;

    @NonNull
    public final DnTextView tvTitle;

    /**
     * Private so instances come only from bind, which has already checked that every argument was
     * found.
     */
    private ListItemPayColumnOrderedBinding(@NonNull DnRelativeLayout rootView,
            @NonNull DnButton btnRenew, @NonNull ImageView ivImage,
            @NonNull LinearLayout llContent, @NonNull DnTextView tvDescription,
            @NonNull DnTextView tvExpireDate, @NonNull DnTextView tvTitle) {
        this.rootView = rootView;
        this.btnRenew = btnRenew;
        this.ivImage = ivImage;
        this.llContent = llContent;
        this.tvDescription = tvDescription;
        this.tvExpireDate = tvExpireDate;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public DnRelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no layout params from a container and stays detached
     * until the caller adds it.
     */
    @NonNull
    public static ListItemPayColumnOrderedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemPayColumnOrderedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, yet still gets parent so it can build layout
        // params for the root; this way it returns the root itself rather than parent, and
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.list_item_pay_column_ordered, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemPayColumnOrderedBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by resource name.
        int id;
        // Each failed lookup leaves this labeled block with one break, and id still holds the last
        // ID tried. For example, if btn_renew and iv_image are found but ll_content is not, the
        // code below receives R.id.ll_content.
        missingId: {
            id = R.id.btn_renew;
            DnButton btnRenew = ViewBindings.findChildViewById(rootView, id);
            if (btnRenew == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.tv_description;
            DnTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_expire_date;
            DnTextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
            if (tvExpireDate == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the cast throws ClassCastException if
            // the given view is not a DnRelativeLayout.
            return new ListItemPayColumnOrderedBinding((DnRelativeLayout) rootView, btnRenew,
                    ivImage, llContent, tvDescription, tvExpireDate, tvTitle);
        }
        // Converts the numeric ID to its resource name so the message names the missing view
        // rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
