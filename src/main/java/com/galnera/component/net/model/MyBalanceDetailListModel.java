/*
 * Wraps a list of MyBalanceSubItemModel entries under datalist.
 */
package com.galnera.component.net.model;

import java.util.List;

public class MyBalanceDetailListModel extends BaseModel{
    public List<MyBalanceSubItemModel> datalist;
}
