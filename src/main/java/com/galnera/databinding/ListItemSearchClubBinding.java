/*
 * Holds typed references to the list_item_search_club layout: a BaseConstraintLayout root and five
 * children, one card, frame, image and two text views. Both inflate overloads end in bind. bind
 * looks the children up in a fixed order, stops at the first one absent and reports it by name. A
 * returned binding has all five fields set and never changes them.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseCardView;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemSearchClubBinding implements ViewBinding {
    /**
     * Private so outside code reaches the root only through getRoot, which keeps its
     * BaseConstraintLayout type.
     */
    @NonNull
    private final BaseConstraintLayout rootView;

    @NonNull
    public final BaseCardView cvIcon;

    @NonNull
    public final BaseFrameLayout flCount;

    @NonNull
    public final BaseImageView ivIcon;

    @NonNull
    public final BaseTextView tvCount;

    @NonNull
    public final DnTextView tvTitle;

    /**
     * Only bind calls this, and only after every child lookup has returned a view.
     */
    private ListItemSearchClubBinding(@NonNull BaseConstraintLayout rootView,
            @NonNull BaseCardView cvIcon, @NonNull BaseFrameLayout flCount,
            @NonNull BaseImageView ivIcon, @NonNull BaseTextView tvCount,
            @NonNull DnTextView tvTitle) {
        this.rootView = rootView;
        this.cvIcon = cvIcon;
        this.flCount = flCount;
        this.ivIcon = ivIcon;
        this.tvCount = tvCount;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public BaseConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflating with a null parent and no attach; the caller must add getRoot to a
     * container itself.
     */
    @NonNull
    public static ListItemSearchClubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemSearchClubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach off so the returned view is the root and not parent; parent, if
        // given, only shapes the layout params.
        View root = inflater.inflate(R.layout.list_item_search_club, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemSearchClubBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by resource name.
        int id;
        // For example, if cv_icon, fl_count and iv_icon are found but tv_count is not, the block
        // breaks with id equal to R.id.tv_count, and tv_title is never searched.
        missingId: {
            id = R.id.cv_icon;
            BaseCardView cvIcon = ViewBindings.findChildViewById(rootView, id);
            if (cvIcon == null) {
                break missingId;
            }

            id = R.id.fl_count;
            BaseFrameLayout flCount = ViewBindings.findChildViewById(rootView, id);
            if (flCount == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            BaseImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_count;
            BaseTextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only with all five children found; the root cast throws ClassCastException
            // if the view is some other type.
            return new ListItemSearchClubBinding((BaseConstraintLayout) rootView, cvIcon, flCount,
                    ivIcon, tvCount, tvTitle);
        }
        // getResourceName gives the full resource name of the ID so the failure says which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
