/*
 * Lists subscription timeline entries, each bound by a MySubscribeTimelineHolder on the same row
 * layout the column adapter uses, and skips null entries. removeById drops one entry by exact id,
 * and paging comes from the load-more module.
 */
package com.galnera.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.galnera.R;
import com.galnera.component.mysubscribe.entity.TimelineEntity;
import com.galnera.ui.holder.MySubscribeTimelineHolder;

public class MySubscribeTimelineAdapter extends BaseQuickAdapter<TimelineEntity, MySubscribeTimelineHolder> implements LoadMoreModule {

    public MySubscribeTimelineAdapter() {
        super(R.layout.item_mysubscribe_colmun_list);
    }


    @Override
    protected void convert(MySubscribeTimelineHolder mySubscribeTimelineHolder, TimelineEntity timelineEntity) {
        if (timelineEntity == null) {
            return;
        }
        mySubscribeTimelineHolder.setData(timelineEntity);
    }

    public void removeById(String relatedId) {
        TimelineEntity timelineEntity;
        for (int i = 0; i < getData().size(); i++) {
            timelineEntity = getData().get(i);
            // Matches on exact string equality, without the digit-boundary check the column
            // adapter uses. A null relatedId matches nothing, and only the first hit is removed.
            if (timelineEntity != null && String.valueOf(timelineEntity.id).equals(relatedId)) {
                remove(i);
                return;
            }
        }
    }


    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
