/*
 * Contract for a vote layout that is filled with a list of items and reports which of them are
 * currently selected.
 */
package com.galnera.module.moment.binder.widget.listener;

import java.util.ArrayList;

public interface IVoteLayoutBase<T> {
    /**
     * 返回结果已选项目
     */
    ArrayList<T> getSelectItems();

    /**
     * 填充数据
     */
    void setData(ArrayList<T> items);
}
