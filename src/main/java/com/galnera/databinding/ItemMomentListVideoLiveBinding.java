/*
 * Wraps the item_moment_list_video_live layout, whose FrameLayout root is exposed both through
 * getRoot and as itemUser, plus a DnCardView child found by the card_root id. Inflation runs
 * through inflate and then bind. bind needs exactly one child lookup, and it throws with that id's
 * resource name if the lookup fails.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMomentListVideoLiveBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final DnCardView cardRoot;

    @NonNull
    public final FrameLayout itemUser;

    private ItemMomentListVideoLiveBinding(@NonNull FrameLayout rootView, @NonNull DnCardView cardRoot,
                                           @NonNull FrameLayout itemUser) {
        this.rootView = rootView;
        this.cardRoot = cardRoot;
        this.itemUser = itemUser;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMomentListVideoLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMomentListVideoLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // The parent is used only for LayoutParams; when attachToParent is true, the parent must
        // be non-null for the addView below.
        View root = inflater.inflate(R.layout.item_moment_list_video_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMomentListVideoLiveBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the missing view.
        int id;
        missingId:
        {
            // card_root is the only lookup, so when the block is left early, id always holds this
            // value.
            id = R.id.card_root;
            DnCardView cardRoot = (DnCardView) ViewBindings.findChildViewById(rootView, id);
            if (cardRoot == null) {
                break missingId;
            }

            // The root is cast instead of searched for, so itemUser and getRoot return the same
            // object. A non-FrameLayout root throws a ClassCastException.
            FrameLayout itemUser = (FrameLayout) rootView;

            return new ItemMomentListVideoLiveBinding((FrameLayout) rootView, cardRoot, itemUser);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
