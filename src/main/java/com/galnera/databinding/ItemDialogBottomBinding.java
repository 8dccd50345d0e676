/*
 * Binds the item_dialog_bottom layout. inflate builds the views and passes the root to bind, which
 * looks up the cancel button and the item_parent layout and stores them with the root. Only those
 * two are looked up: videoRootView is the root itself, so it and getRoot() return one object.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDialogBottomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button cancel;

    @NonNull
    public final LinearLayout itemParent;

    @NonNull
    public final LinearLayout videoRootView;

    private ItemDialogBottomBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
            @NonNull LinearLayout itemParent, @NonNull LinearLayout videoRootView) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.itemParent = itemParent;
        this.videoRootView = videoRootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false lets the inflater return the inflated root rather than parent, which bind needs.
        View root = inflater.inflate(R.layout.item_dialog_bottom, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogBottomBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view breaks out with that id.
        int id;
        missingId: {
            // cancel is checked first, so if both views are missing the message names cancel.
            id = R.id.cancel;
            Button cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.item_parent;
            LinearLayout itemParent = ViewBindings.findChildViewById(rootView, id);
            if (itemParent == null) {
                break missingId;
            }

            // This is a cast, not a lookup, and it runs only after both lookups succeed. A root
            // that is not a LinearLayout throws ClassCastException here.
            LinearLayout videoRootView = (LinearLayout) rootView;

            return new ItemDialogBottomBinding((LinearLayout) rootView, cancel, itemParent,
                    videoRootView);
        }
        // id holds whichever lookup failed, turned into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
