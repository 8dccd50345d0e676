/*
 * Lists the updates of joined clubs, loaded by cursor from TalkRepository.requestClubUpdates in
 * the chosen sort order. A first-page load also fetches the recommended clubs, zipped with the
 * updates into one ClubUpdateContentZip; later pages fetch updates alone. Loaded rows build up in
 * items, which is handed to commonListView as a copy after every page. ClubUpdateAdapter picks a
 * holder for each row from its holderType or from the type of its update content. The first
 * showing, a change of sort and a posted join state each reload from the first page.
 */
package com.galnera.module.club.pages.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.module.LoadMoreModule
import com.galnera.R
import com.galnera.android.arch.ext.getActivityViewModelWithLifecycle
import com.galnera.arch.ext.gone
import com.galnera.arch.ext.throttleClick
import com.galnera.arch.ext.visible
import com.galnera.base.BaseVBFragment
import com.galnera.component.net.observer.ResponseSubscriber
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter
import com.galnera.component.viewholder.BaseAdvancedViewHolder
import com.galnera.databinding.FragmentClubListBinding
import com.galnera.databinding.ItemClubShortsBinding
import com.galnera.databinding.ItemClubTalkBinding
import com.galnera.databinding.ItemDiscoverClubSearchBinding
import com.galnera.databinding.ListItemClubUpdateBriefBinding
import com.galnera.module.brief.model.BriefData
import com.galnera.module.club.datarepo.TalkRepository
import com.galnera.module.club.holder.ClubShortsViewHolder
import com.galnera.module.club.holder.ClubTalkViewHolder
import com.galnera.module.club.holder.ClubUpdateBriefViewHolder
import com.galnera.module.club.holder.DiscoverClubSearchListViewHolder
import com.galnera.module.club.model.ClubItemData
import com.galnera.module.club.model.ClubSearchItemData
import com.galnera.module.club.model.ClubShorts
import com.galnera.module.club.model.ClubTalk
import com.galnera.module.club.model.ClubUpdateContent
import com.galnera.module.club.model.response.ClubUpdateContentZip
import com.galnera.module.club.viewmodel.ClubActionViewModel
import com.trello.rxlifecycle.android.FragmentEvent
import rx.Observable

/**
 * The updates of the clubs the reader joined (shorts, talks and briefs, each in its row), newest
 * first by update or by creation time as the sort switch says, paged on at the end. With no update
 * it offers the recommended clubs to join; joining one loads the updates again.
 */
class ClubListFragment : BaseVBFragment<FragmentClubListBinding>() {

