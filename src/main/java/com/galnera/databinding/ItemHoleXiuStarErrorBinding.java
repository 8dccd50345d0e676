/*
 * Binds the item_hole_xiu_star_error layout, a DnConstraintLayout root with two required
 * DnTextView children, to typed fields. Either inflate overload ends in bind, which resolves
 * iv_error and then tv_desc and fails on the first one missing.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHoleXiuStarErrorBinding implements ViewBinding {
    @NonNull
    private final DnConstraintLayout rootView;

    @NonNull
    public final DnTextView ivError;

    @NonNull
    public final DnTextView tvDesc;

    private ItemHoleXiuStarErrorBinding(@NonNull DnConstraintLayout rootView,
            @NonNull DnTextView ivError, @NonNull DnTextView tvDesc) {
        this.rootView = rootView;
        this.ivError = ivError;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHoleXiuStarErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHoleXiuStarErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so parent only shapes the root's layout
        // parameters. The addView below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_hole_xiu_star_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHoleXiuStarErrorBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.iv_error;
            // findChildViewById searches the children of rootView, so a match on the root view's
            // own id is not found here.
            DnTextView ivError = ViewBindings.findChildViewById(rootView, id);
            if (ivError == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            DnTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            return new ItemHoleXiuStarErrorBinding((DnConstraintLayout) rootView, ivError, tvDesc);
        }
        // Only reached after a break. getResourceName turns the id still held in id into a
        // readable resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
