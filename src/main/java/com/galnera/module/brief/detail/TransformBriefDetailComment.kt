/*
 * Turns a loaded article-detail zip into the comment rows for a brief detail screen. call copies
 * the zip's comment list and tab title into fields, and buildComment then reads those fields, so
 * the two run in that order on one instance. The result is null when commenting is closed.
 * Otherwise it is a head row followed by either a single no-data row, or up to two comment rows
 * and an optional see-all row.
 */
package com.galnera.module.brief.detail

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ObjectUtils
import com.galnera.R
import com.galnera.base.App
import com.galnera.component.net.model.CommentItem
import com.galnera.module.article.entity.HXArticleDetailZip
import com.galnera.module.article.entity.HXArticleMultiItemEntity
import com.galnera.module.brief.model.BriefDetail
import rx.functions.Func1

/**
 * @description 商机详情评论转换
 */
class TransformBriefDetailComment(brief: BriefDetail?) : Func1<HXArticleDetailZip?, BriefDetailCommentWrapper> {

    /**
     * Set once from the constructor argument; if it or its inner brief is null, buildComment
     * returns null.
     */
    var brief: BriefDetail? = null
    /**
     * This is the zip's own list object, not a copy, so the removeAll in buildComment shrinks the
     * zip's list too.
     */
    private var commentList: MutableList<CommentItem?>? = null
    private val moduleDividerHeight = 5
    private var commentTab: String? = ""

    init {
        this.brief = brief
    }

    override fun call(data: HXArticleDetailZip?): BriefDetailCommentWrapper {
        val entity = BriefDetailCommentWrapper()
        this.commentList = data?.commentList
        this.commentTab = data?.commentTab
        entity.list = buildComment()
        return entity
    }

    private fun buildComment(): ArrayList<HXArticleMultiItemEntity>? {
        // Closed or missing brief yields a null list in the wrapper, not an empty one.
        if (brief == null || brief?.brief == null || brief?.brief?.isCloseComment == true) {
            return null
        }

        val list = ArrayList<HXArticleMultiItemEntity>()
        val headEntity = HXArticleMultiItemEntity()
        headEntity.setItemType(9001)
        headEntity.type = 1
        list.add(headEntity)
        // Plain let rather than ?.let, so null reaches the check as well; ObjectUtils treats both
        // null and "" as empty and falls back to R.string.new_comment.
        headEntity.text = commentTab.let {
            if (ObjectUtils.isNotEmpty(it)) {
                it
            } else {
                App.getInstance().getString(R.string.new_comment)
            }
        }

        // Null or empty comments give exactly two rows: the head (type 9001) and a 9008 row.
        if (ObjectUtils.isEmpty(commentList)) {
            val commentNoDataEntity = HXArticleMultiItemEntity()
            commentNoDataEntity.setItemType(9008)
            commentNoDataEntity.type = 1
            list.add(commentNoDataEntity)
            return list
        }

        commentList?.apply {
            val commentHotList: MutableList<CommentItem> = ArrayList<CommentItem>()
            // 最多取前两条非空评论
            var addedCount = 0
            // Null entries are skipped without counting, e.g. [null, a, b, c] yields rows for a
            // and b only.
            for (i in indices) {
                if (addedCount == 2) {
                    break
                }
                val commentItem = get(i)
                if (commentItem != null) {
                    val wrapper = HXArticleMultiItemEntity()
                    wrapper.setItemType(9002)
                    wrapper.topDividingHeight = ConvertUtils.dp2px(15F)
                    wrapper.commentItem = commentItem
                    // Records the index this row takes in list; the head sits at 0, so the first
                    // comment gets 1 and the second 2.
                    wrapper.modulePosition = list.size
                    list.add(wrapper)
                    commentHotList.add(commentItem)
                    addedCount++
                }
            }
            // Takes the shown comments out of the zip's list, so anything reading that list
            // afterwards sees only the rest.
            commentList?.removeAll(commentHotList)
            // This is the last comment row, or the head row if every entry was null; the safe call
            // skips rows without a commentItem.
            val wrapper = list[list.size - 1]
            wrapper.commentItem?.isShowBottomLine = false

            // The total comes from the brief, not from the list size; e.g. commentNum 5 adds a
            // 9007 row whose text is formatted with 5.
            val commentNum: Int = brief?.brief?.commentNum ?: 0
            if (commentNum > 2) {
                val moreCommentEntity = HXArticleMultiItemEntity()
                moreCommentEntity.setItemType(9007)
                moreCommentEntity.type = 1
                moreCommentEntity.moreTextSize = brief?.brief?.commentNum ?: 0
                moreCommentEntity.moreText = App.getInstance().getString(R.string.see_all_comment_show_comment_total, commentNum)
                list.add(moreCommentEntity)
            }
        }

        return list
    }

    private fun createDivider(dividerHeight: Int): HXArticleMultiItemEntity {
        val divider = HXArticleMultiItemEntity()
        divider.setItemType(9009)
        divider.dividerHeight = ConvertUtils.dp2px(dividerHeight.toFloat())
        return divider
    }
}
