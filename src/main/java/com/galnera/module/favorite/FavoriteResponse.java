package com.galnera.module.favorite;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the favourites list (v3); last_id asks for the page after it.
 */
public class FavoriteResponse {

    /**
     * Null when the JSON has no datalist, so callers must check before use.
     */
    @SerializedName("datalist")
    public List<Favorite> dataList;
    @SerializedName("last_id")
    public String lastId;
}
