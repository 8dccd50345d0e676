package com.galnera.module.home.model

/**
 * 行为类型配置
 **/
object ShowActionType {

    //收藏
    const val FAVORITE = 1

    //评论
    const val COMMENT = 2

    //点击
    const val PV = 3

    //点赞
    const val AGREE = 4
}
