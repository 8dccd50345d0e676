/*
 * A timeline progress group whose view type is chosen by the caller and can be changed later with
 * setType. It holds a title, status text, creation time and the contents of the group.
 */
package com.galnera.module.article.info;

import com.galnera.component.net.model.BaseMultiItemModel;

import java.util.List;

public class TimelineEvent extends BaseMultiItemModel {

    public String                         title;
    public String                         status_text;//进行中，已结束
    public long                           create_time;
    public List<TimelineEventContent> event_list;
    public boolean                        hideBottomLine;
    public boolean                        showBottomView;//是否显示
    private int                           type;

    public TimelineEvent(int type) {
        this.type = type;
    }

    /**
     * Building from a title alone fixes the view type at 3001.
     */
    public TimelineEvent(String title) {
        this.title = title;
        this.type = 3001;
    }

    @Override
    public int getItemType() {
        // Returns whatever type the constructor or setType last stored.
        return type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
