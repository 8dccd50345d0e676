/*
 * Shows the club discovery screen: a back button, a search entry that opens the club search with
 * an empty SearchParameter, and a container into which a page of recommended clubs is added.
 * ClubTabPage fetches the recommended clubs once its view exists and shows them through
 * ClubAdapter as search-style rows. It keeps each row's joined flag and member count in step with
 * the join states posted to ClubActionViewModel's joinStateLiveData. The activity's own recycler
 * view is hidden and its state layout left on content, so only the added page shows the list.
 */
package com.galnera.module.club.pages

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cn.refactor.multistatelayout.MultiStateLayout
import com.galnera.R
import com.galnera.android.arch.ext.getActivityViewModelWithLifecycle
import com.galnera.arch.ext.gone
import com.galnera.arch.ext.throttleClick
import com.galnera.base.BaseVBActivity
import com.galnera.base.BaseVBFragment
import com.galnera.component.net.HttpResponse
import com.galnera.component.net.observer.ResponseSubscriber
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter
import com.galnera.databinding.ActivityDiscoverClubBinding
import com.galnera.databinding.FragmentRecommendClubListBinding
import com.galnera.databinding.ItemDiscoverClubSearchBinding
import com.galnera.module.classifyfusion.SearchParameter
import com.galnera.module.club.datarepo.TalkRepository
import com.galnera.module.club.holder.DiscoverClubSearchListViewHolder
import com.galnera.module.club.model.Club
import com.galnera.module.club.model.ClubSearchItemData
import com.galnera.module.club.viewmodel.ClubActionViewModel
import com.lzy.okgo.model.Response
import com.trello.rxlifecycle.android.FragmentEvent

/**
 * Discovering clubs: the clubs recommended to join (a ClubTabPage), each with its join button, and
 * a search box that opens the club search.
 */
class DiscoverClubActivity : BaseVBActivity<ActivityDiscoverClubBinding>() {

    override fun getCurrentPageName(): String = "club_discover"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.flBack.throttleClick { finish() }
        binding.llSearch.throttleClick { ClubSearchActivity.start(this, SearchParameter()) }
        binding.recyclerView.gone()
        binding.multiStateLayout.state = MultiStateLayout.STATE_CONTENT
        // After a recreation the fragment manager has already restored the page into fl_container;
        // adding it again without this check would stack a second page over it.
        if (supportFragmentManager.findFragmentById(R.id.fl_container) == null) {
            supportFragmentManager.beginTransaction().add(R.id.fl_container, clubPageFactory()).commitAllowingStateLoss()
        }
    }

    /**
     * A page of clubs to join (the recommended clubs); a club joined or left here shows its new
     * state at once.
     */
    class ClubTabPage : BaseVBFragment<FragmentRecommendClubListBinding>() {

        private val adapter = ClubAdapter()

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.recyclerView.adapter = adapter
            // The view model is reached through the activity, and the observer is tied to the
            // view's lifecycle, so it stops with the view. Every row whose club id equals the
            // posted one takes the new joined flag.
            activity?.getActivityViewModelWithLifecycle(ClubActionViewModel::class.java)?.joinStateLiveData
                ?.observe(viewLifecycleOwner) { state ->
                    adapter.data.forEachIndexed { index, item ->
                        val club = item.obj as? Club
                        if (club?.clubId == state.clubId) {
                            club.isJoin = state.joined
                            // The count moves by one with the join and never goes below zero:
                            // joinNum 0 with a leave gives -1, which is clamped to 0.
                            club.joinNum = (club.joinNum + if (state.joined) 1 else -1).coerceAtLeast(0)
                            // Adapter positions count header rows before the data, so the data
                            // index is shifted by headerLayoutCount: index 2 with one header
                            // redraws position 3.
                            adapter.notifyItemChanged(index + adapter.headerLayoutCount)
                        }
                    }
                }
            binding.multiStateLayout.state = MultiStateLayout.STATE_LOADING
            // The subscription is dropped when the view is destroyed, so neither callback reaches
            // binding after that.
            TalkRepository().requestRecommendClubs()
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(object : ResponseSubscriber<Response<HttpResponse<List<Club>>>>() {
                    override fun onNext(response: Response<HttpResponse<List<Club>>>?) {
                        // A missing response, body or data counts as no clubs and leads to the
                        // empty state.
                        val clubs = response?.body()?.data.orEmpty()
                        // Each Club is wrapped in ClubSearchItemData, the item type the search row
                        // holder takes; the join observer above reads it back from obj.
                        adapter.setList(clubs.map { club -> ClubSearchItemData().apply { obj = club } })
                        binding.multiStateLayout.state = if (clubs.isEmpty()) MultiStateLayout.STATE_EMPTY else MultiStateLayout.STATE_CONTENT
                    }

                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        // The base subscriber handles the error first; the page then shows the
                        // error state in place of the list.
                        binding.multiStateLayout.state = MultiStateLayout.STATE_ERROR
                    }
                })
        }
    }

    /**
     * Starts with no data (null); rows come from setList when the recommended clubs arrive.
     */
    private class ClubAdapter : BaseAdvancedQuickAdapter<ClubSearchItemData, DiscoverClubSearchListViewHolder>(null) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): DiscoverClubSearchListViewHolder {
            return DiscoverClubSearchListViewHolder(
                ItemDiscoverClubSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        override fun convert(holder: DiscoverClubSearchListViewHolder, item: ClubSearchItemData) {
            super.convert(holder, item)
            holder.setData(item)
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, DiscoverClubActivity::class.java))
        }
    }
}
