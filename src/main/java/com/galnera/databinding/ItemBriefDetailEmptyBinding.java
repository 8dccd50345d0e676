/*
 * Binds the item_brief_detail_empty layout to an image view and a text view, so callers can set
 * them directly. Either inflate overload builds the view tree and hands it to bind. bind finds
 * both children by ID, casts the root to DnConstraintLayout and calls the private constructor. If
 * a child is missing, it throws a NullPointerException naming that ID instead of returning a
 * binding.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBriefDetailEmptyBinding implements ViewBinding {
    @NonNull
    private final DnConstraintLayout rootView;

    @NonNull
    public final DnImageView ivImage;

    @NonNull
    public final DnTextView tvEmpty;

    private ItemBriefDetailEmptyBinding(@NonNull DnConstraintLayout rootView,
            @NonNull DnImageView ivImage, @NonNull DnTextView tvEmpty) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBriefDetailEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBriefDetailEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate itself never attaches the view, so bind always receives the layout root.
        // Attaching through addView then needs a non-null parent.
        View view = inflater.inflate(R.layout.item_brief_detail_empty, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemBriefDetailEmptyBinding bind(@NonNull View rootView) {
        // Each ID is recorded before its lookup so a missing view can be named in the error.
        int id;
        missingId: {
            // The views are checked in this order, so when both are absent the error names
            // iv_image only.
            id = R.id.iv_image;
            DnImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            DnTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            // A root that is not a DnConstraintLayout throws ClassCastException here.
            return new ItemBriefDetailEmptyBinding((DnConstraintLayout) rootView, ivImage, tvEmpty);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
