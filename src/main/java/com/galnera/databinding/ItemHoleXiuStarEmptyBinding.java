/*
 * Wraps the item_hole_xiu_star_empty layout in typed fields; its root is a DnLinearLayout holding
 * two DnTextViews and a BaseView. Both inflate overloads end in bind. bind looks up each required
 * child by id and throws if one is absent, so every field of a returned binding is set.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHoleXiuStarEmptyBinding implements ViewBinding {
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final DnTextView ivEmpty;

    @NonNull
    public final DnTextView tvDesc;

    @NonNull
    public final BaseView viewTop;

    private ItemHoleXiuStarEmptyBinding(@NonNull DnLinearLayout rootView,
            @NonNull DnTextView ivEmpty, @NonNull DnTextView tvDesc, @NonNull BaseView viewTop) {
        this.rootView = rootView;
        this.ivEmpty = ivEmpty;
        this.tvDesc = tvDesc;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHoleXiuStarEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters derived from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHoleXiuStarEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so parent only supplies layout parameters for the
        // root. Attaching is done separately with addView, which requires parent to be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_hole_xiu_star_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHoleXiuStarEmptyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.iv_empty;
            DnTextView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            DnTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.view_top;
            BaseView viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a DnLinearLayout; a root of any other type
            // throws ClassCastException here.
            return new ItemHoleXiuStarEmptyBinding((DnLinearLayout) rootView, ivEmpty, tvDesc,
                    viewTop);
        }
        // Reached only through a break. For example, if iv_empty is found but tv_desc is not, id
        // still holds R.id.tv_desc and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
