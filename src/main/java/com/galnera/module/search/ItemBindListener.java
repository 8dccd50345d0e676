package com.galnera.module.search;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposure listener of a list whose rows are sections with lists of their own (the search
 * results): the adapter hands each bound holder to onItemBind, and when a row counts as exposed the
 * holder bound at that position reports its own items, if it is an ExposureLifecycle.
 */
public class ItemBindListener extends DeepAbstractOnExposureListener {

    /**
     * Keyed by adapter position; a later bind at the same position replaces the holder, and
     * entries are never removed here.
     */
    private final SparseArray<RecyclerView.ViewHolder> boundHolders = new SparseArray<>();

    public ItemBindListener(@NonNull RecyclerView recyclerView) {
        super(recyclerView);
    }

    public void onItemBind(int position, RecyclerView.ViewHolder holder) {
        boundHolders.put(position, holder);
    }

    @Override
    public void onItemExposed(int position) {
        // A position never bound gives null, which the instanceof check rejects.
        RecyclerView.ViewHolder holder = boundHolders.get(position);
        // A holder rebound to another position since is skipped: its items are not this row's.
        if (holder instanceof ExposureLifecycle && holder.getBindingAdapterPosition() == position) {
            ((ExposureLifecycle) holder).forceExpose();
        }
    }
}
