package com.galnera.component.commentv2.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galnera.android.arch.ui.lifecycle.vm.PagedResult
import com.galnera.component.commentv2.model.CommentItemData

/** What the comment list shows: the rows loaded so far and how the latest page went. */
class CommentUiState {
    /**
     * Each value is a whole paged result; a new observer gets the latest one again.
     */
    val pagedResult = MutableLiveData<PagedResult<CommentItemData>>()
}
