package com.galnera.module.club.model.response;

import com.galnera.base.BaseLaunchParam;
import com.galnera.component.net.model.BaseModel;
import com.galnera.module.club.model.ClubPublisher;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * What a club's page shows besides the club: its publishers and its columns (each a page of the
 * club: objectId is the column's id, name its tab title, objectType its kind).
 */
public class ClubExtra extends BaseModel {
    @SerializedName("publisher_list")
    public List<ClubPublisher> publisherList;
    @SerializedName("column_list")
    public List<Column> columnList;

    /**
     * As a BaseLaunchParam, a column goes whole into ClubColumnFragment's arguments through
     * putSerializable, so it must stay Serializable.
     */
    public static class Column extends BaseLaunchParam {
        /**
         * May be null; the tab then shows an empty title.
         */
        public String name;
    }
}
