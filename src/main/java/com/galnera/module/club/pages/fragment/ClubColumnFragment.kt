/*
 * Shows one shorts column in a three-column grid, loaded by cursor from
 * TalkRepository.requestShortsColumn with the column id from the fragment's arguments. load(true)
 * runs on creation and on pull-to-refresh and sends an empty cursor; load(false) runs when the
 * list nears its end and sends the last cursor received. Every page is added to shortsList, and
 * the adapter is then rebuilt from the whole list. getShortsList and getLastId hand out the loaded
 * shorts and cursor. ShortsAdapter passes this fragment to each holder it creates, so
 * adapter.fragment must be set before rows are made.
 */
package com.galnera.module.club.pages.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import cn.refactor.multistatelayout.MultiStateLayout
import com.chad.library.adapter.base.module.LoadMoreModule
import com.galnera.base.BaseLaunchParam
import com.galnera.base.BaseVBFragment
import com.galnera.component.net.HttpResponse
import com.galnera.component.net.observer.ResponseSubscriber
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter
import com.galnera.databinding.FragmentDiscoverCliubColumnBinding
import com.galnera.databinding.ItemClubShaortsColumnBinding
import com.galnera.module.club.adapter.ClubColumnShortsHolder
import com.galnera.module.club.datarepo.TalkRepository
import com.galnera.module.club.model.ClubItemData
import com.galnera.module.club.model.ClubShorts
import com.galnera.module.club.model.response.ClubShortsResponse
import com.lzy.okgo.model.Response
import com.trello.rxlifecycle.android.FragmentEvent

/**
 * A shorts column of a club's page: its shorts three to a row, paged on at the end and again from
 * the top by pulling. A tapped short opens the player on the shorts loaded here.
 */
class ClubColumnFragment : BaseVBFragment<FragmentDiscoverCliubColumnBinding>() {

    private val adapter = ShortsAdapter()
    /**
     * Holds every short loaded since the last refresh, in order; the adapter's rows are rebuilt
     * from it after each page.
     */
    private val shortsList = ArrayList<ClubShorts>()
    /**
     * Cursor for the next page; empty before any page arrives, and a refresh always asks with an
     * empty cursor whatever it holds.
     */
    private var lastId = ""

    /** The column this page shows (objectId: its id), as the page was made with. */
    fun getColumnModel(): BaseLaunchParam? = arguments?.getSerializable("com.galnera.arg_data") as? BaseLaunchParam

    /**
     * Returns a copy, so a caller that keeps or changes the list does not alter the loaded shorts.
     */
    fun getShortsList(): List<ClubShorts> = ArrayList(shortsList)

    fun getLastId(): String = lastId

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the adapter is attached, since holders take the fragment when they are
        // created.
        adapter.fragment = this
        adapter.setArguments(arguments)
        adapter.loadMoreModule.setOnLoadMoreListener { load(false) }
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { load(true) }
        load(true)
    }

    private fun load(refresh: Boolean) {
        // Without arguments the column id passed is null.
        TalkRepository().requestShortsColumn(getColumnModel()?.objectId, if (refresh) "" else lastId)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : ResponseSubscriber<Response<HttpResponse<ClubShortsResponse>>>() {
                override fun onNext(response: Response<HttpResponse<ClubShortsResponse>>?) {
                    // The refresh indicator is stopped whichever kind of load this was.
                    binding.refreshLayout.finishRefresh()
                    val data = response?.body()?.data
                    val page = data?.datalist.orEmpty()
                    if (refresh) {
                        shortsList.clear()
                    }
                    shortsList.addAll(page)
                    // A response without a cursor keeps the previous one.
                    lastId = data?.lastId ?: lastId
                    // The whole list is set again each time: with 30 shorts loaded and a page of
                    // 15, the adapter receives 45 rows.
                    adapter.setList(shortsList.map { ClubItemData().apply { obj = it } })
                    binding.multiStateLayout.state = if (shortsList.isEmpty()) MultiStateLayout.STATE_EMPTY else MultiStateLayout.STATE_CONTENT
                    // An empty page ends paging; any page with shorts lets the next one be asked
                    // for, however few it held.
                    if (page.isEmpty()) {
                        adapter.loadMoreModule.loadMoreEnd(true)
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    binding.refreshLayout.finishRefresh()
                    // A failed refresh replaces the grid with the error state; a failed later page
                    // only marks the footer as failed, keeping the loaded shorts.
                    if (refresh) {
                        binding.multiStateLayout.state = MultiStateLayout.STATE_ERROR
                    } else {
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }
            })
    }

    private class ShortsAdapter : BaseAdvancedQuickAdapter<ClubItemData, ClubColumnShortsHolder>(null), LoadMoreModule {

        /**
         * Set by the fragment before rows are created; each new holder receives it through
         * attachFragment.
         */
        var fragment: ClubColumnFragment? = null

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ClubColumnShortsHolder {
            val holder = ClubColumnShortsHolder(ItemClubShaortsColumnBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            holder.attachFragment(fragment)
            return holder
        }

        override fun convert(holder: ClubColumnShortsHolder, item: ClubItemData) {
            super.convert(holder, item)
            holder.setData(item)
        }
    }

    companion object {
        /** The page of the column (objectId: its id; name: its title). */
        fun newInstance(column: BaseLaunchParam): ClubColumnFragment {
            return ClubColumnFragment().apply {
                arguments = Bundle().apply { putSerializable("com.galnera.arg_data", column) }
            }
        }
    }
}
