/*
 * Binds the list_item_my_join_club layout, a BaseConstraintLayout root with a card, an icon image,
 * a title and a DnView. Inflation in either inflate overload ends in bind. bind looks up those
 * four descendants by ID and keeps them as final public fields beside the root returned by
 * getRoot.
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
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The private constructor leaves bind as the only source of instances, so every field is non-null
 * once an object exists.
 */
public final class ListItemMyJoinClubBinding implements ViewBinding {
    @NonNull
    private final BaseConstraintLayout rootView;

    @NonNull
    public final BaseCardView cvIcon;

    @NonNull
    public final BaseImageView ivIcon;

    @NonNull
    public final BaseTextView tvTitle;

    @NonNull
    public final DnView viewPoint;

    private ListItemMyJoinClubBinding(@NonNull BaseConstraintLayout rootView,
            @NonNull BaseCardView cvIcon, @NonNull BaseImageView ivIcon,
            @NonNull BaseTextView tvTitle, @NonNull DnView viewPoint) {
        this.rootView = rootView;
        this.cvIcon = cvIcon;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.viewPoint = viewPoint;
    }

    @Override
    @NonNull
    public BaseConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemMyJoinClubBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays detached and gets no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemMyJoinClubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach. addView does it below, which requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.list_item_my_join_club, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemMyJoinClubBinding bind(@NonNull View rootView) {
        int id = R.id.cv_icon;
        // Lookups follow field order, and the first null breaks out with id naming that view. For
        // example, if only view_point is absent, the other three resolve and the message names
        // view_point.
        missingId: {
            // The generic lookup's result is cast to BaseCardView. A view with this ID of another
            // class throws ClassCastException rather than reaching the missing-view path.
            BaseCardView cvIcon = ViewBindings.findChildViewById(rootView, id);
            if (cvIcon == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            BaseImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_title;
            BaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_point;
            DnView viewPoint = ViewBindings.findChildViewById(rootView, id);
            if (viewPoint == null) {
                break missingId;
            }

            // The root cast happens only after all four views are found. A root of the wrong type
            // is therefore caught here.
            return new ListItemMyJoinClubBinding((BaseConstraintLayout) rootView, cvIcon, ivIcon,
                    tvTitle, viewPoint);
        }
        // Converts the failed ID to its package:type/entry name for the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
