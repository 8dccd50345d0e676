/*
 * Shows club search results in a four-column grid backed by a paged adapter, with the view model
 * delivering each result through LiveData. Searches and refreshes from the base activity go to the
 * view model, and the load-more listener asks it for the next page of the same text. Each result
 * either replaces the adapter data and switches the multi-state layout between content and empty
 * views, or appends a page to the list. A state listener, registered in onCreate before any result
 * arrives, fills in the empty view's message and its link to club discovery.
 */
package com.galnera.module.club.pages

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import cn.refactor.multistatelayout.MultiStateLayout
import com.blankj.utilcode.util.ObjectUtils
import com.galnera.R
import com.galnera.android.arch.ext.getViewModelFromContext
import com.galnera.arch.ext.throttleClick
import com.galnera.arch.ext.gone
import com.galnera.component.ha.extension.AbstractOnExposureListener
import com.galnera.component.ha.v2.PageStayListener
import com.galnera.databinding.ActivityClubSearchBinding
import com.galnera.module.classifyfusion.SearchParameter
import com.galnera.module.club.adapter.ClubSearchAdapter
import com.galnera.module.club.pages.base.BaseClubActivity
import com.galnera.module.club.viewmodel.ClubSearchViewModel
import com.galnera.utils.ThemeUtils
import com.galnera.widget.loadmore.LoadMoreView
import com.galnera.module.club.ClubSearchResult

class ClubSearchActivity : BaseClubActivity<ActivityClubSearchBinding>() {

    class SearchExposureTask : PageStayListener() {

        override fun onPageView() {

        }
    }

    companion object {
        fun start(context: Context, parameter: SearchParameter) {
            val intent = Intent(context, ClubSearchActivity::class.java)
            // Flags of zero or below are skipped, so the intent keeps its default launch mode.
            if (parameter.flags > 0) {
                intent.addFlags(parameter.flags);
            }
            intent.putExtra("com.galnera.arg_data", parameter)
            context.startActivity(intent)
        }
    }

    private val viewModel by lazy {
        getViewModelFromContext(this, ClubSearchViewModel::class.java)
    }

    /**
     * Built on first use; each load-more request searches the current text again with isRefresh
     * false, asking for the next page.
     */
    private val adapter by lazy {
        ClubSearchAdapter().apply {
            loadMoreModule.loadMoreView = LoadMoreView()
            loadMoreModule.setOnLoadMoreListener {
                viewModel.search(false, searchText, true)
            }
        }
    }

    /**
     * A blank search hides the whole multi-state layout; otherwise the empty message quotes the
     * text, so abc is shown as "abc".
     */
    private fun updateEmptyState() {
        if (ObjectUtils.isEmpty(searchText)) {
            binding.multiStateLayout.gone()
        } else {
            binding.multiStateLayout.emptyView.findViewById<TextView>(R.id.tv_empty)?.text = getString(R.string.search_club_empty, "\"$searchText\"")
        }
    }

    /**
     * Runs on every state change, so each time the empty view appears its message is refreshed and
     * its guide link is rebound to open club discovery.
     */
    private fun onEmptyStateChanged(activity: ClubSearchActivity, state: Int) {
        // State 1 is the empty state
        if (state == MultiStateLayout.STATE_EMPTY) {
            val emptyView = binding.multiStateLayout.emptyView
            activity.updateEmptyState()
            val host = activity
            emptyView.findViewById<TextView>(R.id.tv_guide)?.throttleClick {
                DiscoverClubActivity.start(host)
            }
        }
    }

    private fun onSearchResult(activity: ClubSearchActivity, result: ClubSearchResult?) {
        // Equal sizes mark a first page: with list 20 and pageList 20 the shown data is replaced,
        // while list 40 and pageList 20 only appends the 20 new items.
        if (result?.list?.size == result?.pageList?.size) {
            if (binding.multiStateLayout.visibility != View.VISIBLE) {
                binding.multiStateLayout.setVisibility(View.VISIBLE)
            }
            // An empty list shows the empty view with the search text; any other result replaces
            // the adapter data and switches to the content state.
            if (ObjectUtils.isEmpty(result!!.list)) {
                // State 1 shows the empty view, state 0 the content
                if (binding.multiStateLayout.getState() != MultiStateLayout.STATE_EMPTY) {
                    binding.multiStateLayout.setState(MultiStateLayout.STATE_EMPTY)
                }
                activity.updateEmptyState()
            } else {
                // Set adapter data.
                adapter.setNewInstance(result.list.toMutableList())
                binding.multiStateLayout.setState(MultiStateLayout.STATE_CONTENT)
            }

            // Exposure tracking restarts 600 ms later, on the RecyclerView's message queue, over
            // whatever rows are laid out by then.
            binding.recyclerView.postDelayed(Runnable {
                exposeRecyclerView(activity)
            }, 600)
            // A swipe refresh only drops its indicator; any other load ends the refresh and hides
            // the loading view.
            if (activity.isRefreshing()) {
                activity.setRefreshing(false)
            } else {
                activity.finishRefresh()
                activity.hideLoading()
            }
        } else {
            val page = result?.pageList
            // An empty page ends paging, and passing true hides the end-of-list footer.
            if (ObjectUtils.isEmpty(page)) {
                activity.adapter.loadMoreModule.loadMoreEnd(true)
            } else {
                activity.adapter.addData(page!!)
                activity.adapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    override fun onDarkModeChange(isDayMode: Boolean) {
        super.onDarkModeChange(isDayMode)
        refreshTheme()
        ThemeUtils.refreshRecyclerView(binding.recyclerView)
        ThemeUtils.refreshRecyclerView(binding.recyclerView)
        ThemeUtils.refreshAdapter(adapter)
        ThemeUtils.refreshAdapter(adapter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.multiStateLayout.setEmptyView(R.layout.layout_club_search_empty)
        val activity = this
        // Added before any result is observed, so the first switch to the empty state is already
        // handled.
        binding.multiStateLayout.addOnStateChangedListener { state -> activity.onEmptyStateChanged(activity, state) }

        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        binding.recyclerView.setAdapter(adapter)

        // The observer is tied to this activity's lifecycle, so results only reach onSearchResult
        // while it is started.
        viewModel.getLiveDataHolder().searchResult.observe(this) {
            onSearchResult(activity, it)
        }

        this.registerOnPageViewListener(SearchExposureTask())
    }

    override fun onRefresh() {
        super.onRefresh()
        viewModel.refresh()
    }

    override fun onSearch(isRefresh: Boolean, searchText: String?) {
        super.onSearch(isRefresh, searchText)
        viewModel.search(isRefresh, searchText, true)
    }

    private fun exposeRecyclerView(activity: ClubSearchActivity) {
        val exposureHelper: AbstractOnExposureListener? = activity.getExposureListener()
        exposureHelper?.restartExposure(binding.recyclerView)
    }

    override fun getCurrentPageName(): String {
        return "club_home_search_result"
    }

    /**
     * Returning true keeps paging enabled for every search, which the adapter's load-more listener
     * depends on.
     */
    override fun canLoadMore(): Boolean {
        return true
    }

    override fun onItemSelected(position: Int) {
        super.onItemSelected(position)
    }
}
