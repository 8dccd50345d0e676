/*
 * Holds typed references to the icon and two text views of the item_brief_square_title layout,
 * whose root is a ConstraintLayout. Both inflate overloads build the view tree and pass its root
 * to bind. bind finds each child by id in a fixed order and either builds the holder or throws,
 * naming the first id it could not find.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBriefSquareTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DnImageView ivIcon;

    @NonNull
    public final DnTextView tvAllBrief;

    @NonNull
    public final DnTextView tvTitle;

    private ItemBriefSquareTitleBinding(@NonNull ConstraintLayout rootView, @NonNull DnImageView ivIcon,
                                        @NonNull DnTextView tvAllBrief, @NonNull DnTextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvAllBrief = tvAllBrief;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBriefSquareTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBriefSquareTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Passing parent lets the inflater build matching layout params, while false makes it
        // return the inflated root rather than parent, so bind gets the layout's own root. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_brief_square_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBriefSquareTitleBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        // The labeled block lets any failed lookup jump straight to the error code below, skipping
        // the return.
        missingId:
        {
            id = R.id.iv_icon;
            DnImageView ivIcon = (DnImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_all_brief;
            DnTextView tvAllBrief = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAllBrief == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemBriefSquareTitleBinding((ConstraintLayout) rootView, ivIcon, tvAllBrief,
                    tvTitle);
        }
        // getResourceName turns the last id tried into its package:type/entry name. If both
        // tv_all_brief and tv_title are absent, only tv_all_brief is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
