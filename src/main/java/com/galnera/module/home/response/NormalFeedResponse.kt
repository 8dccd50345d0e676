/*
 * Response model pairing one home feed article with the data its tracking event needs; either may
 * be null.
 */
package com.galnera.module.home.response

import com.galnera.component.net.model.BaseModel
import com.galnera.module.home.model.NewsData
import com.galnera.module.home.model.NewsHomeEvent

/**
 * 基础首页信息流数据结构转化
 **/
class NormalFeedResponse : BaseModel() {
    var event: NewsHomeEvent? = null          //首页埋点事件所需数据来源
    var article: NewsData? = null             //首页数据实体类
}
