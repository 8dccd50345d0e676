/*
 * Extends XiuStarEntityWrapper with a name and a link for more results, read from the more_url
 * JSON key.
 */
package com.galnera.module.search.entity;

import com.google.gson.annotations.SerializedName;
import com.galnera.module.hole.bean.XiuStarEntityWrapper;

public class HXSearchRankVideoEntity extends XiuStarEntityWrapper {
    @SerializedName("more_url")
    public String moreUrl;
    public String name;
}
