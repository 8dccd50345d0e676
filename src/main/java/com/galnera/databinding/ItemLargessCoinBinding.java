/*
 * Gives typed access to the item_largess_coin layout: a RelativeLayout root holding one
 * DnTextView. Either inflate overload produces the root and hands it to bind. bind looks up the
 * text view by id and creates the holder only if it is found, and otherwise throws a
 * NullPointerException naming that id's resource.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLargessCoinBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final DnTextView textLargesscoin;

    private ItemLargessCoinBinding(@NonNull RelativeLayout rootView,
            @NonNull DnTextView textLargesscoin) {
        this.rootView = rootView;
        this.textLargesscoin = textLargesscoin;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no layout params come from a container and nothing is attached.
     */
    @NonNull
    public static ItemLargessCoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLargessCoinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is returned unattached so that bind receives the RelativeLayout itself.
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_largess_coin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLargessCoinBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the view if it is missing.
        int id;
        missingId: {
            id = R.id.text_largesscoin;
            // findChildViewById searches below the root and returns null if no descendant has
            // text_largesscoin.
            DnTextView textLargesscoin = ViewBindings.findChildViewById(rootView, id);
            if (textLargesscoin == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout, or it throws
            // ClassCastException.
            return new ItemLargessCoinBinding((RelativeLayout) rootView, textLargesscoin);
        }
        // Reached only when text_largesscoin is absent, so the message always names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
