/*
 * Collects the rows built for one feed load and their first and last ids, with a repository
 * parameter object alongside them.
 */
package com.galnera.module.audiovisual.model;

import com.galnera.component.net.model.BaseModel;
import com.galnera.module.audiovisual.datarepo.VideoFeedDataRepoParameter;

import java.util.List;

public class VisualFeedDataResponse extends BaseModel {
    public String firstId;
    public String lastId;

    public List<VisualFeature> list;

    public VideoFeedDataRepoParameter param;
}
