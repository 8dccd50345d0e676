/*
 * Binds the list_item_search_hotwords layout: a BaseLinearLayout root with one DnImageView and one
 * DnTextView. Inflation and binding run in that order, and bind either returns both children or
 * throws naming the first one absent.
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
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemSearchHotwordsBinding implements ViewBinding {
    @NonNull
    private final BaseLinearLayout rootView;

    @NonNull
    public final DnImageView ivFire;

    @NonNull
    public final DnTextView tvTitle;

    /**
     * Private; only bind calls it, after both lookups succeed.
     */
    private ListItemSearchHotwordsBinding(@NonNull BaseLinearLayout rootView,
            @NonNull DnImageView ivFire, @NonNull DnTextView tvTitle) {
        this.rootView = rootView;
        this.ivFire = ivFire;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public BaseLinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is used, so the caller must attach getRoot and the root carries no container
     * layout params.
     */
    @NonNull
    public static ListItemSearchHotwordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemSearchHotwordsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent, when given, only builds layout params here; attaching is done separately so the
        // inflated root itself reaches bind.
        View root = inflater.inflate(R.layout.list_item_search_hotwords, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemSearchHotwordsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by resource name.
        int id;
        // iv_fire is checked first, so if both children are missing the message names iv_fire, and
        // tv_title is reported only when iv_fire exists.
        missingId: {
            id = R.id.iv_fire;
            DnImageView ivFire = ViewBindings.findChildViewById(rootView, id);
            if (ivFire == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given view is not a BaseLinearLayout.
            return new ListItemSearchHotwordsBinding((BaseLinearLayout) rootView, ivFire, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
