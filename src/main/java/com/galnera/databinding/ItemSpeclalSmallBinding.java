/*
 * Binds the item_speclal_small layout, rooted at a RelativeLayout, to fourteen public final view
 * fields. One of those fields, itemAll, is the root itself, so thirteen come from id lookups. Both
 * inflate forms inflate the layout and call bind. bind searches for each child in a fixed order:
 * footer first, vidoImg last. If any child is missing, bind throws a NullPointerException that
 * names the first absent id in that order. Otherwise it passes every reference to the private
 * constructor, which only stores them. The class keeps no other state.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSpeclalSmallBinding implements ViewBinding {

    /**
     * The layout root, which getRoot returns. The same object is also exposed through itemAll.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout footer;

    @NonNull
    public final DnTextView itemAd;

    /**
     * Not looked up by id. bind assigns it from the root view cast to RelativeLayout.
     */
    @NonNull
    public final RelativeLayout itemAll;

    @NonNull
    public final DnTextView itemCollection;

    @NonNull
    public final DnImageView itemEnd;

    /**
     * Declared as a plain ImageView, unlike the DnImageView fields, so any ImageView found under
     * item_image is accepted.
     */
    @NonNull
    public final ImageView itemImage;

    @NonNull
    public final DnTextView itemName;

    @NonNull
    public final DnTextView itemTime;

    @NonNull
    public final DnTextView itemTitle;

    @NonNull
    public final DnRelativeLayout itemVideo;

    @NonNull
    public final DnView line;

    @NonNull
    public final FrameLayout relImageAll;

    /**
     * A plain TextView, while the other text fields are DnTextView. bind's lookup is typed to
     * match.
     */
    @NonNull
    public final TextView videoTime;

    @NonNull
    public final DnImageView vidoImg;

    private ItemSpeclalSmallBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout footer,
                                    @NonNull DnTextView itemAd, @NonNull RelativeLayout itemAll,
                                    @NonNull DnTextView itemCollection, @NonNull DnImageView itemEnd,
                                    @NonNull ImageView itemImage, @NonNull DnTextView itemName,
                                    @NonNull DnTextView itemTime, @NonNull DnTextView itemTitle,
                                    @NonNull DnRelativeLayout itemVideo, @NonNull DnView line,
                                    @NonNull FrameLayout relImageAll, @NonNull TextView videoTime,
                                    @NonNull DnImageView vidoImg) {
        this.rootView = rootView;
        this.footer = footer;
        this.itemAd = itemAd;
        this.itemAll = itemAll;
        this.itemCollection = itemCollection;
        this.itemEnd = itemEnd;
        this.itemImage = itemImage;
        this.itemName = itemName;
        this.itemTime = itemTime;
        this.itemTitle = itemTitle;
        this.itemVideo = itemVideo;
        this.line = line;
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
    public static ItemSpeclalSmallBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the returned root has no parent layout params and is not attached
        // to any view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpeclalSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns this layout's root instead of the parent, which
        // bind requires. The parent still supplies layout params when one is given.
        View root = inflater.inflate(R.layout.item_speclal_small, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpeclalSmallBinding bind(@NonNull View rootView) {
        // Each lookup sets id before searching, so when a search fails the variable identifies the
        // missing view for the error message.
        int id;
        // The labeled block acts as a single failure exit: any null lookup breaks out and goes
        // straight to the throw.
        missingId: {
            id = R.id.footer;
            LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            id = R.id.item_ad;
            DnTextView itemAd = ViewBindings.findChildViewById(rootView, id);
            if (itemAd == null) {
                break missingId;
            }

            // Taken from the root, not from a child lookup. If the root is not a RelativeLayout,
            // this cast throws ClassCastException before item_collection is searched.
            RelativeLayout itemAll = (RelativeLayout) rootView;

            id = R.id.item_collection;
            DnTextView itemCollection = ViewBindings.findChildViewById(rootView, id);
            if (itemCollection == null) {
                break missingId;
            }

            id = R.id.item_end;
            DnImageView itemEnd = ViewBindings.findChildViewById(rootView, id);
            if (itemEnd == null) {
                break missingId;
            }

            id = R.id.item_image;
            ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.line;
            DnView line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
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

            // rootView and itemAll are passed as the same object, so getRoot() and itemAll always
            // refer to one view.
            return new ItemSpeclalSmallBinding((RelativeLayout) rootView, footer, itemAd, itemAll,
                    itemCollection, itemEnd, itemImage, itemName, itemTime, itemTitle, itemVideo,
                    line, relImageAll, videoTime, vidoImg);
        }
        // If both footer and line were absent, only footer is reported, because the block stops at
        // the first failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
