/*
 * Builds a brief's HTML page by filling "%@" markers in a template string one at a time, from
 * first to last. handleSpliceWithData runs five steps in a fixed order: style classes, mask class,
 * part list, closing text and column card. Each step ends in into, which replaces the earliest
 * remaining marker. The template must therefore hold its markers in that same order, because each
 * step's output lands wherever the next marker is. The result accumulates in templateHtml, so each
 * instance should be spliced once.
 */
package com.galnera.module.brief.briefdetailtemplate

import android.text.TextUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ScreenUtils
import com.galnera.module.articledetail.annotation.ArticleFontSizeUtils
import com.galnera.module.brief.model.BriefDetail
import com.galnera.module.brief.model.BriefPartContentInfo
import com.galnera.utils.Global

@Deprecated(message = "不再拼接模板，而使用 url 直接加载的方案了")
class BriefTemplateHandler(params: BriefTemplateParams) {

    /**
     * Starts as the raw template, and each into call replaces it with a version that has one fewer
     * marker.
     */
    private var templateHtml = ""
    private val PLACE_HOLDER = ""
    private var briefDetail: BriefDetail? = null
    /**
     * The marker text into searches for; only its first remaining occurrence is replaced per call.
     */
    private val TAG = "%@"

    init {
        this.templateHtml = params.templateHtml
        this.briefDetail = params.briefDetail
    }


    /**
     * Each step consumes exactly one marker, so reordering these calls puts fragments into the
     * wrong slots.
     */
    fun handleSpliceWithData(): String {

        handleDarkModeConfigHtml()
        handleMask()
        handlePartList()
        handleEnd()
        handleColumnCard()

        return templateHtml
    }

    /**
     * 处理遮罩
     */
    private fun handleMask() {
        // Readers without read permission get the "fresh-h" class; a null brief or a permitted
        // reader gets PLACE_HOLDER, which still uses up the marker.
        if (briefDetail != null && !briefDetail!!.hasPermissionsRead()) {
            into("fresh-h")
        } else {
            into(PLACE_HOLDER)
        }
    }

    /**
     * 夜间模式与设置字体大小配置信息
     */
    private fun handleDarkModeConfigHtml() {
        // The leading space keeps the size style apart from "dark-mode-color" when the two are
        // joined.
        val textSize = " ${ArticleFontSizeUtils.getDefaultTextSizeStyle()} "
        if (Global.DAY_MODE) {
            into(PLACE_HOLDER + textSize)
        } else {
            into("dark-mode-color" + textSize)
        }
    }

    /**
     * 处理 part 配置信息
     */
    private fun handlePartList() {
        val list = briefDetail?.brief?.partList

        // A null or empty list still calls into, so this marker is consumed and the later steps
        // keep their own slots.
        if (ObjectUtils.isEmpty(list)) {
            into(PLACE_HOLDER)
            return
        }

        val temHTML = StringBuilder()

        // Each part adds a divider line, then a part__list div holding the encoded title and its
        // content items in order; items that are not text, image or video add nothing.
        for (part in list!!) {

            temHTML.append("<div class='line bg-000-05'></div>")

            val title = part.title

            val contentInfo = part.contentInfo


            temHTML.append("<div class=\"part__list\">")
            temHTML.append("<div class=\"part__list__name c-000\">${htmlText(title)}</div>")

            if (ObjectUtils.isNotEmpty(contentInfo)) {
                for (item in contentInfo!!) {
                    when {
                        item.isText() -> {
                            temHTML.append(handleText(item))
                        }
                        item.isImage() -> {
                            temHTML.append(handleImage(item))
                        }
                        item.isVideo() -> {
                            temHTML.append(handleVideo(item))
                        }
                    }
                }
            }

            temHTML.append("</div>")
        }

        into(temHTML.toString())
    }


    /**
     * 处理文本
     */
    private fun handleText(item: BriefPartContentInfo): String {

        val partList = "<div class=\"part__list__text\">${item.text}</div>"

        return "$PLACE_HOLDER$partList"

    }

