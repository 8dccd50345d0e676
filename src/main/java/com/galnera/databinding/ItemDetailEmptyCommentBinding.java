/*
 * Binds the item_detail_empty_comment layout. inflate builds the views and passes the root to
 * bind. bind casts the root to DnFrameLayout, looks up one LinearLayout and two text views beneath
 * it, and stores them all. The root fills two fields, rootView and flRootView, so both point at
 * the same DnFrameLayout.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDetailEmptyCommentBinding implements ViewBinding {
    @NonNull
    private final DnFrameLayout rootView;

    /**
     * Not looked up: bind stores the root here, so this is the same object getRoot() returns.
     */
    @NonNull
    public final DnFrameLayout flRootView;

    @NonNull
    public final LinearLayout llSay;

    @NonNull
    public final DnTextView tvEmptyHint;

    @NonNull
    public final DnTextView tvSaywhy;

    private ItemDetailEmptyCommentBinding(@NonNull DnFrameLayout rootView,
            @NonNull DnFrameLayout flRootView, @NonNull LinearLayout llSay,
            @NonNull DnTextView tvEmptyHint, @NonNull DnTextView tvSaywhy) {
        this.rootView = rootView;
        this.flRootView = flRootView;
        this.llSay = llSay;
        this.tvEmptyHint = tvEmptyHint;
        this.tvSaywhy = tvSaywhy;
    }

    @Override
    @NonNull
    public DnFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDetailEmptyCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDetailEmptyCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the inflated root, not parent; attaching is done by hand
        // below.
        View root = inflater.inflate(R.layout.item_detail_empty_comment, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDetailEmptyCommentBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view breaks out with that id.
        DnFrameLayout rootView1 = (DnFrameLayout) rootView;

        int id;
        missingId: {
            // Lookups run ll_say, tv_empty_hint, tv_saywhy, and the first missing one is the id
            // put in the message.
            id = R.id.ll_say;
            LinearLayout llSay = ViewBindings.findChildViewById(rootView, id);
            if (llSay == null) {
                break missingId;
            }

            id = R.id.tv_empty_hint;
            DnTextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyHint == null) {
                break missingId;
            }

            id = R.id.tv_saywhy;
            DnTextView tvSaywhy = ViewBindings.findChildViewById(rootView, id);
            if (tvSaywhy == null) {
                break missingId;
            }

            // rootView1 was cast before any lookup, so a root that is not a DnFrameLayout throws
            // ClassCastException before the labeled block runs. Here both root arguments are that
            // same object.
            return new ItemDetailEmptyCommentBinding((DnFrameLayout) rootView, rootView1, llSay,
                    tvEmptyHint, tvSaywhy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only by a break, with id set to the view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
