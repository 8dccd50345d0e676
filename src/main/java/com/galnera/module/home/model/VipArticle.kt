/*
 * Holds one VIP article that Gson fills from JSON, mapping snake_case keys to properties, with
 * helpers turning string flags into booleans.
 */
package com.galnera.module.home.model

import com.google.gson.annotations.SerializedName

class VipArticle : BaseNewsHomeModel() {

    var url: String = ""

    @SerializedName("pic_path")
    var picPath: String = ""

    var title: String = ""

    @SerializedName("is_buy_vip_column")
    var isBuyVipColumn: Boolean = false

    @SerializedName("is_zero_column")
    var isZeroColumn: Boolean = false

    /**
     * Only the exact string "1" reads as free; the default "0" and any other value do not.
     */
    @SerializedName("is_free")
    var isFree: String = "0"

    /**
     * 判断免费
     */
    fun isFreeArticle(): Boolean = ("1" == isFree)

    //<1：站内文章2：站外文件
    @SerializedName("pro_article_src")
    var proArticleSrc: String = ""

    fun isExternalArticle(): Boolean = "2" == proArticleSrc

}
