/*
 * Exposure listener for a RecyclerView that remembers the holder registered at each adapter
 * position. When that position leaves exposure, a VisualTopicViewHolder found there is reset
 * through resetExposure. Only holders passed to cacheViewHolder can be reset, and the exposure
 * callback itself adds nothing.
 */
package com.galnera.module.audiovisual;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galnera.component.ha.extension.AbstractOnExposureListener;
import com.galnera.module.audiovisual.holder.VisualTopicViewHolder;

public class VisualOnExposureSpecialListener extends AbstractOnExposureListener {

    /**
     * Holds one holder per position, and putting the same position again overwrites the previous
     * entry.
     */
    private SparseArrayCompat<RecyclerView.ViewHolder> mArray = new SparseArrayCompat<>();

    public VisualOnExposureSpecialListener(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    public void onItemExposed(int position) {
        /******** 没有特殊埋点 ********/
    }

    @Override
    protected void onItemNotExposed(int position) {
        super.onItemNotExposed(position);
        if (position >= 0 && mArray != null) {
            RecyclerView.ViewHolder viewHolder = mArray.get(position);
            if (viewHolder instanceof VisualTopicViewHolder) {
                ((VisualTopicViewHolder) viewHolder).resetExposure();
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
