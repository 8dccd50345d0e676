/*
 * A multi-type adapter: the view type picks the holder, with anything other than IMAGE or VIDEO
 * shown as the add tile. Each bind hands the holder both this adapter and its item. The counting
 * and listing methods scan the current data on every call and keep no state of their own.
 */
package com.galnera.module.evaluation.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.galnera.component.viewholder.BaseAdvancedMultiItemQuickAdapter;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.module.evaluation.bean.HXReviewViewMediaData;
import com.galnera.module.evaluation.holder.HXReviewViewAddViewHolder;
import com.galnera.module.evaluation.holder.HXReviewViewImageViewHolder;
import com.galnera.module.evaluation.holder.HXReviewViewVideoViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The media grid of the review publish page: the chosen images or the chosen video, and the add
 * tile while more may be added.
 */
public class HXReviewViewMediaAdapter extends BaseAdvancedMultiItemQuickAdapter<HXReviewViewMediaData, BaseAdvancedViewHolder<HXReviewViewMediaData>> {

    public HXReviewViewMediaAdapter() {
        // Starts with no data.
        super(null);
    }

    @Override
    protected BaseAdvancedViewHolder<HXReviewViewMediaData> onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case HXReviewViewMediaData.IMAGE:
                return new HXReviewViewImageViewHolder(inflater.inflate(HXReviewViewImageViewHolder.LAYOUT_ID, parent, false));
            case HXReviewViewMediaData.VIDEO:
                return new HXReviewViewVideoViewHolder(inflater.inflate(HXReviewViewVideoViewHolder.LAYOUT_ID, parent, false));
            // Covers ADD and any type not matched above.
            default:
                return new HXReviewViewAddViewHolder(inflater.inflate(HXReviewViewAddViewHolder.LAYOUT_ID, parent, false));
        }
    }

    @Override
    protected void convert(@NonNull BaseAdvancedViewHolder<HXReviewViewMediaData> holder, HXReviewViewMediaData item) {
        holder.setAdapter(this);
        holder.setData(item);
    }

    /** The chosen images and videos, the add tile not counted. */
    public int getMediaCount() {
        int count = 0;
        for (HXReviewViewMediaData data : getData()) {
            // Example: image, image, add tile gives 2.
            if (!data.isAddType()) {
                count++;
            }
        }
        return count;
    }

    public List<HXReviewViewMediaData> getImageList() {
        return itemsOfType(HXReviewViewMediaData.IMAGE);
    }

    public List<HXReviewViewMediaData> getVideoList() {
        return itemsOfType(HXReviewViewMediaData.VIDEO);
    }

    public boolean hasAddItem() {
        // Builds the list only to test whether it is empty; add tiles are matched by item type
        // here.
        return !itemsOfType(HXReviewViewMediaData.ADD).isEmpty();
    }

    /** Takes the add tile out of the grid, if it is there. */
    public void removeAddItem() {
        List<HXReviewViewMediaData> data = getData();
        // Walks backwards so removeAt does not shift entries still to be visited: with add tiles
        // at 0 and 2, index 2 goes first, then 0, while a forward walk would skip the tile moved
        // into the removed slot. Every add tile is removed, not just the first.
        for (int i = data.size() - 1; i >= 0; i--) {
            if (data.get(i).isAddType()) {
                removeAt(i);
            }
        }
    }

    /**
     * Returns a new list in data order, so changing it leaves the adapter's data alone.
     */
    private List<HXReviewViewMediaData> itemsOfType(int type) {
        List<HXReviewViewMediaData> list = new ArrayList<>();
        for (HXReviewViewMediaData data : getData()) {
            if (data.getItemType() == type) {
                list.add(data);
            }
        }
        return list;
    }
}
