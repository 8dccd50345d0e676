package com.galnera.module.classifyfusion.holder;

import com.galnera.component.net.model.BaseModel;

/**
 * One row of a classify or search result list: the holder type that shows it, the item itself,
 * whether a divider follows it, and the search it came from.
 */
public class SearchItemData extends BaseModel {
    private int holderType;
    private Object obj;
    private boolean showBottomLine;
    private String searchText;
    private String resultTimestamp;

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
