package com.galnera.component.commentv2.respository

import com.galnera.component.comment.CommentReqParams
import com.galnera.component.commentv2.model.CommentItemData
import com.galnera.component.commentv2.model.response.CommentResponse
import com.galnera.component.net.HttpResponse
import com.galnera.component.net.NetworkConstants
import com.galnera.component.net.UrlLoader
import com.galnera.component.net.convert.JsonConverter
import com.galnera.component.net.params.CommonParams
import com.galnera.module.profile.subscribe.repository.ResourceRepository
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.lzy.okrx.adapter.ObservableResponse
import rx.Observable

/**
 * Pages of one object's comments (the comment list request): the first page as list rows, later
 * pages as the server answers them; a failed page answers no data and no more pages.
 */
class CommentRepository : ResourceRepository() {

    /**
     * Each comment becomes a row of holder type 8000. With no datalist, the rows are null.
     */
    fun fetchFirstPage(params: CommentReqParams, callback: (CommentResult<List<CommentItemData>>) -> Unit) {
        load(request(params)) {
            val response = it.data
            val rows = response?.datalist?.map { item ->
                CommentItemData().apply {
                    obj = item
                    holderType = 8000
                }
            }
            // A missing page number counts as page 1, here and in the request.
            callback(CommentResult(rows, CommentPaging(params.page ?: 1, response)))
        }
    }

    fun fetchNextPage(params: CommentReqParams, callback: (CommentResult<CommentResponse>) -> Unit) {
        load(request(params)) {
            // Later pages stay raw CommentResponse; the caller builds their rows.
            callback(CommentResult(it.data, CommentPaging(params.page ?: 1, it.data)))
        }
    }

    private fun request(params: CommentReqParams): Observable<Response<HttpResponse<CommentResponse>>> {
        return OkGo.post<HttpResponse<CommentResponse>>(UrlLoader.load(NetworkConstants.getCommentListUrl()))
            .params(CommonParams.build())
            .params("object_type", params.objectType)
            .params("object_id", params.objectId)
            .params("page", params.page ?: 1)
            .params("comment_locate_id", params.commentLocateId ?: "")
            .params("last_comment_id", params.lastId ?: "")
            .converter(object : JsonConverter<HttpResponse<CommentResponse>>(true) {})
            .adapt(ObservableResponse())
    }
}

/** A page of comments and whether more follow it. */
class CommentResult<T>(val data: T?, val paging: CommentPaging)

/** Where a page stands in the object's comments: more follow while fewer than all were loaded. */
class CommentPaging(private val page: Int, private val response: CommentResponse?) {

    /**
     * Assumes every page holds as many comments as this one. Example: 20 comments on page 3 make
     * 60 loaded, so more follow when total is 75 and none when it is 60. An empty or failed page
     * gives false.
     */
    fun hasMore(): Boolean {
        val size = response?.datalist?.size ?: 0
        return size > 0 && size * page < (response?.total ?: 0)
    }
}
