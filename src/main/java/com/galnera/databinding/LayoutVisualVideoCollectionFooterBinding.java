/*
 * Gives typed access to the layout_visual_video_collection_footer layout, whose
 * BaseConstraintLayout root holds one required text view. inflate builds the layout and passes the
 * root to bind, which looks up tv_share and throws with its resource name if it is absent.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutVisualVideoCollectionFooterBinding implements ViewBinding {
    @NonNull
    private final BaseConstraintLayout rootView;

    @NonNull
    public final BaseConstraintLayout layoutHeader;

    @NonNull
    public final DnTextView tvShare;

    /**
     * bind passes the same root object as both rootView and layoutHeader, so these fields and
     * getRoot() all refer to one view.
     */
    private LayoutVisualVideoCollectionFooterBinding(@NonNull BaseConstraintLayout rootView,
            @NonNull BaseConstraintLayout layoutHeader, @NonNull DnTextView tvShare) {
        this.rootView = rootView;
        this.layoutHeader = layoutHeader;
        this.tvShare = tvShare;
    }

    @Override
    @NonNull
    public BaseConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVisualVideoCollectionFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutVisualVideoCollectionFooterBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_visual_video_collection_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVisualVideoCollectionFooterBinding bind(@NonNull View rootView) {
        // This cast runs before the tv_share lookup, so a root of the wrong class fails with
        // ClassCastException before any missing-id check.
        BaseConstraintLayout layoutHeader = (BaseConstraintLayout) rootView;

        int id = R.id.tv_share;
        DnTextView tvShare = (DnTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvShare == null) {
            // With only one required child there is no labelled block; the message names tv_share
            // through its resource name.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new LayoutVisualVideoCollectionFooterBinding((BaseConstraintLayout) rootView,
                layoutHeader, tvShare);
    }
}
