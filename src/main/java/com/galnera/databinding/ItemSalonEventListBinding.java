/*
 * Binds the views of the item_salon_event_list layout to typed fields so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, which looks up each required child
 * by id in a fixed order and builds the binding only when every lookup succeeds. The root frame
 * layout is exposed twice, through getRoot and through the public rlRoot field, so the two refer
 * to the same object. A missing child ends binding with a NullPointerException that names the
 * first id not found.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one reference per required view; every field is final and set once in the private
 * constructor, so a binding never changes which views it points at.
 */
public final class ItemSalonEventListBinding implements ViewBinding {

    @NonNull
    private final DnFrameLayout rootView;

    @NonNull
    public final DnConstraintLayout cardRoot;

    @NonNull
    public final DnFrameLayout contentLayout;

    @NonNull
    public final DnImageView ivImage;

    @NonNull
    public final DnLinearLayout layoutContent;

    @NonNull
    public final DnFrameLayout rlRoot;

    @NonNull
    public final DnTextView tvDesc;

    @NonNull
    public final DnTextView tvSupperVipPrivate;

    @NonNull
    public final DnTextView tvTagBlack;

    @NonNull
    public final DnTextView tvTagGold;

    @NonNull
    public final DnTextView tvTimeAddress;

    @NonNull
    public final DnTextView tvTitle;

    /**
     * Private so that instances come only from bind, which has already checked each looked-up
     * argument for null.
     */
    private ItemSalonEventListBinding(@NonNull DnFrameLayout rootView,
            @NonNull DnConstraintLayout cardRoot, @NonNull DnFrameLayout contentLayout,
            @NonNull DnImageView ivImage, @NonNull DnLinearLayout layoutContent,
            @NonNull DnFrameLayout rlRoot, @NonNull DnTextView tvDesc,
            @NonNull DnTextView tvSupperVipPrivate, @NonNull DnTextView tvTagBlack,
            @NonNull DnTextView tvTagGold, @NonNull DnTextView tvTimeAddress,
            @NonNull DnTextView tvTitle) {
        this.rootView = rootView;
        this.cardRoot = cardRoot;
        this.contentLayout = contentLayout;
        this.ivImage = ivImage;
        this.layoutContent = layoutContent;
        this.rlRoot = rlRoot;
        this.tvDesc = tvDesc;
        this.tvSupperVipPrivate = tvSupperVipPrivate;
        this.tvTagBlack = tvTagBlack;
        this.tvTagGold = tvTagGold;
        this.tvTimeAddress = tvTimeAddress;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public DnFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSalonEventListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated against parent with attachment forced off, so parent supplies layout
     * parameters without the view being added during inflation; it is added afterwards only on
     * request. A true attachToParent therefore needs a non-null parent, because parent.addView is
     * called on it.
     */
    @NonNull
    public static ItemSalonEventListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_salon_event_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSalonEventListBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block to the error path, and id still
        // holds the id of the last lookup tried. For example, if card_root and content_layout are
        // found but iv_image is not, the block exits with id equal to R.id.iv_image.
        missingId: {
            id = R.id.card_root;
            // findChildViewById searches the descendants of rootView, so these ids must sit below
            // the root rather than on it.
            DnConstraintLayout cardRoot = ViewBindings.findChildViewById(rootView, id);
            if (cardRoot == null) {
                break missingId;
            }

            id = R.id.content_layout;
            DnFrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.iv_image;
            DnImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.layout_content;
            DnLinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            // rlRoot is the root itself, so it needs no lookup and leaves id unchanged; a root of
            // another type fails here with ClassCastException instead of the missing-view error.
            DnFrameLayout rlRoot = (DnFrameLayout) rootView;

            id = R.id.tv_desc;
            DnTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_supper_vip_private;
            DnTextView tvSupperVipPrivate = ViewBindings.findChildViewById(rootView, id);
            if (tvSupperVipPrivate == null) {
                break missingId;
            }

            id = R.id.tv_tag_black;
            DnTextView tvTagBlack = ViewBindings.findChildViewById(rootView, id);
            if (tvTagBlack == null) {
                break missingId;
            }

            id = R.id.tv_tag_gold;
            DnTextView tvTagGold = ViewBindings.findChildViewById(rootView, id);
            if (tvTagGold == null) {
                break missingId;
            }

            id = R.id.tv_time_address;
            DnTextView tvTimeAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeAddress == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemSalonEventListBinding((DnFrameLayout) rootView, cardRoot, contentLayout,
                    ivImage, layoutContent, rlRoot, tvDesc, tvSupperVipPrivate, tvTagBlack,
                    tvTagGold, tvTimeAddress, tvTitle);
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