    /**
     * 处理图片
     */
    private fun handleImage(item: BriefPartContentInfo): String {

        val imgList = item.imgList
        // Only the first image is rendered. An empty list or a null first entry adds nothing to
        // the part.
        if (ObjectUtils.isEmpty(imgList) || imgList?.get(0) == null) {
            return ""
        }
        val img = imgList[0]

        val partList = StringBuilder()
        partList.append("<div class=\"part__list__imgs\">\n")
        partList.append("<div class=\"part__list__imgs__content\">")
        partList.append("<img src=\"${htmlText(img.url)}\" data-index=\"${htmlText(img.flag)}\" data-w=\"${htmlText(img.width)}\" data-h=\"${htmlText(img.height)}\">")

        // The badge counts the images not shown: with 4 images it reads "+3".
        if (imgList.size > 1) {
            partList.append("<div class=\"num c-fff bg-000-65 flexBox flex-pack-center flex-alignCenter\">+${imgList.size - 1}</div>")
        }

        partList.append("</div></div>")

        return partList.toString()
    }

    /**
     * 处理视频
     */
    private fun handleVideo(item: BriefPartContentInfo): String {

        val video = item.video
        val url = htmlText(video?.url)
        val poster = htmlText(video?.poster)


        //宽度 减去左右间距
        val width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(48F)

        //按 16:9 计算高度
        val height = width / 16f * 9f

        // Example: a 1080 px wide screen at density 3 gives 1080 - 144 = 936 for the width and 936
        // / 16 * 9 = 526.5 for the height, which is written into the style as a float.
        val partList = "" +
                " <div class=\"part__list__video\">\n" +
                "<div class=\"part__list__video__content js-video-content-wrap\" style=\"height: ${height}dp;\">" +
                "          <video \n" +
                "             src=\"$url\" \n" +
                "             poster=\"$poster\" \n" +
                "             width=\"100%\"  \n" +
                "             controls" +
                "             webkit-playsinline=\"true\" \n" +
                "             playsinline=\"true\" \n" +
                "             x5-playsinline=\"true\" \n" +
                "             x5-video-player-type=\"h5\" \n" +
                "             x5-video-orientation=\"portraint\" \n" +
                "             tabindex=\"2\" \n" +
                "             mediatype=\"video\" \n" +
                "             >您目前设备暂不支持播放</video>\n" +
                "       </div>" +
                "</div>"

        return "$PLACE_HOLDER$partList"

    }

    /**
     * 处理结束部分
     */
    private fun handleEnd() {
        // Fills the fourth marker; a null brief or peroration is printed as the text "null" by the
        // string template.
        into("<div class=\"peroration-wrap c-000\">${briefDetail?.brief?.peroration}</div>")
    }

    /**
     * 处理专栏卡片
     */
    private fun handleColumnCard() {

        val columnName = htmlText(briefDetail?.briefColumn?.name)
        val columnDesc = htmlText(briefDetail?.briefColumn?.summary)
        val headImg = htmlText(briefDetail?.briefColumn?.headImg)

        into("<a class=\"brief-column-card-wrap bg-f flexBox\" id=\"js-to-brief-column\">\n" +
                "            <img class=\"card__img\" src=\"${headImg}\"/>\n" +
                "            <div class=\"card__intro\">\n" +
                "                <p class=\"card__intro__name c-000\">${columnName}</p>\n" +
                "                <p class=\"card__intro__summary c-000-50 multi-line-overflow\">${columnDesc}</p>\n" +
                "            </div>\n" +
                "        </a>"
        )
    }


    /**
     * Kotlin's Any?.toString() turns null into the text "null", so a missing field is written as
     * "null" rather than left blank; the result is HTML-escaped.
     */
    private fun htmlText(value: Any?): String = TextUtils.htmlEncode(value.toString())

    private fun into(htmlPart: String) {

        val temp = StringBuilder()

        val tag = TAG
        val at = templateHtml.indexOf(tag)

        if (at >= 0) {
            temp.append(templateHtml, 0, at)
            temp.append(htmlPart)
            if (tag.length + at <= templateHtml.length) {
                temp.append(templateHtml.substring(at + tag.length))
            }
        }

        templateHtml = temp.toString()

    }
}
