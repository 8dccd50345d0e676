/*
 * Multi-type adapter for the media picked while publishing a review. Its rows are an add button
 * (type 9001), images (9002) and videos (9003), each with its own holder. Every bound holder
 * receives this adapter and the adapter's arguments before its data. Drag moves reorder the
 * adapter data and the globally selected media path list together, so their indexes must
 * correspond one to one. The helpers count, filter, detect or remove rows by their item type.
 */
package com.galnera.module.evaluation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.component.matisse.MatisseSelected;
import com.galnera.component.viewholder.BaseAdvancedMultiItemQuickAdapter;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.listener.OnItemDragListener;
import com.galnera.module.evaluation.bean.HXReviewViewMediaData;
import com.galnera.module.evaluation.holder.HXReviewViewAddViewHolder;
import com.galnera.module.evaluation.holder.HXReviewViewImageViewHolder;
import com.galnera.module.evaluation.holder.HXReviewViewVideoViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HXReviewViewPublishMediaAdapter extends BaseAdvancedMultiItemQuickAdapter<HXReviewViewMediaData, BaseAdvancedViewHolder<HXReviewViewMediaData>> implements OnItemDragListener {

    public HXReviewViewPublishMediaAdapter() {
        super(null);
    }
    @Override
    protected BaseAdvancedViewHolder<HXReviewViewMediaData> onCreateDefViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            // 添加按钮
            case 9001: {
                // Inflated with no root, so the layout's own root layout params are dropped and
                // the RecyclerView supplies default ones, unlike the default case.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_review_view_add, null);
                return new HXReviewViewAddViewHolder(view);
            }

            // 图片
            case 9002: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_review_view_image, null);
                return new HXReviewViewImageViewHolder(view);
            }
            // 视频
            case 9003: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_review_view_video, null);
                return new HXReviewViewVideoViewHolder(view);
            }
            default: {
                return (BaseAdvancedViewHolder) new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_default, parent, false));
            }
        }
    }

    @Override
    protected void convert(BaseAdvancedViewHolder<HXReviewViewMediaData> holder, HXReviewViewMediaData item) {
        // The adapter and the extras are set before setData is called.
        holder.setAdapter(this);
        holder.setExtras(getArguments());
        holder.setData(item);
    }

    /**
     * Returns a new list of the non-null image rows in adapter order. Changing it does not change
     * the adapter data.
     */
    public List<HXReviewViewMediaData> getImageDataList() {
        List<HXReviewViewMediaData> list = new ArrayList<>();
        for(HXReviewViewMediaData data : getData()){
            if(data!=null && data.getItemType() == 9002){
                list.add(data);
            }
        }
        return list;
    }

    /**
     * Same as the image filter, keeping only video rows.
     */
    public List<HXReviewViewMediaData> getVideoDataList() {
        List<HXReviewViewMediaData> list = new ArrayList<>();
        for(HXReviewViewMediaData data : getData()){
            if(data!=null && data.getItemType() == 9003){
                list.add(data);
            }
        }
        return list;
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        try {
            List<String> localMediaList = MatisseSelected.getSelectedMediaPathCollection();
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(getData(), i, i + 1);
                    Collections.swap(localMediaList, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(getData(), i, i - 1);
                    Collections.swap(localMediaList, i, i - 1);
                }
            }
            notifyItemMoved(fromPosition, toPosition);
            // Writes the reordered path list back after the view has been told of the move.
            MatisseSelected.setSelectedMediaPathCollection(localMediaList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemRemoved(int pos) {
    }

    /**
     * Removes only the first add-type row and stops. If there is none, nothing changes, and
     * stopping right away avoids reading indexes shifted by the removal.
     */
    public void removeAddTypeHolder(){
        for(int i=0;i<getData().size();i++){
            HXReviewViewMediaData data = getData().get(i);
            if(data!=null && data.getItemType() == 9001) {
                remove(i);
                break;
            }
        }
    }

    /**
     * Returns the count of images plus videos. Add rows and null entries are not counted.
     */
    public int getMediaDataList(){
        return getImageDataList().size()+getVideoDataList().size();
    }

    /**
     * True as soon as one non-null add-type row is found.
     */
    public boolean hasAddTypeHolder() {
        for(HXReviewViewMediaData data : getData()){
            if(data != null && data.getItemType() == 9001) {
                return true;
            }
        }
        return false;
    }
}
