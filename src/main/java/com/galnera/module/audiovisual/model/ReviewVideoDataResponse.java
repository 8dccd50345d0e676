/*
 * Adds review product fields and a datalist of feed items to the shared video feed paging fields,
 * all bound through Gson key names.
 */
package com.galnera.module.audiovisual.model;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.FeedItem;

import java.util.List;

public class ReviewVideoDataResponse extends BaseVideoFeedDataResponse {
    @SerializedName("is_all_review_product")
    public String isAllReviewProduct;
    @SerializedName("review_product_id")
    public String reviewProductId;


    @SerializedName("datalist")
    public List<FeedItem> dataList;
}
