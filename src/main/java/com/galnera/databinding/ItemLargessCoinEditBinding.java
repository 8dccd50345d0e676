/*
 * Gives typed access to the item_largess_coin_edit layout: a RelativeLayout root with an edit
 * field and a text view. Inflation hands the root to bind, which looks up the two children by id
 * in order. The root is also exposed a second time as videoRootView. A missing child becomes a
 * NullPointerException naming its resource, and only a complete set of views yields a holder.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnEditText;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLargessCoinEditBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final DnEditText editCustomCoinNum;
    @NonNull
    public final DnTextView tvCustomCoinNum;
    /**
     * Holds the same object as rootView, because bind takes it from the root rather than from a
     * child lookup.
     */
    @NonNull
    public final RelativeLayout videoRootView;

    private ItemLargessCoinEditBinding(@NonNull RelativeLayout rootView,
            @NonNull DnEditText editCustomCoinNum, @NonNull DnTextView tvCustomCoinNum,
            @NonNull RelativeLayout videoRootView) {
        this.rootView = rootView;
        this.editCustomCoinNum = editCustomCoinNum;
        this.tvCustomCoinNum = tvCustomCoinNum;
        this.videoRootView = videoRootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent or attachment.
     */
    @NonNull
    public static ItemLargessCoinEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLargessCoinEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind gets the RelativeLayout root. attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_largess_coin_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLargessCoinEditBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // edit_custom_coin_num is checked before tv_custom_coin_num, and id retains whichever id
        // was being tried when a lookup came back null.
        missingId: {
            id = R.id.edit_custom_coin_num;
            DnEditText editCustomCoinNum = ViewBindings.findChildViewById(rootView, id);
            if (editCustomCoinNum == null) {
                break missingId;
            }

            id = R.id.tv_custom_coin_num;
            DnTextView tvCustomCoinNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomCoinNum == null) {
                break missingId;
            }

            // No lookup here: the root view itself serves as videoRootView, so this step cannot
            // fail and leaves id unchanged.
            RelativeLayout videoRootView = (RelativeLayout) rootView;

            return new ItemLargessCoinEditBinding((RelativeLayout) rootView, editCustomCoinNum,
                    tvCustomCoinNum, videoRootView);
        }
        // For example, if only the edit field exists, id is R.id.tv_custom_coin_num, and that
        // resource name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
