/*
 * Holds one row of a multi-type list, which is either a feed item or grouped lists of articles,
 * audio columns, banners and live entries, along with layout positions and play flags. getItemType
 * supplies the row's view type and resolves rows of type 1006 from the wrapped feed item. The
 * VideoPlayable accessors expose the try-playing flag.
 */
package com.galnera.module.audiovisual.model;

import com.galnera.component.net.model.BaseMultiItemModel;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.videochecker.VideoPlayable;
import com.galnera.module.moment.live.model.LiveInfo;

import java.util.List;

public class AudioVisual extends BaseMultiItemModel implements VideoPlayable {
    public FeedItem feedItem;
    public int itemType;
    public int position;
    public int tagId;
    public int titleType;
    public boolean tryPlaying;
    /** The first row of a refreshed topic video list. */
    public boolean isGodMode;
    // 可视化视频策略主页顶部VIEWPAGER的index的position
    public int visualTopicModulePosition;
    // 可视化视频策略主页视频模块起始的position
    public int visualVideoNewStartPosition;
    public boolean isAwayPlayVideo;
    public boolean showBottomLine = true;
    public int videoStatus;
    public String titleString;
    public String tagName;
    public String moreString;
    public int audioColumnId;
    public boolean isMore;
    public List<FeedItem> article_list;
    public List<VisualFm> fm;
    public List<VisualBanner> bannerList;
    public List<LiveInfo> live;

    public AudioVisual() {

    }

    public AudioVisual(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Returns itemType unchanged except for 1006. For 1006, no feedItem gives 0 and a feedItem
     * without adData keeps 1006. A feedItem with adData keeps its own type only when that type is
     * 21 or 1, and gives 0 otherwise. For example, itemType 1006 wrapping an ad item of type 21
     * yields 21.
     */
    @Override
    public int getItemType() {
        int type = this.itemType;
        // 1006: 广告条目，按广告所在条目的类型展示
        if (itemType == 1006) {
            if (feedItem == null) {
                type = 0;
            } else {
                if (feedItem.adData == null) {
                    type = 1006;
                } else if (feedItem.getItemType() == 21 || feedItem.getItemType() == 1) {
                    type = feedItem.getItemType();
                } else {
                    type = 0;
                }
            }
        }
        return type;
    }

    @Override
    public boolean isTryPlaying() {
        return tryPlaying;
    }

    @Override
    public void setTryPlaying(boolean tryPlaying) {
        this.tryPlaying = tryPlaying;
    }
}
