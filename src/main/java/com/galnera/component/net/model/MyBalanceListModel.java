/*
 * Wraps a list of MyBalanceItemModel entries under datalist.
 */
package com.galnera.component.net.model;

import java.util.List;

/**
 * 余额详情
 */
public class MyBalanceListModel extends BaseModel{
    public List<MyBalanceItemModel> datalist;
}
