package com.galnera.module.classifyfusion.holder;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * One row of an extras or deep search result: the row type, the item found, and the words and
 * time of the search that found it.
 */
public class SearchItemData implements MultiItemEntity, Serializable {

    private int holderType;

    /**
     * The object that the search lists compare to decide whether two rows are the same item.
     */
    private Object obj;

    private boolean showBottomLine;

    /**
     * Set by the search activities to the words of the request that found the row.
     */
    private String searchText;

    /**
     * Seconds since the epoch, as text, of when the result arrived.
     */
    private String resultTimestamp;

    @Override
    public int getItemType() {
        // The holder type doubles as the multi-item type, so it picks the row's layout.
        return holderType;
    }

    public int getHolderType() {
        return holderType;
    }

    public void setHolderType(int holderType) {
        this.holderType = holderType;
    }

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }

    public boolean getShowBottomLine() {
        return showBottomLine;
    }

    public void setShowBottomLine(boolean showBottomLine) {
        this.showBottomLine = showBottomLine;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public String getResultTimestamp() {
        return resultTimestamp;
    }

    public void setResultTimestamp(String resultTimestamp) {
        this.resultTimestamp = resultTimestamp;
    }
}
