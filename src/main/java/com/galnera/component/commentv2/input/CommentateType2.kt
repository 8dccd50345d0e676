package com.galnera.component.commentv2.input

/**
 * What a comment being written answers: the subject itself (an article, a moment...), a comment,
 * or a reply under a comment.
 */
enum class CommentateType2 {
    COMMENTATE_SUBJECT,
    COMMENTATE_COMMENT,
    /**
     * Answers a reply, which itself sits under a comment.
     */
    COMMENTATE_TO_REPLY
}
