package com.galnera.component.commentv2.input

import android.content.Context
import com.galnera.component.commentv2.input.model.CommentInput
import com.galnera.utils.LoginManager

/**
 * Opens the comment input for a comment on a subject, a comment or a reply; a reader who is not
 * logged in is sent to log in first.
 */
class CommentInputLauncher {

    fun launch(context: Context, input: CommentInput) {
        // When checkLogin is false the input is not opened, and nothing here reopens it after
        // logging in.
        if (!LoginManager.checkLogin(context)) {
            return
        }
        CommentInputActivity.start(context, input)
    }
}
