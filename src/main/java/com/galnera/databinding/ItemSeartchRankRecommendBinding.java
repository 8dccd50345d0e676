/*
 * Wraps the item_seartch_rank_recommend layout, whose root is itself a RecyclerView. Bind casts
 * the root and stores it both as the root and as the recyclerView field. So both getters return
 * the same object, and no child lookup can fail.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;

public final class ItemSeartchRankRecommendBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private ItemSeartchRankRecommendBinding(@NonNull RecyclerView rootView,
                                            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSeartchRankRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSeartchRankRecommendBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_seartch_rank_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSeartchRankRecommendBinding bind(@NonNull View rootView) {
        // A null root is rejected here with a NullPointerException naming the argument, before the
        // cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the list, so recyclerView and rootView are one object; a root of any other
        // type throws ClassCastException.
        RecyclerView recyclerView = (RecyclerView) rootView;

        return new ItemSeartchRankRecommendBinding((RecyclerView) rootView, recyclerView);
    }
}
