/*
 * Backs the media grid for publishing a moment: type 0 rows get the add tile, type 1 an image
 * holder and type 2 a video holder, and any other type is left to the base adapter. Dragging a
 * tile calls onItemMove. It reorders the adapter's data and the shared selected-path list from
 * MatisseSelected in step, tells the view about the move, then stores the reordered path list
 * back.
 */
package com.galnera.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.component.matisse.MatisseSelected;
import com.galnera.component.net.model.MomentPublishItemInfo;
import com.galnera.listener.OnItemDragListener;
import com.galnera.ui.holder.MomentPublishAddViewHolder;
import com.galnera.ui.holder.MomentPublishImageHolder;
import com.galnera.ui.holder.MomentPublishVideoHolder;

import java.util.Collections;
import java.util.List;

public class MomentPublishAdapter extends BaseMultiItemQuickAdapter<MomentPublishItemInfo, BaseViewHolder> implements OnItemDragListener {

    public MomentPublishAdapter(List<MomentPublishItemInfo> data) {
        super(data);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = null;
        // This overrides onCreateViewHolder directly, so the three known types bypass the base
        // class's layout lookup, and only other types fall through to it.
        switch (viewType) {
            case 0:
                baseViewHolder = new MomentPublishAddViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_moment_publish_add, parent, false));
                break;
            case 1:
                baseViewHolder = new MomentPublishImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_moment_publish_image, parent, false));
                break;
            case 2:
                baseViewHolder = new MomentPublishVideoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_moment_publish_video, parent, false));
                break;
            default:
                baseViewHolder = super.onCreateViewHolder(parent, viewType);
                break;
        }
        return baseViewHolder;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MomentPublishItemInfo momentPublishItemInfo) {
        if (momentPublishItemInfo == null) {
            return;
        }
        // Null items return early. The casts rely on the holder having been built for the same
        // type number.
        switch (momentPublishItemInfo.getItemType()) {
            case 0:
                ((MomentPublishAddViewHolder) baseViewHolder).setData(momentPublishItemInfo);
                break;
            case 1:
                ((MomentPublishImageHolder) baseViewHolder).setData(momentPublishItemInfo);
                break;
            case 2:
                ((MomentPublishVideoHolder) baseViewHolder).setData(momentPublishItemInfo);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        try {
            // The same swaps are applied to this path list, so it must be index-aligned with the
            // adapter data, meaning path i belongs to row i.
            List<String> lists = MatisseSelected.getSelectedMediaPathCollection();
            // 数据交换
            if (fromPosition < toPosition) {
                // 往后拖动
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(getData(), i, i + 1);
                    Collections.swap(lists, i, i + 1);
                }
            } else {
                // 往前拖动
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(getData(), i, i - 1);
                    Collections.swap(lists, i, i - 1);
                }
            }
            // The view is notified first, and then the path list that was just reordered is
            // written back.
            notifyItemMoved(fromPosition, toPosition);
            MatisseSelected.setSelectedMediaPathCollection(lists);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemRemoved(int position) {

    }
}
