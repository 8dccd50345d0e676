/*
 * Holds the request settings for loading one channel's detail list: channel and ad ids, paging
 * cursor, refresh flag and cached ads.
 */
package com.galnera.module.channel

import com.galnera.module.home.model.NewsItemData

class ChannelDetailDataRepoParameter(
) {
    /**
     * 频道 id
     */
    var channelId: String = ""
    /**
     * 广告的 id
     */
    var adChannelId: String = ""
    /**
     * lastId：上一次的最后一个 id
     */
    var lastId: String? = ""
    /**
     * 是否是下拉刷新
     */
    var pullToRefresh: Boolean = false
    /**
     * 缓存的广告数据
     */
    var cacheAdList: List<NewsItemData> = ArrayList()
}
