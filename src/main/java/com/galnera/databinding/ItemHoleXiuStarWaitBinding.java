/*
 * Binds the item_hole_xiu_star_wait layout, a DnConstraintLayout root with two required DnTextView
 * children, iv_wait and tv_desc. Both inflate overloads end in bind. bind looks the children up in
 * that order and throws as soon as one is missing, so a returned binding has both fields set.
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

public final class ItemHoleXiuStarWaitBinding implements ViewBinding {
    @NonNull
    private final DnConstraintLayout rootView;

    @NonNull
    public final DnTextView ivWait;

    @NonNull
    public final DnTextView tvDesc;

    private ItemHoleXiuStarWaitBinding(@NonNull DnConstraintLayout rootView,
            @NonNull DnTextView ivWait, @NonNull DnTextView tvDesc) {
        this.rootView = rootView;
        this.ivWait = ivWait;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHoleXiuStarWaitBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is created detached and without layout parameters derived
        // from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHoleXiuStarWaitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. Attaching is done by addView, which requires parent
        // to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_hole_xiu_star_wait, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHoleXiuStarWaitBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.iv_wait;
            DnTextView ivWait = ViewBindings.findChildViewById(rootView, id);
            if (ivWait == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            DnTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            return new ItemHoleXiuStarWaitBinding((DnConstraintLayout) rootView, ivWait, tvDesc);
        }
        // Reached only by a break, with id naming the first missing child; getResourceName
        // supplies its readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
