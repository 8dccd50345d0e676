/*
 * Shows a block of search-history tags inside a list, with a nested RecyclerView of tag chips and
 * an edit mode in which each chip shows a remove icon. Edit mode is not stored in this holder. The
 * edit and done buttons set showRemove on every tag of the matching entities in the
 * activity-scoped SearchDefaultPageViewModel, then post the same list back to its LiveData so that
 * the rebind through setData shows or hides the icons. Tapping a chip and deleting all history are
 * sent as EventBus events, while removing one chip goes through SearchHistoryController and then
 * the view model's removeHistoryTag.
 */
package com.galnera.module.search.home.vh

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.MutableLiveData
import com.galnera.R
import com.galnera.android.arch.ext.getActivityViewModelWithLifecycle
import com.galnera.arch.ext.gone
import com.galnera.arch.ext.throttleClick
import com.galnera.arch.ext.visible
import com.galnera.component.net.model.BaseMultiItemModel
import com.galnera.component.viewholder.BaseAdvancedAdapter2
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ListItemSearchHistoryContainerBinding
import com.galnera.databinding.ListItemSearchKeywordBinding
import com.galnera.module.search.controller.SearchHistoryController
import com.galnera.module.search.entity.SearchHistoryEntity
import com.galnera.module.search.entity.SearchHistoryTagEntity
import com.galnera.module.search.home.vm.SearchDefaultPageViewModel
import com.galnera.utils.ThemeUtils
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3
import com.galnera.component.event.Event
import org.greenrobot.eventbus.EventBus

class SearchKeywordsViewHolder(binding: ListItemSearchHistoryContainerBinding) :
    BaseVBViewHolder<SearchHistoryEntity, ListItemSearchHistoryContainerBinding>(binding) {

    companion object

    /**
     * The lazy adapter is created as soon as init assigns it, so each container holder has one
     * instance and reuses it across binds through setNewData.
     */
    private val adapter: TagAdapter by lazy {
        TagAdapter()
    }

    init {
        binding.rv.adapter = adapter
        // A transparent divider of size 4f with STYLE_BETWEEN only adds spacing between chips; it
        // draws no visible line.
        val divider = RecyclerViewDivider3
            .Builder(context)
            .setStyle(RecyclerViewDivider3.STYLE_BETWEEN)
            .setColor(ThemeUtils.getColor(context, R.color.tranparnt))
            .setSize(4f)
            .build()
        binding.rv.addItemDecoration(divider)

        // Edit mode swaps the edit button for the delete-all/done row, then marks every history
        // tag as removable in the shared state.
        binding.tvDelete.throttleClick {
            //编辑
            binding.tvDelete.gone()
            binding.llDelete.visible()
            (context as? ComponentActivity)?.getActivityViewModelWithLifecycle(
                SearchDefaultPageViewModel::class.java
            )?.apply {
                // The items are changed in place, and the same list instance is assigned back to
                // the LiveData. setValue notifies observers even when the reference is unchanged,
                // which is what makes the list rebind.
                val currentItems = uiState.itemsLiveData.value
                currentItems?.forEach {
                    // 9078: search history item type
                    if (it.itemType == 9078) {
                        if (it is SearchHistoryEntity) {
                            it.mSearchHistoryList?.forEach { item ->
                                item.showRemove = true
                            }
                        }
                    }
                }
                (uiState.itemsLiveData as MutableLiveData<List<BaseMultiItemModel>>).value = currentItems
            }
        }
        // This only posts the event and restores the edit button; clearing the stored history is
        // left to whoever receives the event.
        binding.tvDeleteAll.throttleClick {
            //删除全部
            EventBus.getDefault().post(Event("com.galnera.action_delete_all_search_history"))
            binding.llDelete.gone()
            binding.tvDelete.visible()
        }
        // Done mirrors edit: it hides the delete row and sets showRemove back to false on the same
        // entities.
        binding.tvComplete.throttleClick {
            //完成
            binding.llDelete.gone()
            binding.tvDelete.visible()
            (context as? ComponentActivity)?.getActivityViewModelWithLifecycle(
                SearchDefaultPageViewModel::class.java
            )?.apply {
                val currentItems = uiState.itemsLiveData.value
                currentItems?.forEach {
                    // 9078: search history item type
                    if (it.itemType == 9078) {
                        if (it is SearchHistoryEntity) {
                            it.mSearchHistoryList?.forEach { item ->
                                item.showRemove = false
                            }
                        }
                    }
                }
                (uiState.itemsLiveData as MutableLiveData<List<BaseMultiItemModel>>).value = currentItems
            }
        }
    }

    /**
     * A null or empty tag list clears the adapter and hides the whole container, so an empty
     * history takes no space. Otherwise toMutableList hands the adapter its own list rather than
     * the entity's.
     */
    override fun setData(entity: SearchHistoryEntity?) {
        super.setData(entity)
        if (entity?.mSearchHistoryList.isNullOrEmpty()) {
            adapter.setNewData(null)
            binding.root.visibility = View.GONE
        } else {
            binding.root.visibility = View.VISIBLE
            adapter.setNewData(entity?.mSearchHistoryList?.toMutableList() ?: mutableListOf())
        }
    }

    /**
     * Binds each tag through TagViewHolder.setData and inflates holders with attachToRoot false,
     * as RecyclerView requires.
     */
    inner class TagAdapter :
        BaseAdvancedAdapter2<SearchHistoryTagEntity, TagViewHolder>(R.layout.list_item_search_keyword) {

        override fun convert(holder: TagViewHolder?, entity: SearchHistoryTagEntity?) {
            super.convert(holder, entity)
            holder?.setData(entity)
        }

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
            return TagViewHolder(
                ListItemSearchKeywordBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * A single chip that shows the tag text, with a remove icon visible only while showRemove is
     * true.
     */
    @SuppressLint("NotifyDataSetChanged")
    inner class TagViewHolder(binding: ListItemSearchKeywordBinding) :
        BaseVBViewHolder<SearchHistoryTagEntity, ListItemSearchKeywordBinding>(binding) {

        init {
            binding.root.throttleClick {
                // A click before data is bound, or on a null tag, does nothing.
                val text = data?.tag ?: return@throttleClick
                val action = Event("com.galnera.actions_click_history_tag", Bundle().apply {
                    putString("com.galnera.arg_string", text)
                })
                EventBus.getDefault().post(action)
            }
            binding.ivRemove.throttleClick {
                val text = data?.tag ?: return@throttleClick
                // Removal happens in two places: the persisted history through the controller, and
                // the on-screen list through the view model, so the chip disappears without
                // reloading.
                SearchHistoryController(context).removeHistory(text)
                (context as? ComponentActivity)?.getActivityViewModelWithLifecycle(
                    SearchDefaultPageViewModel::class.java
                )?.apply {
                    this@TagViewHolder.data?.let {
                        removeHistoryTag(it)
                    }
                }
            }
        }

        override fun setData(entity: SearchHistoryTagEntity?) {
            super.setData(entity)
            // A null entity hides the chip instead of showing stale text.
            if (entity == null) {
                binding.root.visibility = View.GONE
            } else {
                binding.root.visibility = View.VISIBLE
                binding.tvTitle.text = entity.tag
                binding.ivRemove.visibility = if (entity.showRemove) View.VISIBLE else View.GONE
            }
        }
    }
}
