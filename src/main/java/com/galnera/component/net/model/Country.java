/*
 * Response with a success flag and a map from each key to an array of entries holding country and
 * name strings.
 */
package com.galnera.component.net.model;

import java.util.Map;

public class Country extends BaseModel {


    public boolean success;
    public Map<String, DataBean2[]> data;


    public static class DataBean2 extends BaseModel {
        public String country;
        public String name;
    }
}
