/*
 * Wraps a list of items, each naming an object only by its id and type string.
 */
package com.galnera.component.net.model;

import java.util.List;

public class NewlyBalanceList extends BaseModel {

    public List<NewlyBalanceItem> data;

    public class NewlyBalanceItem extends BaseModel{

        public String object_id;
        public String object_type;

    }

}