    private val adapter = ClubUpdateAdapter()
    /**
     * Every row shown since the last first-page load, updates and then, if any, recommended clubs;
     * it is cleared only on a first-page load.
     */
    private val items = mutableListOf<ClubItemData>()
    /**
     * Cursor for the next page; a first-page load asks with an empty one.
     */
    private var lastId = ""
    /**
     * The order sent with each request, one of SORT_UPDATE_TIME or SORT_CREATE_TIME.
     */
    private var sort = SORT_UPDATE_TIME

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rows count as the same when their objects are equal, but as unchanged only when they are
        // the same instance. A row rebuilt by a first-page load is therefore redrawn, while rows
        // kept in items from earlier pages are not.
        binding.commonListView.setup({ load(false) }, adapter, object : DiffUtil.ItemCallback<ClubItemData>() {
            override fun areItemsTheSame(oldItem: ClubItemData, newItem: ClubItemData) = oldItem.obj == newItem.obj
            override fun areContentsTheSame(oldItem: ClubItemData, newItem: ClubItemData) = oldItem === newItem
        }) {
            layoutManager = LinearLayoutManager(context)
        }
        binding.tvCenter.text = getString(R.string.update)
        // Inside a page of its own (the club list page) the left button goes back.
        if (parentFragment == null) {
            binding.flLeft.throttleClick { activity?.finish() }
        } else {
            binding.flLeft.gone()
        }
        // The sort choices start hidden; the sort button toggles them.
        binding.llSoftSelect.gone()
        binding.llSoft.throttleClick {
            if (binding.llSoftSelect.visibility == View.VISIBLE) binding.llSoftSelect.gone() else binding.llSoftSelect.visible()
        }
        binding.tvUpdateTime.throttleClick { changeSort(SORT_UPDATE_TIME) }
        binding.tvCreationTime.throttleClick { changeSort(SORT_CREATE_TIME) }
        // Shows the label of the starting sort before any choice is made.
        updateSortText()
        // Any posted join state reloads from the first page, so a club joined from a recommended
        // row brings its updates in.
        activity?.getActivityViewModelWithLifecycle(ClubActionViewModel::class.java)?.joinStateLiveData
            ?.observe(viewLifecycleOwner) { load(true) }
        load(true)
    }

    /**
     * Always closes the choices; picking the sort already in use does not reload.
     */
    private fun changeSort(newSort: String) {
        binding.llSoftSelect.gone()
        if (sort == newSort) {
            return
        }
        sort = newSort
        updateSortText()
        load(true)
    }

    private fun updateSortText() {
        // The label is copied from the chosen option's text, so the two always read the same.
        binding.tvSoftType.text = if (sort == SORT_UPDATE_TIME) binding.tvUpdateTime.text else binding.tvCreationTime.text
    }

    private fun load(refresh: Boolean) {
        val repository = TalkRepository()
        val updates = repository.requestClubUpdates(if (refresh) "" else lastId, sort)
        // The recommended clubs are only wanted for a first page, which may have no update.
        val request = if (refresh) {
            // zip emits once both requests have answered; if either fails, onError runs and
            // neither result is shown.
            Observable.zip(updates, repository.requestRecommendClubs()) { first, second -> ClubUpdateContentZip(first, second) }
        } else {
            // Later pages carry no recommended clubs, so the zip is made with null for them.
            updates.map { ClubUpdateContentZip(it, null) }
        }
        request.compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : ResponseSubscriber<ClubUpdateContentZip>() {
                override fun onNext(zip: ClubUpdateContentZip?) {
                    val response = zip?.clubUpdateContentResponse?.body()?.data
                    // A podcast update has no row of its own here.
                    val contents = zip?.getUpdateContentList().orEmpty()
                    // Only rows whose update content is a talk, shorts or brief are kept;
                    // getDefItemViewType draws any content other than a talk or shorts as a brief.
                    val page = contents.filter {
                        val info = (it.obj as? ClubUpdateContent)?.objectInfo
                        info is ClubTalk || info is ClubShorts || info is BriefData
                    }
                    if (refresh) {
                        items.clear()
                    }
                    items.addAll(page)
                    // The cursor is turned to text; if it is missing the old cursor is kept.
                    lastId = response?.lastId?.toString() ?: lastId
                    // Judged on the contents before filtering: a first page holding only
                    // filtered-out updates adds no recommended clubs.
                    if (refresh && contents.isEmpty()) {
                        zip?.discoverClub?.body()?.data?.forEach { club ->
                            items.add(ClubItemData().apply {
                                // holderType marks the row for getDefItemViewType; the club is
                                // wrapped in ClubSearchItemData, the type
                                // DiscoverClubSearchListViewHolder takes.
                                holderType = TYPE_RECOMMEND_CLUB
                                obj = ClubSearchItemData().apply { obj = club }
                            })
                        }
                    }
                    // A copy is bound, so later changes to items do not alter the list the view
                    // diffs against.
                    binding.commonListView.bind(items.toList())
                    // Paging ends only on an empty page before filtering: a page of only podcast
                    // updates shows no new rows but still lets the next page be asked for.
                    if (contents.isEmpty()) {
                        adapter.loadMoreModule.loadMoreEnd(true)
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    // A failed first-page load also only marks the footer as failed; items and the
                    // shown rows stay as they were.
                    adapter.loadMoreModule.loadMoreFail()
                }
            })
    }

    /** The rows of the updates, each by what it holds, and of the recommended clubs. */
    private class ClubUpdateAdapter :
        BaseAdvancedQuickAdapter<ClubItemData, BaseAdvancedViewHolder<*>>(null), LoadMoreModule {

        /**
         * Recommended-club rows are known by holderType alone; update rows by their content's
         * type.
         */
        override fun getDefItemViewType(position: Int): Int {
            val item = data[position]
            if (item.holderType == TYPE_RECOMMEND_CLUB) {
                return TYPE_RECOMMEND_CLUB
            }
            return when ((item.obj as? ClubUpdateContent)?.objectInfo) {
                is ClubTalk -> TYPE_TALK
                is ClubShorts -> TYPE_SHORTS
                else -> TYPE_BRIEF
            }
        }

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseAdvancedViewHolder<*> {
            val inflater = LayoutInflater.from(parent.context)
            return when (viewType) {
                TYPE_TALK -> ClubTalkViewHolder(ItemClubTalkBinding.inflate(inflater, parent, false))
                TYPE_SHORTS -> ClubShortsViewHolder(ItemClubShortsBinding.inflate(inflater, parent, false))
                TYPE_RECOMMEND_CLUB -> DiscoverClubSearchListViewHolder(ItemDiscoverClubSearchBinding.inflate(inflater, parent, false))
                else -> ClubUpdateBriefViewHolder(ListItemClubUpdateBriefBinding.inflate(inflater, parent, false))
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun convert(holder: BaseAdvancedViewHolder<*>, item: ClubItemData) {
            super.convert(holder, item)
            // The recommended holder takes the inner ClubSearchItemData; every other holder takes
            // the row itself, hence the unchecked cast.
            if (holder is DiscoverClubSearchListViewHolder) {
                holder.setData(item.obj as? ClubSearchItemData)
            } else {
                (holder as BaseAdvancedViewHolder<ClubItemData>).setData(item)
            }
        }
    }

    companion object {
        /**
         * Sort values passed to requestClubUpdates as they stand.
         */
        private const val SORT_UPDATE_TIME = "update_time"
        private const val SORT_CREATE_TIME = "create_time"
        /**
         * View type ids for the rows, compared only within this adapter.
         */
        private const val TYPE_TALK = 8004
        private const val TYPE_SHORTS = 8001
        private const val TYPE_BRIEF = 8002
        private const val TYPE_RECOMMEND_CLUB = 8006
    }
}
