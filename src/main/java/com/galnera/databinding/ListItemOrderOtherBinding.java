/*
 * Binds the list_item_order_other layout: a RelativeLayout root with an image inside a FrameLayout
 * and four DnTextView labels. inflate builds the tree, attaches it to a parent only when asked,
 * and forwards the root to bind. bind looks up the six children in order, throws naming the first
 * one missing, and otherwise stores them through the private constructor as final fields.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.base.DnTextView;

public final class ListItemOrderOtherBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The view with id card_view is bound as a plain FrameLayout. If the layout puts a class that
     * is not a FrameLayout there, bind throws ClassCastException.
     */
    @NonNull
    public final FrameLayout cardView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final DnTextView tvPlace;

    @NonNull
    public final DnTextView tvStatus;

    @NonNull
    public final DnTextView tvTime;

    @NonNull
    public final DnTextView tvTitle;

    /**
     * Called only from bind, after all six children have been found.
     */
    private ListItemOrderOtherBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout cardView, @NonNull ImageView ivImage,
            @NonNull DnTextView tvPlace, @NonNull DnTextView tvStatus, @NonNull DnTextView tvTime,
            @NonNull DnTextView tvTitle) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.ivImage = ivImage;
        this.tvPlace = tvPlace;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemOrderOtherBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent. The caller must attach getRoot, and it has no container
        // LayoutParams until then.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemOrderOtherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as this layout's root, which bind needs, while
        // parent still supplies LayoutParams for it.
        View root = inflater.inflate(R.layout.list_item_order_other, parent, false);
        // A true flag with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Ids such as iv_image and tv_title also occur in other layouts. The lookups search only under
     * rootView, so views with the same ids elsewhere in the screen are not picked up.
     */
    @NonNull
    public static ListItemOrderOtherBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below with its id.
        int id;
        missingId: {
            id = R.id.card_view;
            FrameLayout cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_place;
            DnTextView tvPlace = ViewBindings.findChildViewById(rootView, id);
            if (tvPlace == null) {
                break missingId;
            }

            id = R.id.tv_status;
            DnTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_time;
            DnTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast runs only after every child is found. A root that is not a
            // RelativeLayout throws ClassCastException here.
            return new ListItemOrderOtherBinding((RelativeLayout) rootView, cardView, ivImage,
                    tvPlace, tvStatus, tvTime, tvTitle);
        }
        // id names the failed lookup. A missing tv_status, for example, gives a name of the form
        // package:id/tv_status.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
