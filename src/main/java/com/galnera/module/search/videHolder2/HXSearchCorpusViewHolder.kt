/*
 * Binds a SearchResultCorpusEntity into a small nested list, hiding that list and "more" and
 * showing the empty text when there is nothing to show. The holder's extras are handed to the
 * nested adapter on each bind. The same extras supply the keyword and time for the "more"
 * tracking. One adapter and one click subscription are created per holder and reused for every
 * bind. Tapping "more" reads the currently bound data when it fires.
 */
package com.galnera.module.search.videHolder2

import android.view.View
import com.blankj.utilcode.util.ObjectUtils
import com.galnera.R
import com.galnera.common.HXLaunchPageParameter
import com.galnera.component.rxextension.SubscriberExtension
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemSearchResultCorpusBinding
import com.galnera.module.search.ExposureAware
import com.galnera.module.search.TrackMoreClick
import com.galnera.module.search.adapter2.SearchCorpusAdapter
import com.galnera.module.search.entity.SearchResultCorpusEntity
import com.galnera.module.search.ui.HXSearchCorpusListActivity
import com.galnera.utils.viewclicks.ViewClick

/**
 * Collections section of the combined search results (view type 9089): at most three collections, each knowing the
 * length of the list it is shown in, an empty text when there are none, and "more", which opens the collections
 * found for the keyword.
 */
class HXSearchCorpusViewHolder(binding: ItemSearchResultCorpusBinding) :
    BaseVBViewHolder<SearchResultCorpusEntity, ItemSearchResultCorpusBinding>(binding), ExposureAware {

    /**
     * Created once per holder and refilled on each bind, so a recycled holder reuses it.
     */
    private val adapter = SearchCorpusAdapter()

    init {
        binding.recyclerView.adapter = adapter
        // Subscribed once, in init, for the holder's whole life; onMoreClick reads data at the
        // moment of the click, so it always uses the latest bound entity.
        ViewClick.clicks(binding.llMore).subscribe(object : SubscriberExtension<Void?>() {
            override fun onCall(v: Void?) {
                onMoreClick()
            }
        })
    }

    fun bind(entity: SearchResultCorpusEntity?) {
        // Stored first, so that data (used by onMoreClick) is up to date even when the empty
        // branch returns early.
        setData(entity)
        val list = entity?.getDataList(3)
        if (entity == null || list == null || ObjectUtils.isEmpty(list)) {
            binding.tvEmpty.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
            binding.llMore.visibility = View.GONE
            // Clears items left over from an earlier bind of this recycled holder.
            adapter.setNewInstance(null)
            return
        }
        // Each item is stamped with the count actually shown: with two collections, both get size
        // 2; with four available, getDataList(3) gives three, and each gets size 3.
        list.forEach { it.size = list.size }
        // Extras go to the adapter before the items, so rows bound by setNewInstance already see
        // them.
        adapter.setArguments(extras)
        adapter.setNewInstance(list.toMutableList())
        binding.tvEmpty.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        binding.llMore.visibility = if (entity.isShowMore) View.VISIBLE else View.GONE
    }

    override fun onMoreClick() {
        TrackMoreClick.clickMore(
            context.getString(R.string.colmun),
            extras.getString("com.galnera.arg_string"),
            extras.getString("com.galnera.arg_time")
        )
        val parameter = HXLaunchPageParameter()
        // Null when no entity is bound or it has no search value; the list screen then opens
        // without a query text.
        parameter.textStr = data?.search?.toString()
        HXSearchCorpusListActivity.start(context, parameter)
    }
}
