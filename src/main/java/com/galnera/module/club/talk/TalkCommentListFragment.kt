/*
 * Loads one list of a talk's comments through CommentModel.reqComment, taking the talk's id,
 * object type and list type from the TalkLaunchParameter in the fragment's arguments. The first
 * load replaces the list and sets the loading, empty or content state. Each later load, started by
 * the load-more footer, appends the page after the cursor kept in lastId. Paging ends when a page
 * comes back empty.
 */
package com.galnera.module.club.talk

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.refactor.multistatelayout.MultiStateLayout
import com.galnera.base.BaseFragment
import com.galnera.base.BaseVBFragment
import com.galnera.commentv2.adapter.HXCommentAdapter
import com.galnera.component.comment.CommentModel
import com.galnera.component.net.HttpResponse
import com.galnera.component.net.model.CommentList
import com.galnera.component.net.observer.ResponseSubscriber
import com.galnera.databinding.FragmentTalkDetailCommentListBinding
import com.galnera.widget.loadmore.LoadMoreView
import com.lzy.okgo.model.Response
import com.trello.rxlifecycle.android.FragmentEvent

/**
 * One list of a talk's comments, the newest (type 1) or the hot ones (type 2), in the app's
 * comment rows, paged on after the last comment shown.
 */
class TalkCommentListFragment : BaseVBFragment<FragmentTalkDetailCommentListBinding>() {

    private val adapter = HXCommentAdapter()
    /**
     * Null until the first page arrives; a first-page load sends an empty cursor instead.
     */
    private var lastId: String? = null

    /**
     * Read from the arguments on every use; without them a new default TalkLaunchParameter is
     * used.
     */
    private val parameter: TalkLaunchParameter
        get() = arguments?.getSerializable("com.galnera.arg_data") as? TalkLaunchParameter ?: TalkLaunchParameter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter.setRecyclerView(binding.recyclerView)
        adapter.loadMoreModule.loadMoreView = LoadMoreView()
        // Reaching the footer asks for the page after lastId.
        adapter.loadMoreModule.setOnLoadMoreListener { load(false) }
        binding.recyclerView.adapter = adapter
        binding.multiStateLayout.state = MultiStateLayout.STATE_LOADING
        load(true)
    }

    private fun load(firstPage: Boolean) {
        val param = parameter
        // The list's type is 1 for the newest comments and 2 for the hot ones; the comment list
        // request counts them the other way round.
        val sort = if (param.type == 2) CommentModel.CommentType.HOT else CommentModel.CommentType.NEW
        CommentModel.newInstance()
            .reqComment(param.objectId, param.objectType.toString(), sort.toString(), "1", null, if (firstPage) "" else lastId)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : ResponseSubscriber<Response<HttpResponse<CommentList>>>() {
                override fun onNext(response: Response<HttpResponse<CommentList>>?) {
                    val data = response?.body()?.data
                    // Null entries in the page are dropped before they reach the adapter.
                    val comments = data?.datalist.orEmpty().filterNotNull()
                    // A response without a cursor keeps the old one.
                    lastId = data?.lastId ?: lastId
                    if (firstPage) {
                        // Only the first page decides between the empty and content states; later
                        // pages just append.
                        adapter.setList(comments)
                        binding.multiStateLayout.state = if (comments.isEmpty()) MultiStateLayout.STATE_EMPTY else MultiStateLayout.STATE_CONTENT
                    } else {
                        adapter.addData(comments)
                    }
                    // An empty page, first or later, ends paging.
                    if (comments.isEmpty()) {
                        adapter.loadMoreModule.loadMoreEnd(true)
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    // A failed first page shows the error state; a failed later page marks the
                    // footer as failed and keeps the comments shown.
                    if (firstPage) {
                        binding.multiStateLayout.state = MultiStateLayout.STATE_ERROR
                    } else {
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }
            })
    }

    companion object {
        /**
         * Stores the parameter under the argument key that parameter reads back.
         */
        fun newInstance(parameter: TalkLaunchParameter): BaseFragment {
            return TalkCommentListFragment().apply {
                arguments = Bundle().apply { putSerializable("com.galnera.arg_data", parameter) }
            }
        }
    }
}
