/*
 * One row of the visual feed, holding a feed item, a live entry or recommended users, together
 * with request id and abtest tags and display flags. getItemType returns the stored type, which is
 * 1000 when the row is built with no argument.
 */
package com.galnera.module.audiovisual.model;

import com.galnera.component.net.model.BaseMultiItemModel;
import com.galnera.component.net.model.FeedItem;
import com.galnera.module.moment.live.model.LiveInfo;

public class VisualFeature extends BaseMultiItemModel {

    public FeedItem feedItem;

    public String requestId;

    public String abtest;

    public boolean isInertExposure;  // 是否是惯性曝光

    public VisualRecommendSubscribeResponse recommendSubscribeResponse;

    public LiveInfo liveInfo;

    public int position;

    public int itemType;

    public boolean isExecSubscribeAnim = true;

    public int userNameEllipsisCount = -1;

    public VisualFeature() {
        itemType = 1000;
    }

    public VisualFeature(int type) {
        itemType = type;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
