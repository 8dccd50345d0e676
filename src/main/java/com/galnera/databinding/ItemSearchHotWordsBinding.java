/*
 * Binds the item_search_hot_words layout, whose root is its only view: a text view exposed both by
 * getRoot and as tvTag. bind does no child lookups, so it can fail only on a null root or a root
 * of another type.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;

public final class ItemSearchHotWordsBinding implements ViewBinding {

    @NonNull
    private final DnTextView rootView;

    @NonNull
    public final DnTextView tvTag;

    private ItemSearchHotWordsBinding(@NonNull DnTextView rootView, @NonNull DnTextView tvTag) {
        this.rootView = rootView;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public DnTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchHotWordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchHotWordsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_search_hot_words, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchHotWordsBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so without this check a null root would yield a binding
        // whose non-null fields hold null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // tvTag and the root are the same object; a root that is not a DnTextView throws
        // ClassCastException here.
        DnTextView tvTag = (DnTextView) rootView;

        return new ItemSearchHotWordsBinding((DnTextView) rootView, tvTag);
    }
}
