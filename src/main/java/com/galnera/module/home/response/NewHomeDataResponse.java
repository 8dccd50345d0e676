/*
 * Holds the item list of one home or channel feed load. Three values travel with it: whether a
 * 24-hour entry is included, whether the data came from cache, and the channel name.
 */
package com.galnera.module.home.response;

import com.galnera.component.net.model.BaseModel;
import com.galnera.module.home.model.NewsItemData;
import java.util.List;

/**
 * 首页（或频道）信息流一次加载转换后的结果
 */
public class NewHomeDataResponse extends BaseModel {

    private List<NewsItemData> list;

    /** 是否有 24 小时入口 */
    private boolean hasBrief;

    /** 是否来自缓存 */
    private boolean fromCache;

    /** 频道名 */
    private String channelName;

    public List<NewsItemData> getList() {
        return list;
    }

    public void setList(List<NewsItemData> list) {
        this.list = list;
    }

    /**
     * Named getHasBrief while the cache flag uses isFromCache, so the two boolean getters follow
     * different styles.
     */
    public boolean getHasBrief() {
        return hasBrief;
    }

    public void setHasBrief(boolean hasBrief) {
        this.hasBrief = hasBrief;
    }

    public boolean isFromCache() {
        return fromCache;
    }

    public void setFromCache(boolean fromCache) {
        this.fromCache = fromCache;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }
}
