/*
 * Holds the views of the item_special_list layout, whose root is a RelativeLayout, as eleven
 * public final fields plus the private root. Either inflate overload inflates the layout and hands
 * the root to bind. bind looks up ten children by id in a fixed order and takes the eleventh,
 * itemAll, from the root itself. If every lookup succeeds, bind builds the binding. Otherwise it
 * throws a NullPointerException that names the first id in that order that could not be found.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSpecialListBinding implements ViewBinding {

    /**
     * The same object as itemAll, typed as the layout root and returned by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final DnTextView itemAd;

    /**
     * The root view under a second name, not a separate child.
     */
    @NonNull
    public final RelativeLayout itemAll;

    @NonNull
    public final DnTextView itemCollection;

    @NonNull
    public final DnImageView itemImage;

    @NonNull
    public final DnTextView itemName;

    @NonNull
    public final DnTextView itemTime;

    @NonNull
    public final DnTextView itemTitle;

    @NonNull
    public final DnRelativeLayout itemVideo;

    @NonNull
    public final FrameLayout relImageAll;

    @NonNull
    public final TextView videoTime;

    @NonNull
    public final DnImageView vidoImg;

    private ItemSpecialListBinding(@NonNull RelativeLayout rootView, @NonNull DnTextView itemAd,
            @NonNull RelativeLayout itemAll, @NonNull DnTextView itemCollection,
            @NonNull DnImageView itemImage, @NonNull DnTextView itemName,
            @NonNull DnTextView itemTime, @NonNull DnTextView itemTitle,
            @NonNull DnRelativeLayout itemVideo, @NonNull FrameLayout relImageAll,
            @NonNull TextView videoTime, @NonNull DnImageView vidoImg) {
        this.rootView = rootView;
        this.itemAd = itemAd;
        this.itemAll = itemAll;
        this.itemCollection = itemCollection;
        this.itemImage = itemImage;
        this.itemName = itemName;
        this.itemTime = itemTime;
        this.itemTitle = itemTitle;
        this.itemVideo = itemVideo;
        this.relImageAll = relImageAll;
        this.videoTime = videoTime;
        this.vidoImg = vidoImg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpecialListBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent, so the root gets no layout params from a container and stays detached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpecialListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so this call returns the item's own root and not the parent.
        // When attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.item_special_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpecialListBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup, so the throw after the block can report it.
        int id;
        // A break from this labeled block means a lookup returned null. The return inside the
        // block is then skipped.
        missingId: {
            id = R.id.item_ad;
            DnTextView itemAd = ViewBindings.findChildViewById(rootView, id);
            if (itemAd == null) {
                break missingId;
            }

            // No lookup is needed because the item_all view is the root. The cast fails with
            // ClassCastException before any later lookup if the root is not a RelativeLayout.
            RelativeLayout itemAll = (RelativeLayout) rootView;

            id = R.id.item_collection;
            DnTextView itemCollection = ViewBindings.findChildViewById(rootView, id);
            if (itemCollection == null) {
                break missingId;
            }

            id = R.id.item_image;
            DnImageView itemImage = ViewBindings.findChildViewById(rootView, id);
            if (itemImage == null) {
                break missingId;
            }

            id = R.id.item_name;
            DnTextView itemName = ViewBindings.findChildViewById(rootView, id);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.item_time;
            DnTextView itemTime = ViewBindings.findChildViewById(rootView, id);
            if (itemTime == null) {
                break missingId;
            }

            id = R.id.item_title;
            DnTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTitle == null) {
                break missingId;
            }

            id = R.id.item_video;
            DnRelativeLayout itemVideo = ViewBindings.findChildViewById(rootView, id);
            if (itemVideo == null) {
                break missingId;
            }

            id = R.id.rel_image_all;
            FrameLayout relImageAll = ViewBindings.findChildViewById(rootView, id);
            if (relImageAll == null) {
                break missingId;
            }

            id = R.id.video_time;
            TextView videoTime = ViewBindings.findChildViewById(rootView, id);
            if (videoTime == null) {
                break missingId;
            }

            id = R.id.vido_img;
            DnImageView vidoImg = ViewBindings.findChildViewById(rootView, id);
            if (vidoImg == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null. rootView and itemAll are passed
            // as the same object.
            return new ItemSpecialListBinding((RelativeLayout) rootView, itemAd, itemAll,
                    itemCollection, itemImage, itemName, itemTime, itemTitle, itemVideo,
                    relImageAll, videoTime, vidoImg);
        }
        // For example, if item_collection is absent, id still holds that id here. The message then
        // ends with ":id/item_collection" after the app package name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
