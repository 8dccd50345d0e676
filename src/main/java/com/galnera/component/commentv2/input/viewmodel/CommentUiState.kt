package com.galnera.component.commentv2.input.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galnera.android.arch.ui.lifecycle.vm.Resource
import com.galnera.component.commentv2.input.model.CommentInfo

/** What the comment input shows: the answer to the comment just sent. */
class CommentUiState {
    /**
     * Holds one Resource per send; a new observer gets the latest one again.
     */
    val result = MutableLiveData<Resource<CommentInfo>>()
}
