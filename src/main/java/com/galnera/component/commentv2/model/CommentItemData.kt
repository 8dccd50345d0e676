package com.galnera.component.commentv2.model

/**
 * One row of the comment list: its holder type and what it shows (a CommentItem in obj, or the
 * text of a group title).
 */
class CommentItemData {
    var obj: Any? = null
    /**
     * 8000 marks a comment row, as set for each first-page row; 0 until set.
     */
    var holderType: Int = 0
    var titleText: String? = null
}
