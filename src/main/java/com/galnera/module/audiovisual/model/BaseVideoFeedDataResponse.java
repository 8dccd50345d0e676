/*
 * Common paging fields for video feed responses. Gson maps the snake_case keys last_id, next_page
 * and request_id onto camelCase fields.
 */
package com.galnera.module.audiovisual.model;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.BaseModel;

public class BaseVideoFeedDataResponse extends BaseModel {
    @SerializedName("last_id")
    public String lastId;

    public String abtest;

    @SerializedName("next_page")
    public boolean nextPage;

    @SerializedName("request_id")
    public String requestId;
}
