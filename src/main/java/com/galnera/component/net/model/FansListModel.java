/*
 * Response that wraps a list of User entries under the datalist key.
 */
package com.galnera.component.net.model;

import java.util.List;

public class FansListModel extends BaseModel {

    public List<User> datalist;
}
