/*
 * Posts one comment as form parameters and hands the request to the inherited load, which answers
 * through the given callback. Subject comments and replies share every parameter and differ only
 * in the endpoint. A null content, to-user or picture list is sent as an empty string.
 */
package com.galnera.component.commentv2.input.repository

import com.galnera.android.arch.ui.lifecycle.vm.Resource
import com.galnera.component.commentv2.input.model.CommentInfo
import com.galnera.component.commentv2.input.model.CommentInput
import com.galnera.component.net.HttpResponse
import com.galnera.component.net.NetworkConstants
import com.galnera.component.net.UrlLoader
import com.galnera.component.net.convert.JsonConverter
import com.galnera.component.net.params.CommonParams
import com.galnera.module.profile.subscribe.repository.ResourceRepository
import com.lzy.okgo.OkGo
import com.lzy.okrx.adapter.ObservableResponse

/**
 * Sends a written comment: on the subject itself (add comment), or as a reply under a comment
 * (add reply); the uploaded pictures go with it by their ids.
 */
class CommentRepository : ResourceRepository() {

    /**
     * Sent to the add-comment endpoint.
     */
    fun submitSubjectComment(input: CommentInput, callback: (Resource<CommentInfo>) -> Unit) {
        submit(NetworkConstants.getAddCommentUrlV2(), input, callback)
    }

    /**
     * Sent to the reply endpoint, with the same parameters as a subject comment.
     */
    fun submitReplyComment(input: CommentInput, callback: (Resource<CommentInfo>) -> Unit) {
        submit(NetworkConstants.getReplyCommentUrl(), input, callback)
    }

    private fun submit(url: String, input: CommentInput, callback: (Resource<CommentInfo>) -> Unit) {
        // For pictures with uuids "a", null and "c" this gives "a,c"; null pictures and null uuids
        // are skipped, and a null list gives "".
        val imageIds = input.uploadImageList?.mapNotNull { it?.uuid }?.joinToString(",") ?: ""
        val request = OkGo.post<HttpResponse<CommentInfo>>(UrlLoader.load(url))
            .params(CommonParams.build())
            .params("object_type", input.objectType)
            .params("object_id", input.objectId)
            .params("content", input.content ?: "")
            .params("parent_comment_id", input.parentCommentId)
            .params("to_comment_id", input.toCommentId)
            .params("to_uid", input.toUser?.uid ?: "")
            .params("image_id", imageIds)
            .converter(object : JsonConverter<HttpResponse<CommentInfo>>() {})
            .adapt(ObservableResponse())
        load(request, callback)
    }
}
