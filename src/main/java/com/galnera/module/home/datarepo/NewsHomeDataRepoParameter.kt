/*
 * Mutable holder of paging cursors, filter ids, flags and list snapshots for a news list request.
 * Every field is public and has a default, so callers set only what one request needs.
 */
package com.galnera.module.home.datarepo

import com.galnera.module.home.model.NewsItemData

/**
 * 新闻列表请求返回额外参数
 */
class NewsHomeDataRepoParameter {
    var hasDayPicture = false // 有无日签
    var isReqNewestRecommendData = true // 标识是否请求新版推荐数据
    var isFirstPageNewest = true // 最新列表请求第一页
    @JvmField
    var currentListLastPosition = -1 // 当前页面上次滚动到的位置(从0开始)
    @JvmField
    var currentListLastTrackPosition =
        -1//当前的列表滑动的最大位置
    var adChannelId = "" // 当前广告频道id
    var briefLastReadTime: String? = null // 上次阅读简报的时间

    var filterAids = "" // 首页推荐置顶的过滤aids
    var channelId = "" // 首页推荐频道id
    var lastId: String? = "" // 首页最新的last_id
    var lastId2: String? = null
    var newestRecommendLastId: String? = null // 推荐列表下拉加载数据的last_id
    var videoFilterId = "" // 视频专栏过滤id
    var collectionFilterId = "" // 打包精读（深度）
    var isLoadMore = false // 是否是加载更多
    var listCount = 0 // 列表总数
    var recommendList: List<NewsItemData>? = null // 推荐列表
    var normalArticleList: List<NewsItemData>? = null // 整个列表中非置顶的列表
}
