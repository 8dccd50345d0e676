/*
 * Binds Timeline items into the list_item_news_timeline_child layout, handing each holder the
 * adapter's arguments (when present) and the origin value before its data.
 */
package com.galnera.module.news.timeline;

import com.galnera.R;
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter;
import com.galnera.module.article.info.Timeline;

public class NewsTimelineListAdapter extends BaseAdvancedQuickAdapter<Timeline, TimelineListChildViewHolder> {

    private int mOrigin;

    public NewsTimelineListAdapter() {
        super(R.layout.list_item_news_timeline_child);
    }

    @Override
    protected void convert(TimelineListChildViewHolder holder, Timeline item) {
        // Extras and source type are set before setData so data binding can read them; origin
        // stays 0 until setOrigin is called.
        if (getArguments() != null) {
            holder.setExtras(getArguments());
        }
        holder.setSourceType(mOrigin);
        holder.setData(item);
    }

    public void setOrigin(int origin) {
        mOrigin = origin;
    }
}
