package com.galnera.module.search.home.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ObjectUtils
import com.galnera.android.arch.ui.lifecycle.vm.core.StateViewModel
import com.galnera.component.net.model.BaseMultiItemModel
import com.galnera.module.search.HotWords
import com.galnera.module.search.entity.HotWordsEntity
import com.galnera.module.search.entity.SearchHistoryEntity
import com.galnera.module.search.entity.SearchHistoryTagEntity
import com.galnera.module.search.home.DataRepository
import com.galnera.android.arch.ui.lifecycle.vm.Resource

class SearchDefaultPageViewModel : StateViewModel() {

    val uiState by lazy {
        UiState()
    }

    private val dataRepository by lazy {
        DataRepository().apply {
            initRepository(this)
        }
    }

    fun loadData() {
        dataRepository.fetchDefaultPageData {
            val resourceData = it.getData()?.toMutableList()
            updateHotWordsList(resourceData)
            uiState.itemsLiveData.setValue(resourceData ?: ArrayList())
        }
    }

    private fun updateHotWordsList(items: MutableList<BaseMultiItemModel>?) {
        // 取列表中最后一个热词模块
        val hotWordsEntity = items?.findLast { it is HotWordsEntity }
        val defaultWordsList = ArrayList<HotWords>()
        /*数据处理*/
        (hotWordsEntity as? HotWordsEntity)?.hotWordsList?.forEach { data ->
            if (data.isDefaultSearchWords()) {
                // Each default word is posted in turn, so when several are flagged the last one in
                // list order is the value left in searchWordLiveData.
                uiState.searchWordLiveData.setValue(Resource<HotWords>().apply { setData(data) })
                defaultWordsList.add(data)
            }
        }
        (hotWordsEntity as? HotWordsEntity)?.apply {
            // Default words are taken out of the hot-words module so they appear only as the
            // search-box word, not again as tags.
            hotWordsList?.removeAll(defaultWordsList)
        }
        // If every hot word was a default search word, the emptied hot-words module is dropped
        // from the list so no blank section is posted.
        if (ObjectUtils.isEmpty((hotWordsEntity as? HotWordsEntity)?.hotWordsList) && items != null) {
            items.remove(hotWordsEntity)
        }
    }

    /**
     * 清除全部搜索记录
     */
    fun clearAllHistory() {
        try {
            val oldItems = uiState.itemsLiveData.value
            /*最简单的处理方法 遍历找到HotWordEntiy&SearchHistoryEntity 然后直接删除掉SearchHistoryEntity的子集*/
            oldItems?.forEach { item ->
                if (item.itemType == 9079) {
                    (item as? HotWordsEntity)?.showLine = false
                }
                if (item.itemType == 9078) {
                    (item as? SearchHistoryEntity)?.apply {
                        mSearchHistoryList = ArrayList()
                    }
                }
            }
            // The same list instance is posted again, so observers must not rely on reference
            // change to detect the update.
            uiState.itemsLiveData.setValue(oldItems)
            dataRepository.clearSearchHistory()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun removeHistoryTag(data: SearchHistoryTagEntity) {
        try {
            val oldData = uiState.itemsLiveData.value
            // With no page loaded yet there is nothing to remove from, so the call returns early.
            if (oldData == null || oldData.isEmpty()) {
                return
            }
            oldData.forEach { item ->
                (item as? SearchHistoryEntity)?.apply {
                    mSearchHistoryList.remove(data)
                    /*这里直接刷一下*/
                    uiState.itemsLiveData.setValue(oldData)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun addSearchKeyword(keyword: String?) {
        // A null keyword is ignored and nothing is saved.
        keyword ?: return
        dataRepository.saveSearchKeyword(keyword)
        val query = dataRepository.getSearchHistory()
        // History is read back after saving; if the first result is not a SearchHistoryEntity the
        // page is left unchanged.
        if (query.isNotEmpty() && (query[0] is SearchHistoryEntity)) {
            val historyList = (query[0] as? SearchHistoryEntity)?.mSearchHistoryList
                ?: return
            val oldData = uiState.itemsLiveData.value ?: return
            oldData.forEach { item ->
                (item as? HotWordsEntity)?.also {
                    it.showLine = true
                }
                (item as? SearchHistoryEntity)?.apply {
                    if (mSearchHistoryList == null) {
                        mSearchHistoryList = ArrayList()
                    }
                    // The shown list is replaced with the repository's fresh history, so the
                    // newest saved keyword and its order come from storage, not from local edits.
                    mSearchHistoryList.clear()
                    mSearchHistoryList.addAll(historyList)
                }
            }
            uiState.itemsLiveData.setValue(oldData)
        }
    }

    class UiState {
        val itemsLiveData = MutableLiveData<MutableList<BaseMultiItemModel>>()
        val searchWordLiveData = MutableLiveData<Resource<HotWords>>()
    }

}
