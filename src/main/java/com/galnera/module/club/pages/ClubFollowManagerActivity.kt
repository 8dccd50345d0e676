/*
 * Lists the clubs the reader follows through ClubFollowManagerViewModel, which posts a list to
 * clubListLiveData after each load. The observer treats that list as everything loaded so far.
 * Pulling, the sort button and the first load all ask for a fresh list in the current sort, and
 * reaching the end asks for the next part. Each time, the observer replaces the adapter's rows
 * with the whole posted list and compares its size with shownCount to decide whether paging goes
 * on. Each row opens its club's url through Router.
 */
package com.galnera.module.club.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import cn.refactor.multistatelayout.MultiStateLayout
import com.chad.library.adapter.base.module.LoadMoreModule
import com.galnera.android.arch.ext.getActivityViewModelWithLifecycle
import com.galnera.android.arch.ui.lifecycle.vm.ResourceState
import com.galnera.arch.ext.gone
import com.galnera.arch.ext.throttleClick
import com.galnera.base.BaseVBActivity
import com.galnera.component.navigator.Router
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ActivityClubFollowManagerBinding
import com.galnera.databinding.ItemClubFollowManagerBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.club.model.Club
import com.galnera.module.club.model.ClubItemData
import com.galnera.module.club.viewmodel.ClubFollowManagerViewModel
import com.galnera.utils.ThemeUtils
import com.galnera.utils.Utils

/**
 * The clubs the reader follows, by the latest update in them or by when the reader joined them
 * (the sort button switches), refreshed by pulling and paged on at the end; a club opens its page.
 */
class ClubFollowManagerActivity : BaseVBActivity<ActivityClubFollowManagerBinding>() {

    /** The orders of the followed clubs, with the value the server takes. */
    enum class SortType(val value: String) {
        /**
         * value is the string handed to loadFollowedClubs' request for this order.
         */
        CONTENT_UPDATE_TIME("update_time"),
        JOIN_TIME("join_time")
    }

    private val viewModel by lazy { getActivityViewModelWithLifecycle(ClubFollowManagerViewModel::class.java) }
    private val adapter = FollowedClubAdapter()
    private var sort = SortType.CONTENT_UPDATE_TIME
    /**
     * The size of the list last shown. It is zeroed before each fresh load, so the first reply
     * always counts as growth.
     */
    private var shownCount = 0

    override fun getCurrentPageName(): String = "club_follow_manager"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.flBack.throttleClick { finish() }
        binding.ivSearch.gone()
        binding.ivSort.throttleClick {
            // The sort flips between the two types and reloads from the start.
            sort = if (sort == SortType.CONTENT_UPDATE_TIME) SortType.JOIN_TIME else SortType.CONTENT_UPDATE_TIME
            shownCount = 0
            viewModel.loadFollowedClubs(true, sort)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadFollowedClubs(false, sort) }
        binding.refreshLayout.setOnRefreshListener {
            shownCount = 0
            viewModel.loadFollowedClubs(true, sort)
        }
        viewModel.uiState.clubListLiveData.observe(this) { result ->
            binding.refreshLayout.finishRefresh()
            val status = result.status as? ResourceState
            if (status?.isSuccess == false) {
                // A failure with nothing loaded shows the error view; with rows present, they stay
                // and the load-more footer shows its fail state.
                if (result.data.isEmpty()) binding.multiStateLayout.state = MultiStateLayout.STATE_ERROR else adapter.loadMoreModule.loadMoreFail()
                return@observe
            }
            // Paging goes on only when the list grew. For example, with 20 shown, a post of 40
            // calls loadMoreComplete, while a second post of 40 calls loadMoreEnd.
            val grew = result.data.size > shownCount
            adapter.setList(result.data.toList())
            shownCount = result.data.size
            binding.multiStateLayout.state = if (result.data.isEmpty()) MultiStateLayout.STATE_EMPTY else MultiStateLayout.STATE_CONTENT
            if (grew) adapter.loadMoreModule.loadMoreComplete() else adapter.loadMoreModule.loadMoreEnd(true)
        }
        binding.multiStateLayout.state = MultiStateLayout.STATE_LOADING
        viewModel.loadFollowedClubs(true, sort)
    }

    private class FollowedClubAdapter :
        BaseAdvancedQuickAdapter<ClubItemData, FollowedClubHolder>(null), LoadMoreModule {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): FollowedClubHolder {
            return FollowedClubHolder(ItemClubFollowManagerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun convert(holder: FollowedClubHolder, item: ClubItemData) {
            super.convert(holder, item)
            holder.setData(item)
        }
    }

    private class FollowedClubHolder(viewBinding: ViewBinding) :
        BaseVBViewHolder<ClubItemData, ItemClubFollowManagerBinding>(viewBinding) {

        init {
            // The club is read from the bound data at click time, so a recycled holder opens its
            // current club; data that is not a Club passes a null url.
            binding.root.throttleClick { Router.openUrl(context, (data?.obj as? Club)?.url) }
            binding.ivMore.gone()
        }

        override fun setData(data: ClubItemData?) {
            super.setData(data)
            val club = data?.obj as? Club ?: return
            binding.tvTitle.text = club.name
            // joinTime is divided by 1000 before formatting, so 5000 becomes 5; a null joinTime
            // sets the text to null.
            binding.tvSubscribeTime.text = club.joinTime?.let { Utils.getDateString(it / 1000) }
            ImageLoader.displayImage(
                context, binding.ivImage, club.iconPath,
                ImageOptions().placeholder(ThemeUtils.getPlaceholderRes()).error(ThemeUtils.getPlaceholderRes())
            )
        }
    }
}
