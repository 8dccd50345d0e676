/*
 * Binds the item_home_header layout, a DnRelativeLayout root with two TextViews and an ImageView,
 * to typed fields. Either inflate overload ends in bind, which looks up home_item_name,
 * home_item_summary and img_yinhao in that order and throws on the first missing one. The root
 * itself is also exposed as summaryRl.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnRelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeHeaderBinding implements ViewBinding {
    @NonNull
    private final DnRelativeLayout rootView;

    @NonNull
    public final TextView homeItemName;

    @NonNull
    public final TextView homeItemSummary;

    @NonNull
    public final ImageView imgYinhao;

    /**
     * Same object as rootView; it is not found through an id lookup.
     */
    @NonNull
    public final DnRelativeLayout summaryRl;

    private ItemHomeHeaderBinding(@NonNull DnRelativeLayout rootView,
            @NonNull TextView homeItemName, @NonNull TextView homeItemSummary,
            @NonNull ImageView imgYinhao, @NonNull DnRelativeLayout summaryRl) {
        this.rootView = rootView;
        this.homeItemName = homeItemName;
        this.homeItemSummary = homeItemSummary;
        this.imgYinhao = imgYinhao;
        this.summaryRl = summaryRl;
    }

    @Override
    @NonNull
    public DnRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only provides layout parameters. addView requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_home_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeHeaderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.home_item_name;
            // findChildViewById searches rootView's children. A view under this id whose class is
            // not a TextView throws ClassCastException at this assignment.
            TextView homeItemName = ViewBindings.findChildViewById(rootView, id);
            if (homeItemName == null) {
                break missingId;
            }

            id = R.id.home_item_summary;
            TextView homeItemSummary = ViewBindings.findChildViewById(rootView, id);
            if (homeItemSummary == null) {
                break missingId;
            }

            id = R.id.img_yinhao;
            ImageView imgYinhao = ViewBindings.findChildViewById(rootView, id);
            if (imgYinhao == null) {
                break missingId;
            }

            // This cast runs only after all three lookups succeed, so a root of the wrong type is
            // reported as a ClassCastException only once every child is found.
            DnRelativeLayout summaryRl = (DnRelativeLayout) rootView;

            return new ItemHomeHeaderBinding((DnRelativeLayout) rootView, homeItemName,
                    homeItemSummary, imgYinhao, summaryRl);
        }
        // For example, if home_item_name and home_item_summary are found but img_yinhao is not, id
        // holds R.id.img_yinhao and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
