/*
 * Binds the item_home_big_img layout, a DnLinearLayout root with eleven required child views. The
 * children mix platform ImageView, TextView and LinearLayout types with Dn widget types. Either
 * inflate overload ends in bind, which resolves the eleven ids in a fixed order and throws on the
 * first absent one, so every field of a returned binding is set. The root is also exposed as
 * homeItemAll.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeBigImgBinding implements ViewBinding {
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final DnTextView homeAuthorName;

    /**
     * Same object as rootView; it is never looked up by id.
     */
    @NonNull
    public final DnLinearLayout homeItemAll;

    /**
     * Typed as the platform ImageView rather than a Dn widget, so only ImageView members are
     * reachable through it without a cast.
     */
    @NonNull
    public final ImageView homeItemImg;

    @NonNull
    public final TextView homeItemProject;

    @NonNull
    public final DnTextView homeItemTime;

    @NonNull
    public final DnTextView homeItemTitle;

    @NonNull
    public final DnTextView itemAd;

    @NonNull
    public final LinearLayout itemHomeFooter;

    @NonNull
    public final DnImageView ivCollection;

    @NonNull
    public final LinearLayout llCollection;

    @NonNull
    public final DnTextView tvCollection;

    @NonNull
    public final DnView viewCorner;

    private ItemHomeBigImgBinding(@NonNull DnLinearLayout rootView,
            @NonNull DnTextView homeAuthorName, @NonNull DnLinearLayout homeItemAll,
            @NonNull ImageView homeItemImg, @NonNull TextView homeItemProject,
            @NonNull DnTextView homeItemTime, @NonNull DnTextView homeItemTitle,
            @NonNull DnTextView itemAd, @NonNull LinearLayout itemHomeFooter,
            @NonNull DnImageView ivCollection, @NonNull LinearLayout llCollection,
            @NonNull DnTextView tvCollection, @NonNull DnView viewCorner) {
        this.rootView = rootView;
        this.homeAuthorName = homeAuthorName;
        this.homeItemAll = homeItemAll;
        this.homeItemImg = homeItemImg;
        this.homeItemProject = homeItemProject;
        this.homeItemTime = homeItemTime;
        this.homeItemTitle = homeItemTitle;
        this.itemAd = itemAd;
        this.itemHomeFooter = itemHomeFooter;
        this.ivCollection = ivCollection;
        this.llCollection = llCollection;
        this.tvCollection = tvCollection;
        this.viewCorner = viewCorner;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeBigImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeBigImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach; parent only supplies layout parameters. The addView below
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_home_big_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeBigImgBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.home_author_name;
            // Each lookup first stores its id in id, so a break leaves id naming the view that was
            // not found.
            DnTextView homeAuthorName = ViewBindings.findChildViewById(rootView, id);
            if (homeAuthorName == null) {
                break missingId;
            }

            // The cast happens between lookups. If home_author_name is present but the root is not
            // a DnLinearLayout, a ClassCastException is thrown here before the remaining ids are
            // checked.
            DnLinearLayout homeItemAll = (DnLinearLayout) rootView;

            id = R.id.home_item_img;
            // findChildViewById is generic, so a view of the wrong class under this id throws
            // ClassCastException at this assignment instead of being reported as missing.
            ImageView homeItemImg = ViewBindings.findChildViewById(rootView, id);
            if (homeItemImg == null) {
                break missingId;
            }

            id = R.id.home_item_project;
            TextView homeItemProject = ViewBindings.findChildViewById(rootView, id);
            if (homeItemProject == null) {
                break missingId;
            }

            id = R.id.home_item_time;
            DnTextView homeItemTime = ViewBindings.findChildViewById(rootView, id);
            if (homeItemTime == null) {
                break missingId;
            }

            id = R.id.home_item_title;
            DnTextView homeItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (homeItemTitle == null) {
                break missingId;
            }

            id = R.id.item_ad;
            DnTextView itemAd = ViewBindings.findChildViewById(rootView, id);
            if (itemAd == null) {
                break missingId;
            }

            id = R.id.item_home_footer;
            LinearLayout itemHomeFooter = ViewBindings.findChildViewById(rootView, id);
            if (itemHomeFooter == null) {
                break missingId;
            }

            id = R.id.iv_collection;
            DnImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
            if (ivCollection == null) {
                break missingId;
            }

            id = R.id.ll_collection;
            LinearLayout llCollection = ViewBindings.findChildViewById(rootView, id);
            if (llCollection == null) {
                break missingId;
            }

            id = R.id.tv_collection;
            DnTextView tvCollection = ViewBindings.findChildViewById(rootView, id);
            if (tvCollection == null) {
                break missingId;
            }

            // view_corner is the last lookup; the binding is built only after all eleven children
            // are found.
            id = R.id.view_corner;
            DnView viewCorner = ViewBindings.findChildViewById(rootView, id);
            if (viewCorner == null) {
                break missingId;
            }

            // rootView is cast again here even though homeItemAll already holds it cast; both
            // refer to the same object.
            return new ItemHomeBigImgBinding((DnLinearLayout) rootView, homeAuthorName, homeItemAll,
                    homeItemImg, homeItemProject, homeItemTime, homeItemTitle, itemAd,
                    itemHomeFooter, ivCollection, llCollection, tvCollection, viewCorner);
        }
        // Reached only through a break. For example, if every lookup through item_ad succeeds but
        // item_home_footer is absent, id holds R.id.item_home_footer and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
