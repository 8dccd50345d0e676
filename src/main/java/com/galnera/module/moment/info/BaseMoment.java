/*
 * Abstract base for moment items: a video-playable multi-item model whose int constants 0 to 3
 * mark local, network, live and live-video kinds.
 */
package com.galnera.module.moment.info;

import com.galnera.component.net.model.BaseMultiItemModel;
import com.galnera.component.videochecker.VideoPlayable;

public abstract class BaseMoment extends BaseMultiItemModel implements VideoPlayable {

    public static final int LOCAL = 0; //本地的
    public static final int NET = 1;
    public static final int LIVE = 2; //瞬时
    public static final int LIVE_VIDEO = 3; //视频直播
}
