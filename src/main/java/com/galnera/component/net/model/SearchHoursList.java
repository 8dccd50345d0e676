/*
 * Holds a search string s with its list of moment search results.
 */
package com.galnera.component.net.model;

import java.util.List;

public class SearchHoursList  extends BaseModel{

    public String s;
    public List<MomentSearchResultItem> datalist;

}
