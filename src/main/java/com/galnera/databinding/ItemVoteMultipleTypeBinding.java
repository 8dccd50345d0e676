/*
 * Binds the item_vote_multiple_type layout, whose root is a DnCardView, to eight public final view
 * fields. inflate builds the hierarchy without attaching it, adds it to a parent only on request,
 * and passes the root to bind. bind casts the root first, then finds seven children by id in a
 * fixed order. It constructs the binding only if all seven are present; otherwise it throws,
 * naming the first id it could not find.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnCardView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVoteMultipleTypeBinding implements ViewBinding {

    @NonNull
    private final DnCardView rootView;

    /**
     * Holds the same object as rootView, so changes made through cardView and through getRoot()
     * affect one view.
     */
    @NonNull
    public final DnCardView cardView;

    @NonNull
    public final FrameLayout chooseLayout;

    @NonNull
    public final FrameLayout imageLayout;

    @NonNull
    public final ImageView ivChoose;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final DnTextView tvTitle;

    @NonNull
    public final DnTextView tvVotePercentage;

    /**
     * Typed as plain View, so any view class carrying R.id.view satisfies bind.
     */
    @NonNull
    public final View view;

    private ItemVoteMultipleTypeBinding(@NonNull DnCardView rootView, @NonNull DnCardView cardView,
            @NonNull FrameLayout chooseLayout, @NonNull FrameLayout imageLayout,
            @NonNull ImageView ivChoose, @NonNull ImageView ivImage, @NonNull DnTextView tvTitle,
            @NonNull DnTextView tvVotePercentage, @NonNull View view) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.chooseLayout = chooseLayout;
        this.imageLayout = imageLayout;
        this.ivChoose = ivChoose;
        this.ivImage = ivImage;
        this.tvTitle = tvTitle;
        this.tvVotePercentage = tvVotePercentage;
        this.view = view;
    }

    @NonNull
    @Override
    public DnCardView getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root is neither given a parent for LayoutParams
     * nor attached.
     */
    @NonNull
    public static ItemVoteMultipleTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVoteMultipleTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the DnCardView root, not the parent,
        // which bind then casts.
        View root = inflater.inflate(R.layout.item_vote_multiple_type, parent, false);
        // When true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVoteMultipleTypeBinding bind(@NonNull View rootView) {
        // The root itself is the card view; each lookup sets id first, so a missing view is
        // reported by its resource name.
        DnCardView cardView = (DnCardView) rootView;

        // By this point the root cast has succeeded, so a root that is not a DnCardView has
        // already thrown ClassCastException before any child is looked up.
        int id;
        missingId: {
            id = R.id.choose_layout;
            FrameLayout chooseLayout = ViewBindings.findChildViewById(rootView, id);
            if (chooseLayout == null) {
                break missingId;
            }

            id = R.id.image_layout;
            FrameLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
            if (imageLayout == null) {
                break missingId;
            }

            id = R.id.iv_choose;
            ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
            if (ivChoose == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_vote_percentage;
            DnTextView tvVotePercentage = ViewBindings.findChildViewById(rootView, id);
            if (tvVotePercentage == null) {
                break missingId;
            }

            // Last lookup; a miss here means the other six views were all found.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // This second cast of rootView cannot fail, because the same cast already succeeded at
            // the top of bind.
            return new ItemVoteMultipleTypeBinding((DnCardView) rootView, cardView, chooseLayout,
                    imageLayout, ivChoose, ivImage, tvTitle, tvVotePercentage, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
