/*
 * Holds one balance entry's ids, title and count, with its income entries as sub-items.
 */
package com.galnera.component.net.model;

import java.util.List;

public class MyBalanceItemModel extends BaseModel {
    public String id;
    public String object_id;
    public String object_type;
    public String title;
    public String count;
    public List<MyBalanceSubItemModel> income_list;

}
