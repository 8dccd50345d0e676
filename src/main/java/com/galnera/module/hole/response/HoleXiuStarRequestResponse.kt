/*
 * Holds a deserialized ranking response: the period info under the "rank_info" key, plus separate
 * text and video sections that each carry a current rank list and a previous rank list. The four
 * getters give callers a single null check, returning null both when a section is missing and when
 * its list is null or empty.
 */
package com.galnera.module.hole.response

import com.blankj.utilcode.util.ObjectUtils
import com.google.gson.annotations.SerializedName
import com.galnera.component.net.model.BaseModel
import com.galnera.module.hole.bean.HoleArticleStartData
import com.galnera.module.hole.bean.HoleXiuStarEntity
import com.galnera.module.hole.bean.RankPeriod

class HoleXiuStarRequestResponse : BaseModel() {

    @SerializedName("rank_info")
    var rankInfo: RankPeriod? = null

    var text: HoleArticleStartData? = null

    var video: HoleArticleStartData? = null

    /**
     * ObjectUtils.isEmpty treats an empty list like null, so an empty lastRankObjects also yields
     * null here; the three getters below follow the same rule.
     */
    fun getTextLastRankObjects(): List<HoleXiuStarEntity>? {
        return if (!ObjectUtils.isEmpty(text) && !ObjectUtils.isEmpty(text!!.lastRankObjects)) {
            text!!.lastRankObjects
        } else {
            null
        }
    }

    fun getTextRankList(): List<HoleXiuStarEntity>? {
        return if (!ObjectUtils.isEmpty(text) && !ObjectUtils.isEmpty(text!!.rankObjects)) {
            text!!.rankObjects
        } else {
            null
        }
    }

    fun getVideoLastRankObjects(): List<HoleXiuStarEntity>? {
        return if (!ObjectUtils.isEmpty(video) && !ObjectUtils.isEmpty(video!!.lastRankObjects)) {
            video!!.lastRankObjects
        } else {
            null
        }
    }

    fun getVideoRankList(): List<HoleXiuStarEntity>? {
        return if (!ObjectUtils.isEmpty(video) && !ObjectUtils.isEmpty(video!!.rankObjects)) {
            video!!.rankObjects
        } else {
            null
        }
    }

}
