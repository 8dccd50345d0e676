/*
 * Shows the empty-box search page as a list of rows from the view model, with the hot words first
 * and the history after them. onViewCreated sets up the list and starts observing before it calls
 * loadData, so the first result always lands in the adapter. The delete-all-history event clears
 * the history through the view model, which then publishes the new rows. The adapter picks a view
 * holder by item type and hands each holder its own entity.
 */
package com.galnera.module.search.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnera.android.arch.ext.getActivityViewModelWithLifecycle
import com.galnera.base.BaseVBFragment
import com.galnera.component.event.Event
import com.galnera.component.net.model.BaseMultiItemModel
import com.galnera.databinding.FragmentSearchDefaultPageBinding
import com.galnera.databinding.ListItemSearchHistoryContainerBinding
import com.galnera.databinding.ListItemSeatchHotwordsContainerBinding
import com.galnera.module.search.entity.HotWordsEntity
import com.galnera.module.search.entity.SearchHistoryEntity
import com.galnera.module.search.home.vh.SearchHotWordsViewHolder
import com.galnera.module.search.home.vh.SearchKeywordsViewHolder
import com.galnera.module.search.home.vm.SearchDefaultPageViewModel

/**
 * The search page while the box is empty: the hot words (tapping one searches it) and the search
 * history (tap to search, remove one or all). It loads through the screen's
 * SearchDefaultPageViewModel, which the search box shares for its default word.
 */
class SearchHomeFragment : BaseVBFragment<FragmentSearchDefaultPageBinding>() {

    /**
     * The view model is fetched lazily because requireActivity throws until the fragment is
     * attached. Since it is looked up through the activity, this page and the search box get the
     * same instance.
     */
    private val viewModel by lazy {
        requireActivity().getActivityViewModelWithLifecycle(SearchDefaultPageViewModel::class.java)
    }

    private val adapter = SearchHomeAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // The observer is bound to viewLifecycleOwner, so it goes away with the view. Each
        // emission replaces the adapter's entire list.
        viewModel.uiState.itemsLiveData.observe(viewLifecycleOwner) { items ->
            adapter.setNewInstance(items)
        }
        // loadData is called after the observer is registered, so the rows it publishes are not
        // missed.
        viewModel.loadData()
    }

    override fun onEvent(event: Event?) {
        super.onEvent(event)
        // Only the delete-all action is handled here; every other event just goes to the base
        // class.
        if ("com.galnera.action_delete_all_search_history" == event?.action) {
            viewModel.clearAllHistory()
        }
    }

    override fun getCurrentPageName(): String = "search_index"

    private class SearchHomeAdapter :
        BaseMultiItemQuickAdapter<BaseMultiItemModel, BaseViewHolder>(ArrayList()) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // Two view types get inflated binding-based holders, and any other type falls back to
            // the library's default holder.
            return when (viewType) {
                9079 -> SearchHotWordsViewHolder(ListItemSeatchHotwordsContainerBinding.inflate(inflater, parent, false))
                9078 -> SearchKeywordsViewHolder(ListItemSearchHistoryContainerBinding.inflate(inflater, parent, false))
                else -> super.onCreateDefViewHolder(parent, viewType)
            }
        }

        override fun convert(holder: BaseViewHolder, item: BaseMultiItemModel) {
            // The dispatch goes by holder class. A safe cast hands setData a null when a row's
            // item does not match its holder.
            when (holder) {
                is SearchHotWordsViewHolder -> holder.setData(item as? HotWordsEntity)
                is SearchKeywordsViewHolder -> holder.setData(item as? SearchHistoryEntity)
            }
        }
    }
}
