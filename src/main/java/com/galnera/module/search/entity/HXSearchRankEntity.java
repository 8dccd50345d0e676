/*
 * Holds two rank payloads of the same response type, one for image-text content and one for video.
 */
package com.galnera.module.search.entity;

import com.galnera.component.net.model.BaseModel;
import com.galnera.module.hole.response.HoleXiuStarRequestResponse;

public class HXSearchRankEntity extends BaseModel {
    public HoleXiuStarRequestResponse imageTextRank;
    public HoleXiuStarRequestResponse videoRank;
}
