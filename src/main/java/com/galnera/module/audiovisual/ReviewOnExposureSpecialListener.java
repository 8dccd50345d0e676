/*
 * Exposure listener for a RecyclerView that keeps holders by adapter position so that, when a
 * position stops being exposed, a ReviewHotViewHolder cached there has its exposure reset through
 * resetExposureV2. Holders must first be registered with cacheViewHolder, and onItemExposed does
 * nothing.
 */
package com.galnera.module.audiovisual;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galnera.component.ha.extension.AbstractOnExposureListener;
import com.galnera.module.evaluation.holder.ReviewHotViewHolder;

public class ReviewOnExposureSpecialListener extends AbstractOnExposureListener {

    private final SparseArrayCompat<RecyclerView.ViewHolder> mArray = new SparseArrayCompat<>();

    public ReviewOnExposureSpecialListener(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    public void onItemExposed(int position) {
    }

    @Override
    protected void onItemNotExposed(int position) {
        super.onItemNotExposed(position);
        if (position >= 0 && mArray != null) {
            // An uncached position returns null, which fails the instanceof check, so nothing is
            // reset.
            RecyclerView.ViewHolder viewHolder = mArray.get(position);
            if (viewHolder instanceof ReviewHotViewHolder) {
                ((ReviewHotViewHolder) viewHolder).resetExposureV2();
            }
        }
    }

    public void cacheViewHolder(int position, RecyclerView.ViewHolder viewHolder) {
        if (mArray == null) {
            return;
        }
        mArray.put(position, viewHolder);
    }
}
