/*
 * Tunes exposure for lists backed by ChoiceMainListAdapter. View types 3, 24, 25 and 11 count as
 * active at a 0.33 share; other types and other adapters use the base share. When an item is
 * exposed, types 21, 25 (with a ChoiceSalonCourse model) and 9 (with a ChoiceRunning model) post
 * an ExposureEvent on the default EventBus. Other types post nothing.
 */
package com.galnera.component.ha.extension;

import androidx.recyclerview.widget.RecyclerView;

import com.galnera.component.event.subevent.ExposureEvent;
import com.galnera.component.net.model.BaseMultiItemModel;
import com.galnera.module.choicev2.event.bean.SalonEntity;
import com.galnera.module.choicev2.main.adapter.ChoiceMainListAdapter;
import com.galnera.module.choicev2.main.bean.ChoiceRunning;
import com.galnera.module.choicev2.main.bean.ChoiceSalonCourse;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProPageOnExposureListener extends AbstractOnExposureListener {

    private static final float DEFAULT_ACTIVE_REGION_PERCENT_50 = 0.5F;
    private static final float DEFAULT_ACTIVE_REGION_PERCENT_33 = 0.33F;
    /**
     * The same list passed to super; onItemExposed reads its adapter.
     */
    private RecyclerView mRecyclerView;

    public ProPageOnExposureListener(RecyclerView recyclerView) {
        super(recyclerView);
        this.mRecyclerView = recyclerView;
    }

    @Override
    public float getRegionPercent(RecyclerView recyclerView, int position) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter instanceof ChoiceMainListAdapter) {
            int itemViewType = adapter.getItemViewType(position);
            // These four view types need only a third of their height in the region.
            if (itemViewType == 3
                    || itemViewType == 24
                    || itemViewType == 25
                    || itemViewType == 11) {
                return DEFAULT_ACTIVE_REGION_PERCENT_33;
            }
        }
        return super.getRegionPercent(recyclerView, position);
    }

    @Override
    public void onItemExposed(int firstVisibleItem) {
        RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
        if (adapter instanceof ChoiceMainListAdapter) {
            // Type 21 posts for any model, while types 25 and 9 post only when the model at that
            // position has the expected class.
            BaseMultiItemModel item = ((ChoiceMainListAdapter) adapter).getItem(firstVisibleItem);
            int itemViewType = adapter.getItemViewType(firstVisibleItem);
            if (itemViewType == 21) {
                //操作位可分享
                EventBus.getDefault().post(new ExposureEvent(firstVisibleItem, 12, itemViewType));
            } else if (itemViewType == 25 && item instanceof ChoiceSalonCourse) {
                //运营位沙龙课程
                List<SalonEntity> datalist = ((ChoiceSalonCourse) item).datalist;
                // Each event carries the position, the fixed value 12 and the view type.
                EventBus.getDefault().post(new ExposureEvent(firstVisibleItem, 12, itemViewType));
            } else if (itemViewType == 9 && item instanceof ChoiceRunning) {
                //横向好文列表
                List<ChoiceRunning.Item> datalist = ((ChoiceRunning) item).datalist;
                EventBus.getDefault().post(new ExposureEvent(firstVisibleItem, 12, itemViewType));
            }
        }
    }
}
