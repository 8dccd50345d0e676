/*
 * Pages through a comment list and publishes the merged result. refresh resets the request params
 * and fetches the first page, and loadMore fetches the next page with those same params. Both
 * callbacks advance params.page only while the paging reports more, store the last CommentItem's
 * comment_id as the lastId cursor, merge the data into the current PagedResult and post it to
 * uiState.pagedResult. params must be assigned before either call, because both read and change
 * it.
 */
package com.galnera.component.commentv2.viewmodel

import com.blankj.utilcode.util.ObjectUtils
import com.galnera.android.arch.ui.lifecycle.vm.core.StateViewModel
import com.galnera.component.comment.CommentReqParams
import com.galnera.component.commentv2.model.CommentImage
import com.galnera.component.commentv2.model.CommentItem
import com.galnera.component.commentv2.model.CommentItemData
import com.galnera.component.commentv2.respository.CommentRepository
import com.galnera.android.arch.ui.lifecycle.vm.PagedResult

/**
 * 评论页面的 VM
 *
 */
class CommentViewModel : StateViewModel() {

    /**
     * Built on first access through UiStateFactory, so each view model holds one CommentUiState
     * for its lifetime.
     */
    val uiState by lazy(UiStateFactory)

    /**
     * Created on first use by refresh or loadMore, and bindRepository runs once at that moment
     * with the new repository.
     */
    private val dataRepository by lazy { CommentRepository().also(::bindRepository) }

    /**
     * Shared, mutable request state: refresh and loadMore both change page and lastId on it, and
     * reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var params: CommentReqParams

    /**
     * 给前三条评论及其前三条回复挂上示例图片
     */
    private fun decorateItems(list: List<CommentItemData>?) {
        // A null list returns with nothing changed, and entries whose obj is not a CommentItem are
        // skipped.
        list ?: return
        list.forEachIndexed { index, dataItem ->
            val item = dataItem.obj as? CommentItem?
            if (item != null) {
                // 回复的评论列表
                item.reply?.datalist?.forEachIndexed { replyIndex, replyComment ->
                    if (replyIndex == 0) {
                        // Only replies at positions 0, 1 and 2 of each comment are touched; each
                        // gets a new list holding one image, which replaces any images it already
                        // had.
                        replyComment.imageList = ArrayList()
                        val img = CommentImage().apply {
                            origin_pic = "https://img.cdn.example/article/cover/202305/30/215902848038.jpg"
                            tailored_pic = "https://img.cdn.example/article/cover/202305/30/215902848038.jpg"
                            origin_width = 5987
                            origin_height = 3377
                            tailored_width = 5987F
                            tailored_height = 3377F
                        }
                        replyComment.imageList.add(img)
                    }
                    if (replyIndex == 1) {
                        replyComment.imageList = ArrayList()
                        val img = CommentImage().apply {
                            origin_pic = "https://img.cdn.example/article/content/202305/31/135018672135.jpg"
                            tailored_pic = "https://img.cdn.example/article/content/202305/31/135018672135.jpg"
                            origin_width = 1080
                            origin_height = 2185
                            tailored_width = 1080F
                            tailored_height = 2185F
                        }
                        replyComment.imageList.add(img)
                    }
                    if (replyIndex == 2) {
                        replyComment.imageList = ArrayList()
                        val img = CommentImage().apply {
                            origin_pic = "https://img.cdn.example/article/content/202305/31/135025779143.jpg"
                            tailored_pic = "https://img.cdn.example/article/content/202305/31/135025779143.jpg"
                            origin_width = 400
                            origin_height = 391
                            tailored_width = 400F
                            tailored_height = 391F
                        }
                        replyComment.imageList.add(img)
                    }
                }

                // Top-level comments at positions 0, 1 and 2 get the same treatment whether or not
                // they have replies, and their earlier images are replaced.
                if (index == 0) {
                    item.imageList = ArrayList()
                    val img = CommentImage().apply {
                        origin_pic = "https://img.cdn.example/article/cover/202305/30/215902848038.jpg"
                        tailored_pic = "https://img.cdn.example/article/cover/202305/30/215902848038.jpg"
                        origin_width = 5987
                        origin_height = 3377
                        tailored_width = 5987F
                        tailored_height = 3377F
                    }
                    item.imageList?.add(img)
                }
                if (index == 1) {
                    item.imageList = ArrayList()
                    val img = CommentImage().apply {
                        origin_pic = "https://img.cdn.example/article/content/202305/31/135018672135.jpg"
                        tailored_pic = "https://img.cdn.example/article/content/202305/31/135018672135.jpg"
                        origin_width = 1080
                        origin_height = 2185
                        tailored_width = 1080F
                        tailored_height = 2185F
                    }
                    item.imageList?.add(img)
                }
                if (index == 2) {
                    item.imageList = ArrayList()
                    val img = CommentImage().apply {
                        origin_pic = "https://img.cdn.example/article/content/202305/31/135025779143.jpg"
                        tailored_pic = "https://img.cdn.example/article/content/202305/31/135025779143.jpg"
                        origin_width = 400
                        origin_height = 391
                        tailored_width = 400F
                        tailored_height = 391F
                    }
                    item.imageList?.add(img)
                }
            }
        }
    }

    /**
     * 下拉刷新
     */
    fun refresh() {
        // Clearing the locate id and cursor and setting page 1 makes the request start from the
        // top of the list.
        params.commentLocateId = ""
        params.lastId = ""
        params.listComment = false
        params.page = 1
        dataRepository.fetchFirstPage(params) {
            // The page moves forward only while more remains: a first page with more sets page to
            // 2, so the next loadMore asks for page 2.
            if (it.paging.hasMore()) {
                params.page = params.page + 1
            }

            // Reuses the model already posted, if any, so update works on the same PagedResult
            // across refreshes and loads.
            val model = uiState.pagedResult.value ?: PagedResult()

            // This call passes false, and loadMore passes true; apart from that the two update
            // calls take the same shape of arguments.
            model.update(false, it.data, it.paging)
            if (ObjectUtils.isNotEmpty(it.data)) {
                // The cursor is the last comment shown. It becomes null when that item is not a
                // CommentItem.
                params.lastId = (it.data?.last()?.obj as? CommentItem?)?.comment_id
            }
            uiState.pagedResult.postValue(model)
        }
    }

    /**
     * 加载更多
     */
    fun loadMore() {

        dataRepository.fetchNextPage(params) {
            // Raw next-page entries are wrapped with holderType 8000; null data becomes an empty
            // list, so update still receives the paging.
            val list = it.data?.dataList?.map {
                CommentItemData().apply {
                    obj = it
                    holderType = 8000
                }
            } ?: mutableListOf()

            if (it.paging.hasMore()) {
                params.page = params.page + 1
            }

            val model = uiState.pagedResult.value ?: PagedResult()

            model.update(true, list, it.paging)
            if (ObjectUtils.isNotEmpty(list)) {
                // The cursor changes only when this page has items, so an empty page keeps the
                // previous lastId, and a non-CommentItem last entry sets it to null.
                params.lastId = (list.last().obj as? CommentItem?)?.comment_id
            }
            uiState.pagedResult.postValue(model)
        }
    }

    /**
     * A function object passed to lazy as the initializer that builds the UI state.
     */
    private object UiStateFactory : () -> CommentUiState {
        override fun invoke(): CommentUiState {
            return CommentUiState()
        }
    }
}
