/*
 * Wraps a list of User objects under datalist.
 */
package com.galnera.component.net.model;

import java.util.List;

public class MySubscribeList extends BaseModel {
    public List<User> datalist;

}
