package com.galnera.module.audiovisual.param;

import com.galnera.component.net.model.BaseModel;
import com.galnera.module.audiovisual.datarepo.VideoFeedDataRepoParameter;

/**
 * What the video feed hands its rows with their arguments: how the feed was opened and the request that loaded
 * the rows.
 */
public class VisualViewHolderParameter extends BaseModel {

    /**
     * Plain public references, null until the feed sets them.
     */
    public HXVisualVideoDetailPageParameter launchPageParameter;
    public VideoFeedDataRepoParameter repoParameter;
}
