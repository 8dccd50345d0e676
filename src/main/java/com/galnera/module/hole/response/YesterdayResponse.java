package com.galnera.module.hole.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.galnera.component.net.model.BaseModel;
import com.galnera.module.hole.bean.YesterdayNewData;

/**
 * One row of the yesterday list: the day it belongs to, its item, its index in the day's list and
 * whether a divider follows it. Video items use row type 9002, the others 9001.
 */
public class YesterdayResponse extends BaseModel implements MultiItemEntity {

    private String day;
    private YesterdayNewData data;
    private int index;
    /**
     * Defaults to true: a row shows its divider until the list clears it.
     */
    private boolean showDivider = true;

    @Override
    public int getItemType() {
        // Only an item with video info gets 9002; an item without one, or a row without an item,
        // falls back to the article row 9001.
        return data != null && data.getVideoInfo() != null ? 9002 : 9001;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public YesterdayNewData getData() {
        return data;
    }

    public void setData(YesterdayNewData data) {
        this.data = data;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isShowDivider() {
        return showDivider;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }
}
