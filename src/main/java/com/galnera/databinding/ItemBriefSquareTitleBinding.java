package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import c.m0_2;
import c.o0_2;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import h0.c_2;
import h0.d_2;

/**
 * Holds the views of the item_brief_square_title layout, looked up once by id so callers need no
 * repeated searches.
 */
public final class ItemBriefSquareTitleBinding implements c_2 {
    @m0_2
    private final ConstraintLayout rootView;

    @m0_2
    public final DnImageView ivIcon;

    @m0_2
    public final DnTextView tvAllBrief;

    @m0_2
    public final DnTextView tvTitle;

    private ItemBriefSquareTitleBinding(@m0_2 ConstraintLayout rootView, @m0_2 DnImageView ivIcon,
                                        @m0_2 DnTextView tvAllBrief, @m0_2 DnTextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvAllBrief = tvAllBrief;
        this.tvTitle = tvTitle;
    }

    @Override
    @m0_2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @m0_2
    public static ItemBriefSquareTitleBinding inflate(@m0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @m0_2
    public static ItemBriefSquareTitleBinding inflate(@m0_2 LayoutInflater inflater, @o0_2 ViewGroup parent,
                                                      boolean attachToParent) {
        // Inflates with attachToParent false even when asked to attach; the parent is passed only
        // so the root gets its layout params, and adding it by hand keeps one code path for both
        // cases.
        View root = inflater.inflate(R.layout.item_brief_square_title, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so parent must then be non-null or this
            // throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @m0_2
    public static ItemBriefSquareTitleBinding bind(@m0_2 View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        missingId:
        {
            id = R.id.iv_icon;
            DnImageView ivIcon = (DnImageView) d_2.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_all_brief;
            DnTextView tvAllBrief = (DnTextView) d_2.findChildViewById(rootView, id);
            if (tvAllBrief == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = (DnTextView) d_2.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the view passed in is not a
            // ConstraintLayout.
            return new ItemBriefSquareTitleBinding((ConstraintLayout) rootView, ivIcon, tvAllBrief,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
