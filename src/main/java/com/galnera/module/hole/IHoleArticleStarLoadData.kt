/*
 * Contract for a page that accepts data of type T and a RankPeriod.
 */
package com.galnera.module.hole

import com.galnera.module.hole.bean.RankPeriod

/**
 * 设置单个fragment 属性
 */
interface IHoleArticleStarLoadData<T> {

    fun loadData(data: T)

    fun setRankPeriod(data: RankPeriod)
}
