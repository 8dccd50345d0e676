/*
 * Holds the mutable state of one comment being composed: its target object, the comment or user it
 * replies to, its text, and image paths kept in separate lists for local, compress and upload
 * stages.
 */
package com.galnera.component.commentv2.input.model

import com.galnera.component.commentv2.input.CommentateType2
import com.galnera.component.commentv2.model.CommentItem
import com.galnera.component.net.model.BaseModel
import com.galnera.component.net.model.UploadImage
import com.galnera.component.net.model.User

/**
 * Every field has a default, so an empty instance can be filled in step by step; copy() shares the
 * same lists rather than cloning them.
 */
data class CommentInput(
    var objectId: String = "",
    var objectType: String = "",
    var parentCommentId: String = "",
    var toCommentId: String = "",
    var offset: Int = 0,
    var origin: Int = -1,
    var toUser: User? = null,
    var commentateType: CommentateType2 = CommentateType2.COMMENTATE_SUBJECT,
    var content: String? = "",
    var localImageList: MutableList<String>? = null,

    var waitCompressImageList: MutableList<String>? = null,
    var compressImageList: MutableList<String>? = null,

    var waitUploadImageList: MutableList<String>? = null,
    var uploadImageList: MutableList<UploadImage?>? = null,

    var commentItem: CommentItem? = null, // 评论 item
) : BaseModel()
