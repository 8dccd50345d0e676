/*
 * Sends a comment through CommentRepository and posts the outcome to uiState.result as a new
 * Resource that copies the callback's status and data. The subject call or the reply call is
 * chosen by commentateType.
 */
package com.galnera.component.commentv2.input.viewmodel

import com.galnera.android.arch.ui.lifecycle.vm.core.StateViewModel
import com.galnera.component.commentv2.input.CommentateType2
import com.galnera.component.commentv2.input.model.CommentInfo
import com.galnera.component.commentv2.input.model.CommentInput
import com.galnera.component.commentv2.input.repository.CommentRepository
import com.galnera.android.arch.ui.lifecycle.vm.Resource

class CommentInputViewModel : StateViewModel() {

    val uiState: CommentUiState by lazy {
        CommentUiState()
    }

    /**
     * bindRepository registers the repository with this view model the first time it is used.
     */
    private val dataRepository by lazy {
        CommentRepository().apply {
            bindRepository(this)
        }
    }

    fun submitComment(commentInput: CommentInput) {
        when (commentInput.commentateType) {
            CommentateType2.COMMENTATE_SUBJECT -> {
                dataRepository.submitSubjectComment(commentInput) {
                    // postValue lets the callback run off the main thread.
                    uiState.result.postValue(Resource<CommentInfo>().apply {
                        status = it.status
                        data = it.data
                    })
                }
            }
            CommentateType2.COMMENTATE_COMMENT, CommentateType2.COMMENTATE_TO_REPLY -> {
                dataRepository.submitReplyComment(commentInput) {
                    uiState.result.postValue(Resource<CommentInfo>().apply {
                        status = it.status
                        data = it.data
                    })
                }
            }
            else -> {
            }
        }
    }

}
